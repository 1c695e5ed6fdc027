/*
 * Y/N switches for which events raise a barrage prompt, with Lombok @Data generating the
 * accessors.
 */
package com.ralrolia.saas.kds.prod.common.enums.setting.entity;

import lombok.Data;

@Data
public class BarragePromptContentEntity {

    /**
     * Each switch defaults to "Y", so every prompt is on until set otherwise.
     */
    private String urging = "Y";
    private String urgent = "Y";
    private String timeOut = "Y";
    private String waring = "Y";
    private String resumeDish = "Y";
    private String refundDish = "Y";
    private String refundAddSpices = "Y";
    private String cancelRefundDish = "Y";
    private String orderInvalid = "Y";
    private String dishNotify = "Y";
    private String orderNotify = "Y";

}
