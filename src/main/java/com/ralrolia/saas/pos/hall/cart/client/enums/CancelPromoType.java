/*
 * Names the kinds of discount that can be cancelled on an order, from whole-order manual discounts
 * and member pricing to promotions, coupons, single-item adjustments, third-party coupons and
 * member-card discounts. Each constant holds a code string equal to its name and a Chinese
 * description. No lookup method exists here, so any mapping from a code string back to a constant
 * happens elsewhere.
 */
package com.ralrolia.saas.pos.hall.cart.client.enums;

public enum  CancelPromoType {

    /**
     * 整单手动优惠
     */
    ORDER_MANUAL_PROMO("ORDER_MANUAL_PROMO","整单手动优惠"),
    /**
     * 会员价
     */
    MEMBER_PRICE("MEMBER_PRICE","会员价"),
    /**
     * 会员日特价
     */
    MEMBER_DAY_PRICE("MEMBER_DAY_PRICE","会员日特价"),
    /**
     * 促销活动
     */
    PROMOTION_PROMO("PROMOTION_PROMO","促销活动"),
    /**
     * 优惠券
     */
    VOUCHER_PROMO("VOUCHER_PROMO","优惠券"),
    /**
     * 单品折让
     */
    SINGLE_GOODS_REDUCE("SINGLE_GOODS_REDUCE","单品折让"),
    /**
     * 单品折扣
     */
    SINGLE_GOODS_DISCOUNT("SINGLE_GOODS_DISCOUNT","单品折扣"),
    /**
     * 单品赠送
     */
    SINGLE_GOODS_ONE_PRICE("SINGLE_GOODS_ONE_PRICE","单品赠送"),



    /**
     * 三方劵优惠
     */
    THIRD_PROMO("THIRD_PROMO","三方券优惠"),

    /**
     * 会员卡优惠
     */
    MEMBER_CARD("MEMBER_CARD","会员卡优惠"),
    ;

    private String code;
    private String desc;

    public String getCode() {
        return code;
    }

    /**
     * Enum constants are single shared instances, so this setter changes the code for every holder
     * of the constant for the rest of the process.
     */
    public void setCode(String code) {
        this.code = code;
    }

    public String getDesc() {
        return desc;
    }

    /**
     * Like setCode, this changes the description seen by every user of the constant.
     */
    public void setDesc(String desc) {
        this.desc = desc;
    }

    CancelPromoType(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }
}
