/*
 * Describes moving one deposit e-ticket from the order it is bound to now onto another order. The
 * ticket is named by id and code, and the request also carries the source of the operation. Every
 * field is a plain nullable string.
 */
package com.ralrolia.saas.pos.hall.order.prod.client.request.deposit;

public class DepositEticketChangeBindingRequest extends BaseLsDepositEticketRequest {

    /**
     * 押金券ID
     */
    private String eticketId;

    /**
     * 当前绑定的订单号
     */
    private String currentBindOrderId;
    /**
     * 目标绑定的订单号
     */
    private String targetBindOrderId;

    /**
     * 操作来源
     */
    private String operateSource;

    /**
     * 押金券码
     */
    private String eticketCode;

    public String getEticketId() {
        return eticketId;
    }

    public void setEticketId(String eticketId) {
        this.eticketId = eticketId;
    }

    /**
     * Together with the target order id, this gives the before and after of the rebinding. No
     * check here stops the two from being equal or null.
     */
    public String getCurrentBindOrderId() {
        return currentBindOrderId;
    }

    public void setCurrentBindOrderId(String currentBindOrderId) {
        this.currentBindOrderId = currentBindOrderId;
    }

    public String getTargetBindOrderId() {
        return targetBindOrderId;
    }

    public void setTargetBindOrderId(String targetBindOrderId) {
        this.targetBindOrderId = targetBindOrderId;
    }

    /**
     * The operate source is free text, and no allowed values are checked in this class.
     */
    public String getOperateSource() {
        return operateSource;
    }

    public void setOperateSource(String operateSource) {
        this.operateSource = operateSource;
    }

    public String getEticketCode() {
        return eticketCode;
    }

    public void setEticketCode(String eticketCode) {
        this.eticketCode = eticketCode;
    }
}
