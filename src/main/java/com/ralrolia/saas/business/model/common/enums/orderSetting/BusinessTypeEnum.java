/*
 * Maps each business-type code to a Chinese label, resolves a stored code back to its constant,
 * and tells whether a code belongs to the catering group. Each code equals its constant's name, so
 * one stored code matches exactly one constant.
 */
package com.ralrolia.saas.business.model.common.enums.orderSetting;

import com.ralrolia.saas.business.model.common.enums.BaseEnum;

import java.util.Arrays;
import java.util.List;
import java.util.Objects;

public enum BusinessTypeEnum implements BaseEnum<String> {

    DINNER("DINNER", "桌台点单"),
    MIXED("MIXED", "同时支持桌台点餐和快速点餐"),
    FAST_DINNER("FAST_DINNER", "快速点单"),
    TEA_DRINK("TEA_DRINK", "茶饮点单");

    private final String code;
    private final String desc;

    BusinessTypeEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    /**
     * Returns true only for DINNER, MIXED or FAST_DINNER. TEA_DRINK, unknown codes and null all
     * give false, because Objects.equals accepts a null argument.
     */
    public static boolean hasCatering(String code) {
        List<BusinessTypeEnum> caterings = Arrays.asList(DINNER, MIXED, FAST_DINNER);
        for (BusinessTypeEnum catering : caterings) {
            if (Objects.equals(code, catering.code())) {
                return true;
            }
        }
        return false;
    }

    @Override
    public String code() {
        return this.code;
    }

    @Override
    public String desc() {
        return this.desc;
    }

    /**
     * Runs an exact, case-sensitive scan of values(). Null or unmatched input returns null rather
     * than throwing, so callers must check the result; for example, "dinner" gives null.
     */
    public static BusinessTypeEnum getByCode(String code) {
        for (BusinessTypeEnum typeEnum : BusinessTypeEnum.values()) {
            if (typeEnum.code().equals(code)) {
                return typeEnum;
            }
        }
        return null;
    }
}
