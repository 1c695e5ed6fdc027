/*
 * Pairs a take-meal serial number with the business type string of its sequence, both plain
 * strings.
 */
package com.ralrolia.saas.pos.base.settings.dto.setting;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString(callSuper = true)
public class TakeMealSerialNumberDTO {
    /**
     * 取餐序列号
     */
    private String serialNumber;

    /**
     * 序列号业务规则
     */
    private String seqBizType;
}
