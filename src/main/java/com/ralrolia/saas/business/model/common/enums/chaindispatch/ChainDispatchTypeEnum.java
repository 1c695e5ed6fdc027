/*
 * Operation type for chain dispatch, either dispatch or revoke, stored as a string code with a
 * Chinese label through BaseEnum.
 */
package com.ralrolia.saas.business.model.common.enums.chaindispatch;

import com.ralrolia.saas.business.model.common.enums.BaseEnum;

public enum ChainDispatchTypeEnum implements BaseEnum<String> {

    DISPATCH("DISPATCH", "下发"),
    REVOKE("REVOKE", "撤回");

    private final String code;
    private final String desc;

    ChainDispatchTypeEnum(String c, String d) {
        this.code = c;
        this.desc = d;
    }

    @Override
    public String code() {
        return this.code;
    }

    @Override
    public String desc() {
        return this.desc;
    }

    public static ChainDispatchTypeEnum getByCode(String c) {
        // Null or empty input short-circuits to null. Any other unmatched code also falls through
        // to null.
        if (c == null || "".equals(c)) {
            return null;
        }
        // For example, getByCode("REVOKE") returns REVOKE, while "revoke" returns null.
        for (ChainDispatchTypeEnum cdte : values()) {
            if (cdte.code().equals(c)) {
                return cdte;
            }
        }
        return null;
    }
}
