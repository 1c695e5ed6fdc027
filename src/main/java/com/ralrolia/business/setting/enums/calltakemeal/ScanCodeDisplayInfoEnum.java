/*
 * Selects what scan-code pages show about orders in production, keyed by an Integer code of 1 or 2
 * instead of a string.
 */
package com.ralrolia.business.setting.enums.calltakemeal;

import java.util.Objects;

public enum ScanCodeDisplayInfoEnum {

    ORDER_QTY_COPIES(1, "制作中订单数/杯数"),

    ORDER_QTY_COPIES_WAIT_TIME(2, "制作中订单数/杯数和等待时长"),
    ;


    private final Integer code;
    private final String desc;

    ScanCodeDisplayInfoEnum(Integer code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public Integer getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    /**
     * Objects.equals compares boxed values and accepts null, so getByCode(2) yields
     * ORDER_QTY_COPIES_WAIT_TIME, while null or 3 yields null.
     */
    public static ScanCodeDisplayInfoEnum getByCode(Integer code) {
        for (ScanCodeDisplayInfoEnum scdie : values()) {
            if (Objects.equals(scdie.code, code)) {
                return scdie;
            }
        }
        return null;
    }
}
