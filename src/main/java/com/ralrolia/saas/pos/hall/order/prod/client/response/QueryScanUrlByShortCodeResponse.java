/*
 * Response holding four values for a short-code lookup, each a plain getter/setter pair that stays
 * null until set.
 */
package com.ralrolia.saas.pos.hall.order.prod.client.response;

public class QueryScanUrlByShortCodeResponse {

    /**
     * Typed as String rather than boolean, so whoever fills it decides its values.
     */
    private String shortCodeExit;

    private String operateId;

    private String orderId;

    /**
     * Boxed Integer, so null means no pay source was set.
     */
    private Integer paySource;

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }


    public String getOperateId() {
        return operateId;
    }

    public void setOperateId(String operateId) {
        this.operateId = operateId;
    }

    public Integer getPaySource() {
        return paySource;
    }

    public void setPaySource(Integer paySource) {
        this.paySource = paySource;
    }

    public String getShortCodeExit() {
        return shortCodeExit;
    }

    public void setShortCodeExit(String shortCodeExit) {
        this.shortCodeExit = shortCodeExit;
    }
}
