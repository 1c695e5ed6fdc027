/*
 * Lists the three kinds of client that can be notified, each with a code equal to its constant
 * name, and resolves a stored code back to its constant.
 */
package com.ralrolia.business.setting.enums.calltakemeal;

/**
 * 通知客户端类型
 */
public enum NotifyClientTypeEnum {

    POS("POS", "收银POS"),

    K_MOBILE("K_MOBILE", "掌上客如云"),

    TAKE_MEAL_SCREEN("TAKE_MEAL_SCREEN", "取餐屏"),
    ;


    private final String code;
    private final String desc;

    NotifyClientTypeEnum(String code, String desc) {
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
     * Null or unmatched input gives null rather than an exception, so callers must check the
     * result.
     */
    public static NotifyClientTypeEnum getByCode(String code) {
        for (NotifyClientTypeEnum ncte : values()) {
            if (ncte.code.equals(code)) {
                return ncte;
            }
        }
        return null;
    }
}
