/*
 * Asks to undo a payment on one deposit e-ticket, given by id, with the amount to undo.
 */
package com.ralrolia.saas.pos.hall.order.prod.client.request.deposit;

public class DepositEticketUndoPayRequest extends BaseLsDepositEticketRequest {

    private String eticketId;

    /**
     * 撤销金额
     */
    private Long undoPayFee;


    public String getEticketId() {
        return eticketId;
    }

    public void setEticketId(String eticketId) {
        this.eticketId = eticketId;
    }

    public Long getUndoPayFee() {
        return undoPayFee;
    }

    public void setUndoPayFee(Long undoPayFee) {
        this.undoPayFee = undoPayFee;
    }
}
