/*
 * Says whether a coupon is linked to individual dishes or to a dish category. getByCode turns a
 * stored code back into its constant.
 */
package com.ralrolia.saas.business.model.common.enums.payment;

import com.ralrolia.saas.business.model.common.enums.BaseEnum;

public enum PaymentDishMappingTypeEnum implements BaseEnum<String> {

    DISH("DISH", "券关联商品"),
    DISH_CATEGORY("DISH_CATEGORY", "券关联商品分类"),
    ;

    private String code;
    private String desc;

    PaymentDishMappingTypeEnum(String code, String desc) {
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
     * values() returns a fresh array on each call. The match is exact and case-sensitive, so null
     * or unknown input yields null.
     */
    public static PaymentDishMappingTypeEnum getByCode(String code) {
        for (PaymentDishMappingTypeEnum value : values()) {
            if (value.code().equals(code)) {
                return value;
            }
        }
        return null;
    }
}
