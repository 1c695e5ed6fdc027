/*
 * Names the two kinds of link a business configuration can have, to a brand or to a shop, each
 * with a code and a Chinese label.
 */
package com.ralrolia.saas.business.model.common.enums;

/**
 * @Description: 业务与品牌的关联关系类型对象
 */
public enum  BizShopBrandMappingTypeEnum implements BaseEnum<String> {


    /**
     * 业务配置和品牌的关联关系
     */
    BRAND("BRAND", "业务与品牌关联"),


    /**
     * 业务配置和门店的关联关系
     */
    SHOP("SHOP", "业务与门店关联");


    private String code;


    private String desc;


    BizShopBrandMappingTypeEnum(String code, String desc) {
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
     * Uses an exact, case-sensitive scan. Null or unknown codes return null, so callers must check
     * the result.
     */
    public static BizShopBrandMappingTypeEnum getByCode(String code) {
        for (BizShopBrandMappingTypeEnum bsbmte : BizShopBrandMappingTypeEnum.values()) {
            if (bsbmte.code().equals(code)) {
                return bsbmte;
            }
        }
        return null;
    }
}
