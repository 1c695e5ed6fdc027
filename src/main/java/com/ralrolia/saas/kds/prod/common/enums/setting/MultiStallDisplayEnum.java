/*
 * Lists three ways multiple stalls can be shown, with upper case codes unlike the other setting
 * enums, and resolves a code to its constant. HAS_DISH_DISPLAY is the MULTI_STALL_DISPLAY default
 * in KdsDeviceSettingEnum.
 */
package com.ralrolia.saas.kds.prod.common.enums.setting;

public enum MultiStallDisplayEnum {

    MERGE("MERGE", "滑动展示"),
    HAS_DISH_DISPLAY("HAS_DISH_DISPLAY", "有菜时展示"),
    ALWAYS_DISPLAY("ALWAYS_DISPLAY", "固定展示");

    private final String code;
    private final String desc;

    MultiStallDisplayEnum(String code, String desc) {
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
     * The match is exact and case-sensitive, so "has_dish_display" or null returns null.
     */
    public static MultiStallDisplayEnum getByCode(String code) {
        for (MultiStallDisplayEnum msde : MultiStallDisplayEnum.values()) {
            if (msde.getCode().equals(code)) {
                return msde;
            }
        }

        return null;
    }

}
