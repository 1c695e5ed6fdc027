/*
 * Defines the three modes for how an extra charge maps to dishes, each with a code and a Chinese
 * label, and resolves a mode from its code string.
 */
package com.ralrolia.saas.pos.base.settings.common.enums;

import com.ralrolia.saas.kds.prod.common.util.StringUtil;

public enum ExtraChargeDishMappingTypeEnum {

    ALL("ALL", "全部"),

    INCLUDE("INCLUDE", "部分可用"),

    EXCLUDE("EXCLUDE", "部分不可用");

    ExtraChargeDishMappingTypeEnum(String code, String desc) {

        this.code = code;

        this.desc = desc;

    }

    private final String code;

    private final String desc;

    public String getCode() {

        return code;
    }

    public String getDesc() {

        return desc;
    }

    /**
     * Matches on the constant name rather than the code field; the two are equal for every
     * constant, so "INCLUDE" returns INCLUDE, while empty or unmatched input yields null.
     */
    public static ExtraChargeDishMappingTypeEnum getByCode(String code) {

        if (StringUtil.isEmpty(code)) {

            return null;
        }

        for (ExtraChargeDishMappingTypeEnum ecdmte : values()) {

            if (ecdmte.name()

                .equals(code)) {

                return ecdmte;
            }
        }

        return null;
    }
}
