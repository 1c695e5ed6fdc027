/*
 * Names the order sources for call numbers, POS ordering or scan-to-order, with a null-tolerant
 * lookup from the code.
 */
package com.ralrolia.saas.business.model.common.enums.setting;

import java.util.Objects;

/**
 * 叫号来源
 *
 *
 */
public enum SerialNumberOrderSourceEnum {
    KPOS_ORDER("KPOS_ORDER","POS点单"),
    TWO_CODE_SCAN_ORDER("TWO_CODE_SCAN_ORDER","扫码点餐"),;

    private String code;
    private String desc;

    SerialNumberOrderSourceEnum(String code, String desc){
        this.code = code;
        this.desc = desc;
    }
    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    /**
     * Objects.equals means a null code matches nothing. The scan code here is
     * "TWO_CODE_SCAN_ORDER", not the "TWO_CODE_SCAN" used by TakeMealOrderSourceEnum.
     */
    public static SerialNumberOrderSourceEnum getByCode(String code){
        for (SerialNumberOrderSourceEnum value : SerialNumberOrderSourceEnum.values()) {
            if (Objects.equals(value.getCode(), code)) {
                return value;
            }
        }
        return null;
    }
}
