/*
 * Defines two takeout order acceptance rules, accepting every order automatically or accepting
 * high-price orders by hand, with lookup by code.
 */
package com.ralrolia.saas.business.model.common.enums;

public enum  TakeoutAutoAcceptRuleEnum implements BaseEnum<String> {
    ALL_AUTO_ACCEPT_ORDER("ALL_AUTO_ACCEPT_ORDER", "全部自动接单"),
    HIGH_PRICE_ORDER_MANUAL("HIGH_PRICE_ORDER_MANUAL", "高价订单手动接单")
    ;

    private String code;
    private String desc;

    TakeoutAutoAcceptRuleEnum(String code, String desc) {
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
     * An explicit null check returns early; otherwise matching is exact, so
     * "HIGH_PRICE_ORDER_MANUAL" yields that constant and anything else yields null.
     */
    public static TakeoutAutoAcceptRuleEnum getByCode(String code) {
        if (code == null) {
            return null;
        }
        for (TakeoutAutoAcceptRuleEnum e : values()) {
            if (e.code.equals(code)) {
                return e;
            }
        }
        return null;
    }
}
