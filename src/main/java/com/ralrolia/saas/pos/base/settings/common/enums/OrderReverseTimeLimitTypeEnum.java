/*
 * Defines the two scopes that limit how far back a checkout may be reversed, by business day or by
 * checkout time. A lookup maps a stored string back to its constant.
 */
package com.ralrolia.saas.pos.base.settings.common.enums;

import com.ralrolia.saas.kds.prod.common.util.StringUtil;

/**
 * @ClassName OrderReverseTimeLimitTypeEnum
 * @Description 反结账范围
 */
public enum OrderReverseTimeLimitTypeEnum {
    /**
     * 营业日
     */
    BUSINESS_DAY("BUSINESS_DAY", "营业日"),
    /**
     * 结账时间
     */
    CHECKOUT_TIME("CHECKOUT_TIME", "结账时间"),
    ;

    private final String code;

    private final String desc;

    OrderReverseTimeLimitTypeEnum(String code, String desc) {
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
     * Returns null for empty input or when nothing matches. Otherwise it compares the input with
     * each constant's name(), which here equals its code, so "CHECKOUT_TIME" yields CHECKOUT_TIME.
     * The match is case-sensitive, so "checkout_time" yields null.
     */
    public static OrderReverseTimeLimitTypeEnum getByCode(String code){
        if (StringUtil.isEmpty(code)) {
            return null;
        }

        for (OrderReverseTimeLimitTypeEnum timeLimitTypeEnum : values()) {
            if (timeLimitTypeEnum.name().equals(code)) {
                return timeLimitTypeEnum;
            }
        }
        return null;
    }
}
