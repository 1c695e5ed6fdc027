/*
 * Names the client kinds that can receive a take-meal call notification, such as the checkout
 * terminal and the pickup screen, and resolves a stored code to its constant.
 */
package com.ralrolia.saas.business.model.common.enums;

public enum CallTakeMealNotifyClientTypeEnum implements BaseEnum<String> {
    POS("POS", "收银POS"),
    K_MOBILE("K_MOBILE", "掌上客如云"),
    TAKE_MEAL_SCREEN("TAKE_MEAL_SCREEN", "取餐屏"),
    ;

    private String code;
    private String desc;

    CallTakeMealNotifyClientTypeEnum(String code, String desc) {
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

    public static CallTakeMealNotifyClientTypeEnum getByCode(String code) {
        // Null is rejected up front. Otherwise the first exact, case-sensitive code match is
        // returned, or null when none matches.
        if (code == null) {
            return null;
        }
        for (CallTakeMealNotifyClientTypeEnum e : CallTakeMealNotifyClientTypeEnum.values()) {
            if (e.code().equals(code)) {
                return e;
            }
        }
        return null;
    }
}
