/*
 * Wraps a single DepositEticketBindResultInfo as the overall bind result; the field stays null
 * until the setter is called.
 */
package com.ralrolia.saas.pos.hall.order.prod.client.response.deposit;

public class DepositEticketBindResponse {

    /**
     * 全部绑定的结果
     */
    private DepositEticketBindResultInfo bindResult;

    public DepositEticketBindResultInfo getBindResult() {
        return bindResult;
    }

    public void setBindResult(DepositEticketBindResultInfo bindResult) {
        this.bindResult = bindResult;
    }
}
