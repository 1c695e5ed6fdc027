/*
 * Answers a pre-check run before deposit tickets are used at checkout. It carries the rule in
 * force, the scene, the total balance in fen and one entry per deposit ticket, and it inherits
 * string output from the shared ToString base class.
 */
package com.ralrolia.saas.pos.hall.order.prod.client.response.deposit;

import com.ralrolia.saas.pos.common.ToString;

import java.util.List;

public class DepositEticketCheckoutPreCheckResponse extends ToString {

    /**
     * 抵扣规则
     */
    private String checkoutRule;

    /**
     * 押金抵扣的场景
     */
    private String eticketCheckOutScene;

    /**
     * 押金总余额，单位为分
     */
    private Long totalBalanceFee;

    /**
     * 押金抵扣明细列表
     */
    private List<DepositEticketCheckoutPreCheckResultInfo> resultList;

    /**
     * Builds the answer for the case with nothing to offer. The total balance is 0 rather than
     * null and the scene is echoed back, while the rule and the result list stay null, so callers
     * must null-check the list.
     */
    public static DepositEticketCheckoutPreCheckResponse emptyResponse(String eticketCheckOutScene){
        DepositEticketCheckoutPreCheckResponse empty = new DepositEticketCheckoutPreCheckResponse();
        empty.setTotalBalanceFee(0L);
        empty.setEticketCheckOutScene(eticketCheckOutScene);
        return empty;
    }

    public String getCheckoutRule() {
        return checkoutRule;
    }

    public void setCheckoutRule(String checkoutRule) {
        this.checkoutRule = checkoutRule;
    }

    public Long getTotalBalanceFee() {
        return totalBalanceFee;
    }

    public void setTotalBalanceFee(Long totalBalanceFee) {
        this.totalBalanceFee = totalBalanceFee;
    }

    public List<DepositEticketCheckoutPreCheckResultInfo> getResultList() {
        return resultList;
    }

    public void setResultList(List<DepositEticketCheckoutPreCheckResultInfo> resultList) {
        this.resultList = resultList;
    }

    public String getEticketCheckOutScene() {
        return eticketCheckOutScene;
    }

    public void setEticketCheckOutScene(String eticketCheckOutScene) {
        this.eticketCheckOutScene = eticketCheckOutScene;
    }
}
