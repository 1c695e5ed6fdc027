/*
 * Merchant manual promotion types, each linking a code, a description and an id string. Lookups
 * work by code or by id. The seven codes are the same strings as DiscountLimitOperateType's
 * promotion codes, so each passes its isPromoType check. Both lookups scan in declaration order
 * and return null for no match or input StringUtil.isBlank rejects.
 */
package com.ralrolia.saas.pos.common.sdk.order.client.dto.enums.promo;

import com.ralrolia.saas.kds.prod.common.util.StringUtil;

public enum ManualPromoType {

    SINGLE_GOODS_REDUCE("SINGLE_GOODS_REDUCE", "单品折让", "ALSCSAASKPOS001"),
    SINGLE_GOODS_DISCOUNT("SINGLE_GOODS_DISCOUNT", "单品折扣", "ALSCSAASKPOS002"),
    SINGLE_GOODS_ONE_PRICE("SINGLE_GOODS_ONE_PRICE", "单品一口价", "ALSCSAASKPOS003"),
    ITEM_SELF_GIFT("ITEM_SELF_GIFT", "手动赠送", "ALSCSAASKPOS007"),

    ALL_ORDER_REDUCE("ALL_ORDER_REDUCE", "整单折让", "ALSCSAASKPOS004"),
    ALL_ORDER_DISCOUNT("ALL_ORDER_DISCOUNT", "整单折扣", "ALSCSAASKPOS005"),
    ORDER_ONE_PRICE("ORDER_ONE_PRICE", "整单一口价", "ALSCSAASKPOS006"),

    ;

    ManualPromoType(String code, String desc, String id) {
        this.code = code;
        this.desc = desc;
        this.id = id;
    }

    private String code;

    private String desc;

    private String id;

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    public String getId() {
        return id;
    }

    /**
     * Matches the code field exactly, so getByCode("ORDER_ONE_PRICE") returns ORDER_ONE_PRICE and
     * a lower-case spelling returns null.
     */
    public static ManualPromoType getByCode(String code) {

        if (StringUtil.isBlank(code)) {
            return null;
        }

        for (ManualPromoType type : ManualPromoType.values()) {

            if (code.equals(type.getCode())) {
                return type;
            }
        }

        return null;
    }

    /**
     * Matches the id field only, so getById(SINGLE_GOODS_REDUCE.getId()) returns
     * SINGLE_GOODS_REDUCE, while passing a code string such as "SINGLE_GOODS_REDUCE" finds nothing
     * and returns null.
     */
    public static ManualPromoType getById(String id) {

        if (StringUtil.isBlank(id)) {
            return null;
        }

        for (ManualPromoType type : ManualPromoType.values()) {

            if (id.equals(type.getId())) {
                return type;
            }
        }

        return null;
    }


}
