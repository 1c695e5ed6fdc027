/*
 * Maps the stored codes state and stateAndRate to the two call-number display choices, and
 * getByCode turns a code back into its constant.
 */
package com.ralrolia.business.setting.enums.calltakemeal;

/**
 * 叫号状态显示类型
 */
public enum DisTakeMealStateTypeEnum {

    STATE("state", "仅显示取餐状态"),

    STATE_AND_RATE("stateAndRate", "显示取餐状态和取餐进度"),
    ;


    private final String code;
    private final String desc;

    DisTakeMealStateTypeEnum(String code, String desc) {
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
     * Matching is exact and case-sensitive, so null, an unknown code, or a differently cased one
     * such as StateAndRate returns null.
     */
    public static DisTakeMealStateTypeEnum getByCode(String code) {
        for (DisTakeMealStateTypeEnum dtmste : values()) {
            if (dtmste.code.equals(code)) {
                return dtmste;
            }
        }
        return null;
    }
}
