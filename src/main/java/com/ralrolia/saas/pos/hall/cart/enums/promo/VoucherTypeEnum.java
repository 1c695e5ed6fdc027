/*
 * Voucher types split into item-level and shop-wide groups, with a lookup from code and checks
 * that say which group a constant falls in.
 */
package com.ralrolia.saas.pos.hall.cart.enums.promo;

import com.ralrolia.saas.kds.prod.common.util.StringUtil;

public enum VoucherTypeEnum {

    ITEM_VOUCHER_FULL_CAPACITY("ITEM_VOUCHER_FULL_CAPACITY", "优惠券满额(商品级优惠)"),
    ITEM_VOUCHER_GIFT("ITEM_VOUCHER_GIFT", "礼品券(商品级优惠)"),
    SHOP_VOUCHER_FULL_CAPACITY("SHOP_VOUCHER_FULL_CAPACITY", "优惠券全场券"),

    ;

    private final String code;
    private final String value;

    VoucherTypeEnum(final String code, final String value) {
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
     * 是否商品级优券
     *
     * @return boolean
     */
    public boolean itemPriority() {
        // Compares code strings, so it is true for exactly the two item-level constants.
        return ITEM_VOUCHER_FULL_CAPACITY.getCode().equals(code)
                || ITEM_VOUCHER_GIFT.getCode().equals(code);
    }

    /**
     * True only for SHOP_VOUCHER_FULL_CAPACITY; together with itemPriority, each of the three
     * constants lands in exactly one group.
     */
    public boolean shopPriority() {
        return SHOP_VOUCHER_FULL_CAPACITY.getCode().equals(code);
    }

    /**
     * Returns null for an unknown or null code, so callers must check before calling the priority
     * methods.
     */
    public static VoucherTypeEnum getByCode(final String code) {
        for (VoucherTypeEnum vte : values()) {
            if (StringUtil.equals(vte.code, code)) {
                return vte;
            }
        }
        return null;
    }

}
