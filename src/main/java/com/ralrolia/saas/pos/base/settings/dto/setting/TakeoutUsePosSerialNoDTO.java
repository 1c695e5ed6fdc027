/*
 * Single flag for whether takeout orders use the POS take-meal serial number.
 */
package com.ralrolia.saas.pos.base.settings.dto.setting;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString(callSuper = true)
public class TakeoutUsePosSerialNoDTO {
    /**
     * 外卖是否使用POS的取餐流水号
     */
    private Boolean takeoutUsePosSerialNo;
}
