/*
 * Names the two bases for limiting reverse order operations, the business day or the checkout
 * time, with a lookup from code.
 */
package com.ralrolia.saas.business.model.common.enums;

/**
 * 订单反向时间限制类型枚举
 */
public enum OrderReverseTimeLimitTypeEnum implements BaseEnum<String> {
    BUSINESS_DAY("BUSINESS_DAY", "营业日"),
    CHECKOUT_TIME("CHECKOUT_TIME", "结账时间");


    private final String code;
    private final String desc;

    OrderReverseTimeLimitTypeEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    @Override
    public String code() {
        return code;
    }

    @Override
    public String desc() {
        return desc;
    }

    /**
     * Compares the input with name() rather than with the code field; both constants use their
     * name as their code, so "BUSINESS_DAY" resolves, and null returns null before the loop.
     */
    public static OrderReverseTimeLimitTypeEnum getByCode(String code) {
        if (code == null) {
            return null;
        }
        for (OrderReverseTimeLimitTypeEnum one : OrderReverseTimeLimitTypeEnum.values()) {
            if (one.name().equals(code)) {
                return one;
            }
        }
        return null;
    }
}
