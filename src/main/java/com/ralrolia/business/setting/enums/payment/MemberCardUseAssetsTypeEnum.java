/*
 * Defines whether a member card checkout uses member assets: never, or automatically. getCode and
 * getDesc fulfil ShopSettingBaseEnum with String codes, and getByCode resolves a stored code.
 */
package com.ralrolia.business.setting.enums.payment;

import com.ralrolia.business.setting.enums.ShopSettingBaseEnum;

/**
 * 会员卡使用会员资产方式枚举
 *
 */
public enum MemberCardUseAssetsTypeEnum implements ShopSettingBaseEnum<String> {
    NONUSE("NONUSE","不使用会员资产"),//不使用
    AUTO("AUTO","自动使用会员资产"),//自动
    ;

    private final String code;
    private final String desc;

    MemberCardUseAssetsTypeEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    /**
     * Overrides ShopSettingBaseEnum's accessor, so this code is what code paths typed to that
     * interface read.
     */
    @Override
    public String getCode() {
        return code;
    }

    @Override
    public String getDesc() {
        return desc;
    }

    /**
     * Static lookup outside the interface. Exact match only, and it returns null for null or
     * unknown codes such as "MANUAL".
     */
    public static MemberCardUseAssetsTypeEnum getByCode(String code) {
        for (MemberCardUseAssetsTypeEnum mcuate : MemberCardUseAssetsTypeEnum.values()) {
            if(mcuate.code.equals(code)) {
                return mcuate;
            }
        }
        return null;
    }
}
