/*
 * Numbers the switches inside a cloud settings module from 1 to 12 and offers no lookup method.
 * getValue supplies the second half of the sub-module codes built in TradeDealSettingSubTypeEnum.
 */
package com.ralrolia.saas.pos.base.settings.common.enums.cloud;

/**
 * 云端设置业务模块下某一个按钮标识码
 */
public enum TradeDealSettingOptTypeEnum {
    /**
     * As the descriptions say, values 1 and 2 take another meaning when the business type is 3,
     * and the SERVED and AUTO_CLEAR_TABLE sub-types are built on that reading.
     */
    AUTO_RECEIVE_TRADE(1, "自动接单(当business_type=3时,表示'已上餐设置')"),
    AUTO_REFUSE_TRADE(2, "自动拒绝接单(当business_type=3时,表示'自动清台')"),
    SEND_MESSAGE(3, "短信发送"),
    HAND_OVER_AUTO_CLEAR(4, "基础设置/交班自动清零"),
    AUTO_RECEIVE_TRADE_FOR_DINNER(5, "正餐自动接单(当business_type=3)"),
    SERVER_AUTO_RECEIVE_TRADE(6, "服务器自动接单"),
    MOBILE_AUTO_RECEIVE_TRADE(7, "移动门店自动接单"),
    MIN_CONSUMPTION_DIFFERENCE(8, "最低消费差额"),
    SERVER_AUTO_RECEIVE_TRADE_FOR_EAT_IN(9, "服务器自动接单-堂食"),
    MOBILE_AUTO_RECEIVE_TRADE_FOR_TAKEOUT(10, "服务器自动接单-外卖"),
    TRADE_CANCELLATION_AFTER_VERIFICATION_FOR_COUPON(11, "订单核销验券"),
    CLEAR_ACCOUNT_SWITCH(12, "清账开关");


    private final Integer value;
    private final String desc;

    public Integer getValue() {
        return value;
    }

    public String getDesc() {
        return desc;
    }

    TradeDealSettingOptTypeEnum(Integer value, String desc) {
        this.value = value;
        this.desc = desc;
    }
}
