/*
 * Whether a promotion applies to all items, some items, or all but some items, looked up by its
 * name string.
 */
package com.ralrolia.saas.pos.hall.cart.enums.promo;

import com.ralrolia.saas.kds.prod.common.util.StringUtil;

public enum ItemCoverageTypeEnum {

    ITEM_COVERAGE_ALL("ITEM_COVERAGE_ALL", "全部商品可用"),
    ITEM_COVERAGE_PART("ITEM_COVERAGE_PART", "部分商品可用"),
    ITEM_COVERAGE_PART_NOT("ITEM_COVERAGE_PART_NOT", "部分商品不可用"),
    ;

    private String name;
    private String desc;

    ItemCoverageTypeEnum(String name, String desc) {
        this.name = name;
        this.desc = desc;
    }

    public String getName() {
        return name;
    }

    public String getDesc() {
        return desc;
    }

    /**
     * Scans every constant comparing the stored name, which equals the constant name; unknown or
     * null input returns null instead of throwing.
     */
    public static ItemCoverageTypeEnum getByName(String name) {
        for (ItemCoverageTypeEnum icte : values()) {
            if (StringUtil.equals(icte.name, name)) {
                return icte;
            }
        }
        return null;
    }

}
