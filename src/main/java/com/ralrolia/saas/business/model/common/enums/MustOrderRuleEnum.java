/*
 * Names the two required-order rules, fixed dishes or pick-one mode, as code and text pairs, and
 * resolves a code to its rule.
 */
package com.ralrolia.saas.business.model.common.enums;

/**
 * 必点规则
 */
public enum MustOrderRuleEnum implements BaseEnum<String> {
    FIXED("FIXED","固定菜品"),
    MULTI_CHOICE_ONE("MULTI_CHOICE_ONE","自选模式");

    private String code;
    private String desc;

    MustOrderRuleEnum(String code, String desc) {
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
     * Null returns null before the scan; the scan is an exact, case-sensitive match, so "FIXED"
     * works and "fixed" does not.
     */
    public static MustOrderRuleEnum getByCode(String code) {
        if (code == null) {
            return null;
        }

        for (MustOrderRuleEnum pte : values()) {
            if (pte.code.equals(code)) {
                return pte;
            }
        }
        return null;
    }
}
