/*
 * Request to call a customer for an order by meal code, with Lombok getters and hand-written
 * setters; equality and toString cover only these four fields.
 */
package com.ralrolia.saas.kds.facade.fulfill.request;

import com.ralrolia.saas.kds.prod.common.base.BaseRequest;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

/**
 * @description: 呼叫顾客
 */
@Getter
@ToString
@EqualsAndHashCode(callSuper = false)
public class ManualCallRequest extends BaseRequest {
    /**
     * 打印机id
     */
    private long stationId;
    /**
     * 订单id
     */
    private String orderId;
    /**
     * 取餐号
     */
    private String mealCode;
    /**
     * 叫号类型 MESSAGE,VOICE
     */
    private String callType;

    public void setCallType(String callType) {
        this.callType = callType;
    }

    public void setMealCode(String mealCode) {
        this.mealCode = mealCode;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    /**
     * stationId is a primitive long, so an unset value reads as 0 rather than null.
     */
    public void setStationId(long stationId) {
        this.stationId = stationId;
    }
}
