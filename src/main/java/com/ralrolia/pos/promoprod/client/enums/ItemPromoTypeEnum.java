/*
 * Names item promotion types; MEMBER_PROMO is the only constant.
 */
package com.ralrolia.pos.promoprod.client.enums;

import org.apache.commons.lang3.StringUtils;

public enum ItemPromoTypeEnum {
    MEMBER_PROMO,
    ;

    /**
     * Returns null for null, empty or whitespace-only input and for any name without an exact
     * match, so unlike valueOf it does not throw.
     */
    public static ItemPromoTypeEnum getEnumByName(String name) {
        if (StringUtils.isBlank(name)) {
            return null;
        }
        for (ItemPromoTypeEnum itemPromoTypeEnum : ItemPromoTypeEnum.values()) {
            if (itemPromoTypeEnum.name().equals(name)) {
                return itemPromoTypeEnum;
            }
        }
        return null;
    }
}
