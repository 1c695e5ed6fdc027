/*
 * Enumerates the kinds of client that a take-meal call notification can target. Each constant
 * pairs a string code with a Chinese label, exposed through BaseEnum's code() and desc(), and
 * getByCode maps a stored code back to its constant.
 */
package com.ralrolia.saas.pos.base.settings.enums.setting.takemeal;

import com.ralrolia.saas.pos.base.settings.enums.setting.mustdish.BaseEnum;

/**
 * 叫餐叫号通知客户端类型
 */
public enum CallTakeMealNotifyClientTypeEnum implements BaseEnum<String> {

    POS("POS", "收银POS"),

    K_MOBILE("K_MOBILE", "掌上客如云"),

    TAKE_MEAL_SCREEN("TAKE_MEAL_SCREEN", "取餐屏");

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

    /**
     * The match is exact and case-sensitive over values(). For example, getByCode("POS") gives
     * POS, while "pos", an unknown code or null gives null.
     */
    public static CallTakeMealNotifyClientTypeEnum getByCode(String code) {
        if (code == null) {
            return null;
        }
        for (CallTakeMealNotifyClientTypeEnum type : CallTakeMealNotifyClientTypeEnum.values()) {
            if (type.code.equals(code)) {
                return type;
            }
        }
        return null;
    }
}
