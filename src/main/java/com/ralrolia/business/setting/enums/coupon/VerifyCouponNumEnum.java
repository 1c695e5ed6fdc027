/*
 * Each constant's code equals its name, so a stored code also works with valueOf; getCode and
 * getDesc serve the ShopSettingBaseEnum contract, the description being Chinese display text.
 */
package com.ralrolia.business.setting.enums.coupon;

import com.ralrolia.business.setting.enums.ShopSettingBaseEnum;

/**
 * 默认核销张数
 */
public enum VerifyCouponNumEnum implements ShopSettingBaseEnum<String> {

    MAX_COUNT("MAX_COUNT", "最大张数"),
    MIN_COUNT("MIN_COUNT", "最小张数"),
    ;

    private final String code;
    private final String desc;

    VerifyCouponNumEnum(String code, String desc) {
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
}
