/*
 * Whether an extra charge is added or not, as a string code and a Chinese label. Unlike the
 * BaseEnum types, this enum exposes plain getCode and getDesc getters.
 */
package com.ralrolia.saas.business.model.common.enums.extracharge;

public enum ExtraAdditionRuleEnum {

    ADDITION("ADDITION", "加收"),
    NOT_ADDITION("NOT_ADDITION", "不加收");

    private String code;
    private String desc;

    ExtraAdditionRuleEnum(String code, String desc) {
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
     * A null or unknown code returns null, and the match is case-sensitive.
     */
    public static ExtraAdditionRuleEnum getByCode(String code) {
        for (ExtraAdditionRuleEnum eare : values()) {
            if (eare.getCode().equals(code)) {
                return eare;
            }
        }
        return null;
    }
}
