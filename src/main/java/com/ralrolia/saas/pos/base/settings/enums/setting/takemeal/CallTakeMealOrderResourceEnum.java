/*
 * Lists the order sources recognised for take-meal calls: the cashier POS, scan-to-order, takeout
 * platforms, the open platform and group-buying online points. Each has a string code and a
 * Chinese label available through BaseEnum.
 */
package com.ralrolia.saas.pos.base.settings.enums.setting.takemeal;

import com.ralrolia.saas.pos.base.settings.enums.setting.mustdish.BaseEnum;

public enum CallTakeMealOrderResourceEnum implements BaseEnum<String> {

    POS("POS", "收银POS"),

    SCANCODE("SCANCODE", "扫码点餐"),

    TAKEOUT_PLATFORM("TAKEOUT_PLATFORM", "外卖平台"),

    OPEN_PLATFORM("OPEN_PLATFORM", "开放平台"),

    GROUP_ONLINE_POINT("GROUP_ONLINE_POINT", "团购在线点");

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

    /**
     * Scans the five constants in declaration order by exact code equality. A null or unmatched
     * code returns null instead of throwing, which differs from the built-in valueOf.
     */
    public static CallTakeMealOrderResourceEnum getByCode(String code) {
        if (code == null) {
            return null;
        }
        for (CallTakeMealOrderResourceEnum resource : CallTakeMealOrderResourceEnum.values()) {
            if (resource.code.equals(code)) {
                return resource;
            }
        }
        return null;
    }
}
