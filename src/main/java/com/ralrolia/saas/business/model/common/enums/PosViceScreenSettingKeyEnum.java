/*
 * Provides the keys of POS secondary-screen settings, one for while an order is being placed and
 * one for when none is. Unlike the enums around it, it does not implement BaseEnum and exposes
 * getters instead.
 */
package com.ralrolia.saas.business.model.common.enums;

/**
 * <pre>
 * POS副屏设置配置项的key
 * </pre>
 * <br/>
 * <code>PosViceScreenSettingKeyEnum.class</code>
 */
public enum PosViceScreenSettingKeyEnum {
    /**
     * 点餐时配置
     */
    ORDERING_CONFIG("orderingConfig", "点餐时配置"),
    /**
     * 未点餐时配置
     */
    NOT_ORDERED_CONFIG("notOrderedConfig", "未点餐时配置")

    ;

    /**
     * 编码
     */
    private final String code;
    /**
     * 描述
     */
    private final String desc;

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    PosViceScreenSettingKeyEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    /**
     * Matches the camelCase key, so "orderingConfig" gives ORDERING_CONFIG, while the constant
     * name "ORDERING_CONFIG" gives null.
     */
    public static PosViceScreenSettingKeyEnum getByCode(String code) {
        for (PosViceScreenSettingKeyEnum one : PosViceScreenSettingKeyEnum.values()) {
            if (one.getCode().equals(code)) {
                return one;
            }
        }
        return null;
    }
}
