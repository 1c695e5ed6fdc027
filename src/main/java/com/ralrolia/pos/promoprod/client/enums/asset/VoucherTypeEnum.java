/*
 * Lists voucher types and classifies each one as item-level or shop-level through itemPriority and
 * shopPriority. Each of the three constants makes exactly one of the two methods true.
 */
package com.ralrolia.pos.promoprod.client.enums.asset;

/**
 * 优惠券枚举类
 */
public enum VoucherTypeEnum {

    /**
     * 商品级优惠(优惠券满额)
     */
    ITEM_VOUCHER_FULL_CAPACITY("ITEM_VOUCHER_FULL_CAPACITY", "优惠券满额(商品级优惠)"),

    /**
     * 商品级优惠(赠品包赠)
     */
    ITEM_VOUCHER_GIFT("ITEM_VOUCHER_GIFT", "礼品券(商品级优惠)"),

    /**
     * 商户级优惠
     */
    SHOP_VOUCHER_FULL_CAPACITY("SHOP_VOUCHER_FULL_CAPACITY", "优惠券全场券"),
    ;


    private final String code;

    private final String value;

    VoucherTypeEnum(String code, String value) {
        this.code = code;
        this.value = value;
    }

    public String getCode() {
        return code;
    }

    public String getValue() {
        return value;
    }

    /**
     * 是不是商品维度优惠
     */
    public boolean itemPriority() {
        // Compares codes rather than identity; because codes are unique, this amounts to checking
        // for either item constant. For example, ITEM_VOUCHER_GIFT gives true and
        // SHOP_VOUCHER_FULL_CAPACITY gives false.
        return ITEM_VOUCHER_FULL_CAPACITY.getCode().equals(this.code)
                || ITEM_VOUCHER_GIFT.getCode().equals(this.code);
    }

    /**
     * 是不是商户维度优惠
     */
    public boolean shopPriority() {
        // A newly added constant makes both methods return false unless its code is added to one
        // of them.
        return SHOP_VOUCHER_FULL_CAPACITY.getCode().equals(this.code);
    }
}
