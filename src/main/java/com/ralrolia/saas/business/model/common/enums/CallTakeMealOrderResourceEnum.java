/*
 * Names the channels a take-meal order can come from, such as the checkout terminal,
 * scan-to-order, takeout and open platforms, and group-buy, and resolves a code to its constant.
 */
package com.ralrolia.saas.business.model.common.enums;

public enum CallTakeMealOrderResourceEnum implements BaseEnum<String> {
    POS("POS", "收银POS"),
    SCANCODE("SCANCODE", "扫码点餐"),
    TAKEOUT_PLATFORM("TAKEOUT_PLATFORM", "外卖平台"),
    OPEN_PLATFORM("OPEN_PLATFORM", "开放平台"),
    GROUP_ONLINE_POINT("GROUP_ONLINE_POINT", "团购在线点"),
    ;

    private String code;
    private String desc;

    CallTakeMealOrderResourceEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    @Override
    public String code() {
        return code;
    }

    @Override
    public String desc() {
        return desc;
    }

    public static CallTakeMealOrderResourceEnum getByCode(String code) {
        // Returns null for null input, or when no constant's code matches exactly. Matching is
        // case-sensitive.
        if (code == null) {
            return null;
        }
        for (CallTakeMealOrderResourceEnum e : CallTakeMealOrderResourceEnum.values()) {
            if (e.code().equals(code)) {
                return e;
            }
        }
        return null;
    }
}
