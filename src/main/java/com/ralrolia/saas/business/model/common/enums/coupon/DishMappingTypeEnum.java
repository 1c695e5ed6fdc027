/*
 * How a coupon's dish list applies: to all dishes, only to included ones, or to all but excluded
 * ones. The choices are stored as string codes with Chinese labels through BaseEnum.
 */
package com.ralrolia.saas.business.model.common.enums.coupon;

import com.ralrolia.saas.business.model.common.enums.BaseEnum;

public enum DishMappingTypeEnum implements BaseEnum<String> {

    ALL("ALL", "全部"),

    INCLUDE("INCLUDE", "部分可用"),

    EXCLUDE("EXCLUDE", "部分不可用");

    private String code;
    private String desc;

    DishMappingTypeEnum(String c, String d) {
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

    /**
     * Case-sensitive scan. Null or unknown codes return null, so a missing value is not treated as
     * ALL.
     */
    public static DishMappingTypeEnum getByCode(String code) {
        for (DishMappingTypeEnum dmte : values()) {
            if (dmte.code.equals(code)) {
                return dmte;
            }
        }
        return null;
    }
}
