/*
 * Outcome of switching one order's status during a full-order refund sync, keyed by order id. The
 * static factories are the intended way to build it: success sets the flag to TRUE and leaves both
 * failure fields null, while the failed variants set it to FALSE and fill code and message.
 * Readers should check modifiedStatusSuccess before using the failure fields.
 */
package com.ralrolia.saas.pos.hall.order.prod.client.response.refund;

import com.ralrolia.saas.pos.common.error.ErrorCode;

public class FullOrderRefundStatusSyncResult {
    /**
     * 订单 id
     */
    private String orderId;
    /**
     * 切换订单状态是否成功
     */
    private Boolean modifiedStatusSuccess;
    /**
     * 失败码
     */
    private String failedCode;
    /**
     * 失败的消息
     */
    private String failedMessage;

    /**
     * Only orderId and the TRUE flag are set here; failedCode and failedMessage stay null.
     */
    public static FullOrderRefundStatusSyncResult success(String orderId) {
        FullOrderRefundStatusSyncResult fullOrderRefundStatusSyncResult = new FullOrderRefundStatusSyncResult();
        fullOrderRefundStatusSyncResult.setModifiedStatusSuccess(Boolean.TRUE);
        fullOrderRefundStatusSyncResult.setOrderId(orderId);
        return fullOrderRefundStatusSyncResult;
    }

    /**
     * Pulls the code and message out of the error code and delegates to the string overload; a
     * null errorCode throws NullPointerException before any result is built.
     */
    public static FullOrderRefundStatusSyncResult failed(String orderId, com.ralrolia.saas.pos.common.error.ErrorCode errorCode) {
        return FullOrderRefundStatusSyncResult.failed(orderId, errorCode.getCode(), errorCode.getMsg());
    }

    /**
     * Sets all four fields, so a failed result always carries the given code and message, even if
     * they are null.
     */
    public static FullOrderRefundStatusSyncResult failed(String orderId, String failedCode, String failedMessage){
        FullOrderRefundStatusSyncResult result = new FullOrderRefundStatusSyncResult();
        result.setModifiedStatusSuccess(Boolean.FALSE);
        result.setOrderId(orderId);
        result.setFailedCode(failedCode);
        result.setFailedMessage(failedMessage);
        return result;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public Boolean getModifiedStatusSuccess() {
        return modifiedStatusSuccess;
    }

    public void setModifiedStatusSuccess(Boolean modifiedStatusSuccess) {
        this.modifiedStatusSuccess = modifiedStatusSuccess;
    }

    public String getFailedCode() {
        return failedCode;
    }

    public void setFailedCode(String failedCode) {
        this.failedCode = failedCode;
    }

    public String getFailedMessage() {
        return failedMessage;
    }

    public void setFailedMessage(String failedMessage) {
        this.failedMessage = failedMessage;
    }
}
