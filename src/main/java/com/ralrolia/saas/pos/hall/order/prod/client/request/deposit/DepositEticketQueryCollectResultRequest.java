/*
 * Adds one external business id to the base deposit e-ticket request, used to query a collect
 * result.
 */
package com.ralrolia.saas.pos.hall.order.prod.client.request.deposit;

public class DepositEticketQueryCollectResultRequest extends BaseLsDepositEticketRequest {

    /**
     * 外部业务id
     */
    private String outBizId;

    public String getOutBizId() {
        return outBizId;
    }

    public void setOutBizId(String outBizId) {
        this.outBizId = outBizId;
    }
}
