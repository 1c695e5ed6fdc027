/*
 * Holds the reason type and the amount of a failed deposit binding, both as plain strings, so the
 * amount arrives as text in yuan rather than as a numeric fee.
 */
package com.ralrolia.saas.pos.hall.order.prod.client.response.check;

public class BindDepositFailInfo {

    /**
     * 失败原因类型
     */
    private String failType;

    /**
     * 失败押金金额（元）
     */
    private String failDepositTotalFeeStr;

    public String getFailType() {
        return failType;
    }

    public void setFailType(String failType) {
        this.failType = failType;
    }

    public String getFailDepositTotalFeeStr() {
        return failDepositTotalFeeStr;
    }

    /**
     * The setter stores the text as given, with no parsing or format check.
     */
    public void setFailDepositTotalFeeStr(String failDepositTotalFeeStr) {
        this.failDepositTotalFeeStr = failDepositTotalFeeStr;
    }
}
