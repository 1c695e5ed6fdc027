/*
 * Defines the discount mode setting as custom, fixed, or both, and implements ShopSettingBaseEnum
 * with String codes so it can be handled alongside the other setting enums.
 */
package com.ralrolia.business.setting.enums.discount;

import com.ralrolia.business.setting.enums.ShopSettingBaseEnum;

/**
 * 打折方式
 */
public enum DiscountAndReduceModeEnum implements ShopSettingBaseEnum<String> {

    CUSTOM("CUSTOM", "自定义"),

    FIX("FIX", "固定"),
    /**
     * This is a separate mode of its own, so checks must test for it explicitly.
     */
    CUSTOM_AND_FIX("CUSTOM_AND_FIX", "自定义+固定"),
    ;

    private final String code;
    private final String desc;

    DiscountAndReduceModeEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    @Override
    public String getCode() {
        return code;
    }

    @Override
    public String getDesc() {
        return desc;
    }

    /**
     * Null and unmatched codes both return null.
     */
    public static DiscountAndReduceModeEnum getByCode(String code) {
        if (code == null) {
            return null;
        }
        for (DiscountAndReduceModeEnum darme : values()) {
            if (darme.code.equals(code)) {
                return darme;
            }
        }
        return null;
    }
}
