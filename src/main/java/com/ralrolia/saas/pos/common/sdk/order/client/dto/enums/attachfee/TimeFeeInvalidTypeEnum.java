/*
 * Kinds of paused periods that timed service fees exclude, with lookup by code.
 */
package com.ralrolia.saas.pos.common.sdk.order.client.dto.enums.attachfee;

/**
 * 计时服务费无效计时时段的类型
 */
public enum TimeFeeInvalidTypeEnum {

    PAUSE("PAUSE", "暂停计时"),
    PAUSE_BY_TIMER("PAUSE_BY_TIMER", "定时暂停"),
    ;

    private final String code;
    private final String desc;

    TimeFeeInvalidTypeEnum(String code, String desc) {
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
     * 未匹配时返回null
     */
    public static TimeFeeInvalidTypeEnum getByCode(String code) {
        // Scans the two constants with the constant's code on the left of equals, so a null code
        // returns null instead of throwing. Matching is case-sensitive.
        for (TimeFeeInvalidTypeEnum e : values()) {
            if (e.code.equals(code)) {
                return e;
            }
        }
        return null;
    }
}
