/*
 * Describes which items an offer covers: all items, only some, or all but some. getEnumByCode
 * turns a code string into the matching constant.
 */
package com.ralrolia.pos.promoprod.client.enums.asset;

import org.apache.commons.lang3.StringUtils;

public enum  ItemCoverageEnum {

    ITEM_COVERAGE_ALL("ITEM_COVERAGE_ALL","全部商品可用"),
    ITEM_COVERAGE_PART("ITEM_COVERAGE_PART","部分商品可用"),
    ITEM_COVERAGE_PART_NOT("ITEM_COVERAGE_PART_NOT","部分商品不可用"),

    ;

    private final String code;

    private final String value;

    ItemCoverageEnum(String code,String value) {
        this.code = code;
        this.value = value;
    }

    public static ItemCoverageEnum getEnumByCode(String code){
        // Blank input returns null, and matching is otherwise exact, so "ITEM_COVERAGE_PART"
        // yields ITEM_COVERAGE_PART while "PART" yields null.
        if(StringUtils.isBlank(code)){
            return null;
        }
        for (ItemCoverageEnum ice:ItemCoverageEnum.values()) {
            if(ice.getCode().equals(code)){
                return ice;
            }
        }
        return null;
    }


    public String getCode() {
        return code;
    }

    public String getValue() {
        return value;
    }
}
