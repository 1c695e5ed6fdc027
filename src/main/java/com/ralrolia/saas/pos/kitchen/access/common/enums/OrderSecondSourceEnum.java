/*
 * Enumerates the secondary channels an order can arrive through, such as mini programs, H5 pages,
 * and fixed or mobile POS, and maps each string code back to its constant.
 */
package com.ralrolia.saas.pos.kitchen.access.common.enums;

import org.apache.commons.lang3.StringUtils;

/**
 * 订单二方来源
 */
public enum OrderSecondSourceEnum {
    WECHAT_MINI_PROGRAM("WECHAT_MINI_PROGRAM", "微信小程序"),
    ALIPAY_MINI_PROGRAM("ALIPAY_MINI_PROGRAM", "支付宝小程序"),
    WECHAT_H5("WECHAT_H5", "微信H5"),
    ALIPAY_H5("ALIPAY_H5", "支付宝H5"),
    POS("POS", "POS"),
    MOBILE_POS("MOBILE_POS", "移动POS"),
    ;

    private final String code;
    private final String desc;

    OrderSecondSourceEnum(String code, String desc) {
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
     * Blank input, meaning null, empty or whitespace-only, returns null before any scan. Otherwise
     * the match is exact and case-sensitive, so "pos" also yields null.
     */
    public static OrderSecondSourceEnum getByCode(String code) {
        if (StringUtils.isBlank(code)) {
            return null;
        }

        for (OrderSecondSourceEnum osse : OrderSecondSourceEnum.values()) {
            if (osse.getCode().equals(code)) {
                return osse;
            }
        }

        return null;
    }
}
