/*
 * Asks to pay into one deposit e-ticket, named by id and code, with a pay fee and a flag for
 * binding the ticket automatically.
 */
package com.ralrolia.saas.pos.hall.order.prod.client.request.deposit;

public class DepositEticketPayRequest extends BaseLsDepositEticketRequest {

    /**
     * 押金券ID
     */
    private String eticketId;

    /**
     * 押金券码
     */
    private String eticketCode;

    /**
     * 支付金额
     */
    private Long payFee;

    /**
     * 是否自动绑定
     */
    private boolean autoBind;

    public String getEticketId() {
        return eticketId;
    }

    public void setEticketId(String eticketId) {
        this.eticketId = eticketId;
    }

    public String getEticketCode() {
        return eticketCode;
    }

    public void setEticketCode(String eticketCode) {
        this.eticketCode = eticketCode;
    }

    /**
     * The autoBind flag is a primitive boolean, so it reads false unless the setter is called with
     * true.
     */
    public boolean isAutoBind() {
        return autoBind;
    }

    public void setAutoBind(boolean autoBind) {
        this.autoBind = autoBind;
    }

    public Long getPayFee() {
        return payFee;
    }

    public void setPayFee(Long payFee) {
        this.payFee = payFee;
    }
}
