/*
 * Numbers the cloud settings business modules from 1 to 5. TradeDealSettingSubTypeEnum reads
 * getValue to form the first half of its sub-module codes, so changing a number changes those
 * codes.
 */
package com.ralrolia.saas.pos.base.settings.common.enums.cloud;

/**
 * 云端设置业务模块标识码
 */
public enum TradeDealSettingBusinessTypeEnum {
    TAKE_OUT_SETTING(1, "外卖单设置"),
    BOOKING_SETTING(2, "预订单设置"),
    DINNER_SETTING(3, "正餐设置开关"),
    HANDOVER_AUTO_CLEAR(4, "自动交班清零"),
    FAST_SETTING(5, "快餐设置");


    private final Integer value;
    private final String desc;

    public Integer getValue() {
        return value;
    }

    public String getDesc() {
        return desc;
    }

    TradeDealSettingBusinessTypeEnum(Integer value, String desc) {
        this.value = value;
        this.desc = desc;
    }
}
