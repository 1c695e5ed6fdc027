/*
 * Operation types in three groups: single-item promotions, whole-order promotions and refunds.
 * Static predicates classify a raw code string. Each uses StringUtils.equalsAny, which is
 * case-sensitive and returns false for null when none of the listed codes is null. isPromoType
 * accepts exactly the union of the single-item and whole-order groups.
 */
package com.ralrolia.saas.pos.common.sdk.order.client.dto.enums.promo;

import org.apache.commons.lang3.StringUtils;

public enum DiscountLimitOperateType {

    SINGLE_GOODS_REDUCE("SINGLE_GOODS_REDUCE", "单品折让"),
    SINGLE_GOODS_DISCOUNT("SINGLE_GOODS_DISCOUNT", "单品折扣"),
    SINGLE_GOODS_ONE_PRICE("SINGLE_GOODS_ONE_PRICE", "单品一口价"),
    ITEM_SELF_GIFT("ITEM_SELF_GIFT", "手动赠送"),

    ALL_ORDER_REDUCE("ALL_ORDER_REDUCE", "整单折让"),
    ALL_ORDER_DISCOUNT("ALL_ORDER_DISCOUNT", "整单折扣"),
    ORDER_ONE_PRICE("ORDER_ONE_PRICE", "整单一口价"),

    REFUND_ITEM("REFUND_ITEM", "退菜"),
    REFUND_ORDER("REFUND_ORDER", "退单"),


    ;


    DiscountLimitOperateType(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    /**
     * Four codes count here, ITEM_SELF_GIFT among them; for example "SINGLE_GOODS_DISCOUNT" gives
     * true and "ALL_ORDER_DISCOUNT" gives false.
     */
    public static boolean isSingleItemPromo(String code) {
        return StringUtils.equalsAny(code, SINGLE_GOODS_REDUCE.getCode()
                , SINGLE_GOODS_DISCOUNT.getCode()
                , SINGLE_GOODS_ONE_PRICE.getCode()
                , ITEM_SELF_GIFT.getCode()
        );
    }

    /**
     * Three codes count here; a single-item code such as "ITEM_SELF_GIFT" gives false.
     */
    public static boolean isAllOrderPromo(String code) {
        return StringUtils.equalsAny(code, ALL_ORDER_REDUCE.getCode()
                , ALL_ORDER_DISCOUNT.getCode()
                , ORDER_ONE_PRICE.getCode()
        );
    }

    /**
     * Neither refund code is listed, so "REFUND_ORDER" gives false here and in both group checks.
     */
    public static boolean isPromoType(String code) {
        return StringUtils.equalsAny(code, SINGLE_GOODS_REDUCE.getCode()
                , SINGLE_GOODS_DISCOUNT.getCode()
                , SINGLE_GOODS_ONE_PRICE.getCode()
                , ITEM_SELF_GIFT.getCode()
                , ALL_ORDER_REDUCE.getCode()
                , ALL_ORDER_DISCOUNT.getCode()
                , ORDER_ONE_PRICE.getCode()
        );
    }

    /**
     * Only REFUND_ITEM counts; "REFUND_ORDER" gives false.
     */
    public static boolean isItemRefund(String code) {
        return StringUtils.equalsAny(code, REFUND_ITEM.getCode());
    }

    private final String code;
    private final String desc;

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    public static String getByManualPromoType(String manualPromoType) {
        return manualPromoType;
    }
}
