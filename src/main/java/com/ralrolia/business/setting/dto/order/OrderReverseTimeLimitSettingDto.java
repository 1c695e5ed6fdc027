/*
 * Holds the time limit on order reversal. It has a type string, an hour count for the
 * checkout-based limit and a day count for the business-day limit. Both numbers are kept whatever
 * the type is, and nothing here chooses which one applies.
 */
package com.ralrolia.business.setting.dto.order;

public class OrderReverseTimeLimitSettingDto {

    /**
     * 冲正时效限制类型
     */
    private String orderReverseTimeLimitType;

    /**
     * 结账时效限制 - 小时数
     */
    private Integer orderReverseCheckoutTimeLimitHour;

    /**
     * 营业日限制 - 允许天数
     */
    private Integer orderReverseBusinessDayTimeLimitDay;

    /**
     * Boxed Integer that may be null. Zero or negative day counts are stored as given.
     */
    public Integer getOrderReverseBusinessDayTimeLimitDay() {
        return orderReverseBusinessDayTimeLimitDay;
    }

    public void setOrderReverseBusinessDayTimeLimitDay(Integer orderReverseBusinessDayTimeLimitDay) {
        this.orderReverseBusinessDayTimeLimitDay = orderReverseBusinessDayTimeLimitDay;
    }

    /**
     * Boxed Integer that may be null. Unlike the day count, it counts hours.
     */
    public Integer getOrderReverseCheckoutTimeLimitHour() {
        return orderReverseCheckoutTimeLimitHour;
    }

    public void setOrderReverseCheckoutTimeLimitHour(Integer orderReverseCheckoutTimeLimitHour) {
        this.orderReverseCheckoutTimeLimitHour = orderReverseCheckoutTimeLimitHour;
    }

    /**
     * The type is not checked here, so an unknown type string is stored the same way as a known
     * one.
     */
    public String getOrderReverseTimeLimitType() {
        return orderReverseTimeLimitType;
    }

    public void setOrderReverseTimeLimitType(String orderReverseTimeLimitType) {
        this.orderReverseTimeLimitType = orderReverseTimeLimitType;
    }
}
