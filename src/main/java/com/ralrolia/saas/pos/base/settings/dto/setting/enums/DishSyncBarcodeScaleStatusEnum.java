/*
 * Holds a two-value status, success or failed, as a string code plus description, with a lookup by
 * code.
 */
package com.ralrolia.saas.pos.base.settings.dto.setting.enums;

public enum DishSyncBarcodeScaleStatusEnum {

    SUCCESS("SUCCESS", "成功"),
    FAILED("FAILED", "失败"),
    ;

    private final String code;
    private final String desc;

    DishSyncBarcodeScaleStatusEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }


    /**
     * String.equals makes the match exact and case-sensitive; null, an unknown code or a different
     * letter case yields null.
     */
    public static DishSyncBarcodeScaleStatusEnum getByCode(String code) {
        for (DishSyncBarcodeScaleStatusEnum dsbsse : DishSyncBarcodeScaleStatusEnum.values()) {
            if (dsbsse.code.equals(code)) {
                return dsbsse;
            }
        }
        return null;
    }

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }
}
