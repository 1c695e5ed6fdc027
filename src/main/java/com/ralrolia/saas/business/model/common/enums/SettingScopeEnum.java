/*
 * Enumerates four setting scopes, ORG_GROUP, BRAND, SHOP and DEVICE, and resolves a scope from its
 * code; the whole type is marked deprecated.
 */
package com.ralrolia.saas.business.model.common.enums;

/**
 * 配置生效范围
 */
@Deprecated
public enum SettingScopeEnum implements BaseEnum<String> {
    ORG_GROUP("ORG_GROUP", "集团维度"),
    BRAND("BRAND", "品牌维度"),
    SHOP("SHOP", "门店维度"),
    DEVICE("DEVICE", "设备维度")
    ;

    private String code;
    private String desc;

    private SettingScopeEnum(String code, String desc) {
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
     * Null or unmatched targets return null; e.code is set for every constant, so calling equals
     * on it cannot throw.
     */
    public static SettingScopeEnum getByCode(String target) {
        if (target == null) {
            return null;
        }
        for (SettingScopeEnum e : values()) {
            if (e.code.equals(target)) {
                return e;
            }
        }
        return null;
    }
}
