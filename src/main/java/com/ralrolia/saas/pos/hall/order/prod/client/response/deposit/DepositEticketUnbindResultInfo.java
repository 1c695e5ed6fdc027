/*
 * Mirrors the bind result for unbinding one deposit ticket, with the id, a success flag, the bind
 * status code after the attempt and a failure reason. Its factories match the bind ones, except
 * that success reports the UNBOUND code.
 */
package com.ralrolia.saas.pos.hall.order.prod.client.response.deposit;

import com.ralrolia.saas.pos.common.sdk.order.client.dto.enums.deposit.DepositEticketBindStatus;

public class DepositEticketUnbindResultInfo {

    /**
     * 押金券id
     */
    private String eticketId;

    /**
     * 是否解绑成功
     */
    private boolean success;

    /**
     * 当前押金券的绑定状态
     */
    private String currentBindStatus;

    /**
     * 解绑失败原因
     */
    private String failReason;

    /**
     * Success sets the UNBOUND status code and leaves the failure reason null.
     */
    public static DepositEticketUnbindResultInfo success(String eticketId){
        DepositEticketUnbindResultInfo result = new DepositEticketUnbindResultInfo();
        result.setEticketId(eticketId);
        result.setSuccess(true);
        result.setCurrentBindStatus(DepositEticketBindStatus.UNBOUND.getCode());
        return result;
    }

    /**
     * The factory assumes no status on failure, so the caller must pass the ticket's current one;
     * success is forced to false and the reason is kept as given.
     */
    public static DepositEticketUnbindResultInfo fail(String eticketId, String bindStatus, String failReason){
        DepositEticketUnbindResultInfo result = new DepositEticketUnbindResultInfo();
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
