/*
 * Holds the barrage prompt content settings as plain strings, one per kitchen event, with Lombok
 * generating getters, setters, equals, hashCode and toString.
 */
package com.ralrolia.saas.pos.kds.prod.dto.setting.device;

import lombok.Data;

/**
 * @Description: 弹幕提示内容显示设置
 */
@Data
public class BarragePromptContentDTO {
    private String urging;

    private String urgent;

    private String timeOut;

    /**
     * Lombok derives getWaring and setWaring from this name, so renaming the field renames those
     * accessors too.
     */
    private String waring;

    private String resumeDish;

    private String refundDish;

    private String refundAddSpices;

    private String cancelRefundDish;

    private String orderInvalid;

    private String dishNotify;

    private String orderNotify;
}
