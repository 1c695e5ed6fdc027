/*
 * Reports whether binding deposit tickets to a booking order succeeded, with a typed failure
 * reason and the failing deposit amount. Unlike the string-based fail info, the reason here is an
 * enum and the amount is a Long.
 */
package com.ralrolia.saas.pos.hall.order.prod.client.response.deposit;

import com.ralrolia.saas.pos.common.sdk.order.client.dto.enums.deposit.DepositBindFailTypeEnum;

/**
 * 押金券+预约单一品一单模式
 */
public class DepositEticketBindByBookingOrderResponse {

    /**
     * 绑定是否成功
     */
    private boolean success;

    /**
     * 失败原因类型
     */
    private DepositBindFailTypeEnum failType;

    /**
     * 失败押金金额
     */
    private Long failDepositTotalFee;

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public DepositBindFailTypeEnum getFailType() {
        return failType;
    }

    public void setFailType(DepositBindFailTypeEnum failType) {
        this.failType = failType;
    }

    /**
     * Null unless a caller sets it; setting the success flag does not clear it.
     */
    public Long getFailDepositTotalFee() {
        return failDepositTotalFee;
    }

    public void setFailDepositTotalFee(Long failDepositTotalFee) {
        this.failDepositTotalFee = failDepositTotalFee;
    }
}
