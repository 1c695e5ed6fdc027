/*
 * Describes the outcome of binding one deposit ticket: its id, a success flag, the ticket's bind
 * status code after the attempt and a failure reason. Two static factories build the usual success
 * and failure shapes, so callers need not set each field by hand.
 */
package com.ralrolia.saas.pos.hall.order.prod.client.response.deposit;

import com.ralrolia.saas.pos.common.sdk.order.client.dto.enums.deposit.DepositEticketBindStatus;

public class DepositEticketBindResultInfo{

    /**
     * 押金券id
     */
    private String eticketId;

    /**
     * 是否绑定成功
     */
    private boolean success;

    /**
     * 当前押金券的绑定状态
     */
    private String currentBindStatus;

    /**
     * 绑定失败原因
     */
    private String failReason;

    /**
     * Marks success and sets the status to the BOUND code, leaving the failure reason null.
     */
    public static DepositEticketBindResultInfo success(String eticketId){
        DepositEticketBindResultInfo result = new DepositEticketBindResultInfo();
        result.setEticketId(eticketId);
        result.setSuccess(true);
        result.setCurrentBindStatus(DepositEticketBindStatus.BOUND.getCode());
        return result;
    }

    /**
     * The factory assumes no status on failure, so the caller must pass the ticket's current one;
     * success is forced to false and the reason is stored as given.
     */
    public static DepositEticketBindResultInfo fail(String eticketId, String bindStatus, String failReason){
        DepositEticketBindResultInfo result = new DepositEticketBindResultInfo();
        result.setEticketId(eticketId);
        result.setSuccess(false);
        result.setCurrentBindStatus(bindStatus);
        result.setFailReason(failReason);
        return result;
    }

    public String getEticketId() {
        return eticketId;
    }

    public void setEticketId(String eticketId) {
        this.eticketId = eticketId;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public String getCurrentBindStatus() {
        return currentBindStatus;
    }

    public void setCurrentBindStatus(String currentBindStatus) {
        this.currentBindStatus = currentBindStatus;
    }

    public String getFailReason() {
        return failReason;
    }

    public void setFailReason(String failReason) {
        this.failReason = failReason;
    }
}
