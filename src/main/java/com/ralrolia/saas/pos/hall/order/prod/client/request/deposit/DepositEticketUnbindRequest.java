/*
 * Names one deposit e-ticket to unbind by its id alone, on top of the base deposit e-ticket
 * request.
 */
package com.ralrolia.saas.pos.hall.order.prod.client.request.deposit;

public class DepositEticketUnbindRequest extends BaseLsDepositEticketRequest {

    /**
     * 押金券ID
     */
    private String eticketId;

    public String getEticketId() {
        return eticketId;
    }

    public void setEticketId(String eticketId) {
        this.eticketId = eticketId;
    }
}
