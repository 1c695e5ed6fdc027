/*
 * Carries the checkout scene and the per-ticket detail lines for a check run before checkout. Its
 * fields match the checkout request without the flow id and the refund reason.
 */
package com.ralrolia.saas.pos.hall.order.prod.client.request.deposit;

import java.util.List;

public class DepositEticketCheckoutPreCheckRequest extends BaseLsDepositEticketRequest {

    private String eticketCheckOutScene;

    /**
     * The list may be null or empty. The setter stores the caller's list reference.
     */
    private List<DepositEticketCheckoutDetailInfo> detailList;

    public String getEticketCheckOutScene() {
        return eticketCheckOutScene;
    }

    public void setEticketCheckOutScene(String eticketCheckOutScene) {
        this.eticketCheckOutScene = eticketCheckOutScene;
    }

    public List<DepositEticketCheckoutDetailInfo> getDetailList() {
        return detailList;
    }

    public void setDetailList(List<DepositEticketCheckoutDetailInfo> detailList) {
        this.detailList = detailList;
    }
}
