/*
 * Asks for a single deposit e-ticket to be bound, naming the ticket by both id and code, and
 * records where the bind came from.
 */
package com.ralrolia.saas.pos.hall.order.prod.client.request.deposit;

public class DepositEticketBindRequest extends BaseLsDepositEticketRequest {
    /**
     * 押金券ID
     */
    private String eticketId;

    /**
     * 押金券码
     */
    private String eticketCode;

    /**
     * 绑定来源
     */
    private String bindSource;

    /**
     * The id and the code are separate fields with no link enforced here, so a caller may set
     * either one, both or neither.
     */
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
     * The bind source is free text, with no fixed set of values checked in this class.
     */
    public String getBindSource() {
        return bindSource;
    }

    public void setBindSource(String bindSource) {
        this.bindSource = bindSource;
    }
}
