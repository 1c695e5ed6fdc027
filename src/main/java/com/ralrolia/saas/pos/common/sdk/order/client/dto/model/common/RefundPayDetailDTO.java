/*
 * Mutable holder for one refund pay-detail line. Per its field comments, it holds the pay detail
 * id, whether the refund goes back through the original channel, and the refund mode's id, type
 * and name.
 */
package com.ralrolia.saas.pos.common.sdk.order.client.dto.model.common;

public class RefundPayDetailDTO {


    // 退款订单支付明细ID
    private String   payDetailId;
    // 退款方式是否原渠道
    private Boolean  accountRefund;
    // 退款方式ID
    private String refundModeId;

    /**
     * 退款方式类型
     */
    private String refundModeType;

    /**
     * The name is stored alongside refundModeId and refundModeType, and nothing here keeps the
     * three consistent.
     */
    private String refundModeName;


    public String getPayDetailId() {
        return payDetailId;
    }

    public void setPayDetailId(String payDetailId) {
        this.payDetailId = payDetailId;
    }

    /**
     * This is a boxed Boolean, so it returns null when unset, and unboxing that null throws
     * NullPointerException.
     */
    public Boolean getAccountRefund() {
        return accountRefund;
    }

    public void setAccountRefund(Boolean accountRefund) {
        this.accountRefund = accountRefund;
    }

    public String getRefundModeId() {
        return refundModeId;
    }

    public void setRefundModeId(String refundModeId) {
        this.refundModeId = refundModeId;
    }

    public String getRefundModeType() {
        return refundModeType;
    }

    public void setRefundModeType(String refundModeType) {
        this.refundModeType = refundModeType;
    }

    public String getRefundModeName() {
        return refundModeName;
    }

    public void setRefundModeName(String refundModeName) {
        this.refundModeName = refundModeName;
    }
}
