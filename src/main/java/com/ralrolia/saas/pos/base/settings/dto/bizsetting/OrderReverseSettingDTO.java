package com.ralrolia.saas.pos.base.settings.dto.bizsetting;

import com.ralrolia.saas.pos.base.settings.common.enums.OrderReverseTimeLimitTypeEnum;

public class OrderReverseSettingDTO {

    /**
     * 营业日时间限制
     * 统计时会根据营业日日期统计到营业日当天，
     * 如果超过营业日后 OrderReverseBusinessDayTimeLimitDay 天则不能统计到营业日当天
     */
    private int orderReverseBusinessDayTimeLimitDay;

    /**
     * 结账时间限制
     * 创建时间时间距离当前时间不超过 OrderReverseCheckoutTimeLimitHour 个小时，则可以统计到业务日当天
     */
    private int orderReverseCheckoutTimeLimitHour;

    /**
     * 营业日：BUSINESS_DAY
     * 结账时间：CHECKOUT_TIME
     */
    private String orderReverseTimeLimitType;


    /**
     * 默认设置：营业日时间限制1天，结账时间限制72小时，按结账时间限制
     */
    public static OrderReverseSettingDTO getDefault() {
        OrderReverseSettingDTO defaultDTO = new OrderReverseSettingDTO();
        defaultDTO.setOrderReverseBusinessDayTimeLimitDay(1);
        defaultDTO.setOrderReverseCheckoutTimeLimitHour(72);
        defaultDTO.setOrderReverseTimeLimitType(OrderReverseTimeLimitTypeEnum.CHECKOUT_TIME.getCode());
        return defaultDTO;
    }

    public int getOrderReverseBusinessDayTimeLimitDay() {
        return orderReverseBusinessDayTimeLimitDay;
    }

    public void setOrderReverseBusinessDayTimeLimitDay(int orderReverseBusinessDayTimeLimitDay) {
        this.orderReverseBusinessDayTimeLimitDay = orderReverseBusinessDayTimeLimitDay;
    }

    public int getOrderReverseCheckoutTimeLimitHour() {
        return orderReverseCheckoutTimeLimitHour;
    }

    public void setOrderReverseCheckoutTimeLimitHour(int orderReverseCheckoutTimeLimitHour) {
        this.orderReverseCheckoutTimeLimitHour = orderReverseCheckoutTimeLimitHour;
    }

    public String getOrderReverseTimeLimitType() {
        return orderReverseTimeLimitType;
    }

    public void setOrderReverseTimeLimitType(String orderReverseTimeLimitType) {
        this.orderReverseTimeLimitType = orderReverseTimeLimitType;
    }
}
