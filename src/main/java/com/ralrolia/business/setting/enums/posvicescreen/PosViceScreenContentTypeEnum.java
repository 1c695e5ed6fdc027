/*
 * Defines what the POS customer-facing second screen shows: the order, a carousel, or the order
 * combined with a carousel or dish images. getByCode maps a stored code back to its constant.
 */
package com.ralrolia.business.setting.enums.posvicescreen;

/**
 * POS机副屏显示内容
 *
 */
public enum PosViceScreenContentTypeEnum {
    ORDER("ORDER","点餐内容"),//点餐内容
    CAROUSEL("CAROUSEL","轮播图"),//轮播图
    ORDER_CAROUSEL("ORDER_CAROUSEL","点餐内容+轮播图"),//点餐内容+轮播图
    ORDER_DISHES("ORDER_DISHES","点餐内容+菜品图片"),//点餐内容+菜品图片
    ;

    private final String code;
    private final String desc;

    PosViceScreenContentTypeEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    /**
     * Compares whole codes, so "ORDER" returns ORDER and never ORDER_CAROUSEL. A null or unknown
     * code returns null.
     */
    public static PosViceScreenContentTypeEnum getByCode(String code) {
        for (PosViceScreenContentTypeEnum pvscte : PosViceScreenContentTypeEnum.values()) {
            if(pvscte.code.equals(code)) {
                return pvscte;
            }
        }
        return null;
    }
}
