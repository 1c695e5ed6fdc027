/*
 * Enumerates seven shop ranking kinds: average income per order, income, order count, and rises or
 * falls in order count or income, each with a code equal to its constant name and a Chinese label.
 */
package com.ralrolia.saas.kposops.client.biz.enums;

import org.apache.commons.lang3.StringUtils;

public enum ShopBizTopTypeEnum {

    TOP_AVG_ACTUAL_AMOUNT("TOP_AVG_ACTUAL_AMOUNT","商户单均收入排行"),
    TOP_ACTUAL_AMOUNT("TOP_ACTUAL_AMOUNT","商户收入排行"),
    TOP_ORDER_COUNT("TOP_ORDER_COUNT","商户订单量排行"),
    TOP_ORDER_COUNT_RISE("TOP_ORDER_COUNT_RISE","商户单量上涨排行"),
    TOP_ORDER_COUNT_FALL("TOP_ORDER_COUNT_FALL","商户单量下跌排行"),
    TOP_ACTUAL_AMOUNT_RISE("TOP_ACTUAL_AMOUNT_RISE","商户收入上涨排行"),
    TOP_ACTUAL_AMOUNT_FALL("TOP_ACTUAL_AMOUNT_FALL","商户收入下跌排行"),
    ;

    private final String code;
    private final String desc;

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    ShopBizTopTypeEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    /**
     * Scans values() in declaration order and returns the first exact match; "TOP_ORDER_COUNT"
     * returns TOP_ORDER_COUNT, while "top_order_count" or a blank string returns null.
     */
    public static ShopBizTopTypeEnum getByCode(String code) {
        if (StringUtils.isNotBlank(code)) {
            for (ShopBizTopTypeEnum sbtte : ShopBizTopTypeEnum.values()) {
                if (StringUtils.equals(sbtte.code, code)) {
                    return sbtte;
                }
            }
        }
        return null;
    }
}
