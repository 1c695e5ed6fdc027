/*
 * Whether a promotion applies in all shops or only some, looked up by its name string.
 */
package com.ralrolia.saas.pos.hall.cart.enums.promo;

import com.ralrolia.saas.kds.prod.common.util.StringUtil;

public enum ShopCoverageTypeEnum {

    ALL("ALL", "全部可用"),
    PART_AVAILABLE("PART_AVAILABLE", "部分门店可用"),
    ;

    private String name;
    private String desc;

    ShopCoverageTypeEnum(String name, String desc) {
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
     * Same scan as the item coverage lookup: returns the matching constant, or null for unknown or
     * null input.
     */
    public static ShopCoverageTypeEnum getByName(String name) {
        for (ShopCoverageTypeEnum scte : values()) {
            if (StringUtil.equals(scte.name, name)) {
                return scte;
            }
        }
        return null;
    }

}
