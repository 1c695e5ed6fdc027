/*
 * Asks to check out deposit e-tickets under a scene, with a flow id, a refund reason and one
 * detail line per ticket giving refund, carry-over and cash choice. It holds the same scene and
 * detail list as the pre-check request, plus the flow id and the reason.
 */
package com.ralrolia.saas.pos.hall.order.prod.client.request.deposit;

import java.util.List;

public class DepositEticketCheckoutRequest extends BaseLsDepositEticketRequest {

    /**
     * The flow id is an opaque string. This class neither generates nor checks it.
     */
    private String checkoutFlowId;

    private String eticketCheckOutScene;

    /**
     * 退款原因
     */
    private String refundReason;

    /**
     * Each element gives one ticket's refund and carry-over amounts. The list is stored by
     * reference and may be null.
     */
    private List<DepositEticketCheckoutDetailInfo> detailList;

    public String getCheckoutFlowId() {
        return checkoutFlowId;
    }

    public void setCheckoutFlowId(String checkoutFlowId) {
        this.checkoutFlowId = checkoutFlowId;
    }

    public List<DepositEticketCheckoutDetailInfo> getDetailList() {
        return detailList;
    }

    public void setDetailList(List<DepositEticketCheckoutDetailInfo> detailList) {
        this.detailList = detailList;
    }

    public String getEticketCheckOutScene() {
        return eticketCheckOutScene;
    }

    public void setEticketCheckOutScene(String eticketCheckOutScene) {
        this.eticketCheckOutScene = eticketCheckOutScene;
    }

    public String getRefundReason() {
        return refundReason;
    }

    public void setRefundReason(String refundReason) {
        this.refundReason = refundReason;
    }
}
