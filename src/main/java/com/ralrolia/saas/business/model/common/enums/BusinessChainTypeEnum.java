/*
 * Lists the four scopes a configuration can apply to, from group through brand and shop to device,
 * and looks up a scope by its code.
 */
package com.ralrolia.saas.business.model.common.enums;

/**
 * @Description 配置的类型
 */
public enum BusinessChainTypeEnum implements BaseEnum<String> {

    ORG_GROUP("ORG_GROUP", "集团维度"),

    BRAND("BRAND", "品牌维度"),

    SHOP("SHOP", "门店维度"),

    DEVICE("DEVICE", "设备维度");


    private String code;


    private String desc;


    BusinessChainTypeEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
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
     * code --> enum
     */
    public static BusinessChainTypeEnum getByCode(String code) {
        // An explicit null check returns null before the scan. Lower-case "shop" also returns
        // null, because matching is exact and case-sensitive.
        if (code == null) {
            return null;
        }

        for (BusinessChainTypeEnum bcte : BusinessChainTypeEnum.values()) {
            if (bcte.code.equals(code)) {
                return bcte;
            }
        }
        return null;
    }


}
