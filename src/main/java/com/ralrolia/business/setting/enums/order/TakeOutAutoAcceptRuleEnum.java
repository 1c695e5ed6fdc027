/*
 * Defines the rules for automatically accepting takeout platform orders: accept every order, or
 * leave high-priced ones for manual acceptance. Codes match the constant names, and getByCode
 * resolves them, returning null on no match.
 */
package com.ralrolia.business.setting.enums.order;

/**
 * 外卖平台自动接单规则
 *
 */
public enum TakeOutAutoAcceptRuleEnum {
    ALL_AUTO_ACCEPT_ORDER("ALL_AUTO_ACCEPT_ORDER","全部自动接单"),//全部自动接单
    HIGH_PRICE_ORDER_MANUAL("HIGH_PRICE_ORDER_MANUAL","高价订单手动接单"),//高价订单手动接单
    ;

    private final String code;
    private final String desc;

    TakeOutAutoAcceptRuleEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    public static TakeOutAutoAcceptRuleEnum getByCode(String code) {
        // The explicit null guard returns the same value the loop would, and avoids scanning.
        if(code==null){
            return null;
        }
        for (TakeOutAutoAcceptRuleEnum toaare : TakeOutAutoAcceptRuleEnum.values()) {
            // Case-sensitive, so "all_auto_accept_order" returns null rather than
            // ALL_AUTO_ACCEPT_ORDER.
            if(toaare.code.equals(code)) {
                return toaare;
            }
        }
        return null;
    }
}
