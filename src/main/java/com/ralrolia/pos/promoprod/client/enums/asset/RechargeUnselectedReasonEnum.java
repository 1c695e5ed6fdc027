/*
 * Lists the reasons stored value is not applied to an order, such as a zero balance, nothing left
 * to deduct, a customer opt-out or no member card. Each reason has a key equal to its constant
 * name and a Chinese description.
 */
package com.ralrolia.pos.promoprod.client.enums.asset;

/**
 * 储值适用原因不适用枚举
 */
public enum RechargeUnselectedReasonEnum {
    /**
     * 用户储值余额0
     */
    RECHARGE_BALANCE_ZERO("RECHARGE_BALANCE_ZERO", "用户储值余额0"),
    /**
     * 订单剩余抵扣金额为0
     */
    ORDER_REMAINING_DEDUCTION_ZERO("ORDER_REMAINING_DEDUCTION_ZERO", "订单剩余抵扣金额为0"),
    /**
     * 客户主动不选中
     */
    CUSTOMER_REQ_FALSE("CUSTOMER_REQ_FALSE", "用户主动不选中"),
    /**
     * 无会员卡，不支持积分和储值
     */
    MEMBER_CARD_NOT_EXIST("MEMBER_CARD_NOT_EXIST", "无会员卡，不支持积分和储值"),
    /**
     * 运营计划不存在
     */
    OPT_NOT_EXIST("OPT_NOT_EXIST", "运营计划不存在"),

    ;


    private final String key;

    private final String value;

    RechargeUnselectedReasonEnum(String key, String value) {
        this.key = key;
        this.value = value;
    }

    public String getKey() {
        return this.key;
    }

    public String getValue() {
        return this.value;
    }

}
