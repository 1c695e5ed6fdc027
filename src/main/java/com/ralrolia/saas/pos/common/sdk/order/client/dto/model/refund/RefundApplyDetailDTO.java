/*
 * Requests one refund against a single payment line: payDetailId picks the payment,
 * refundFundChannel the channel the money goes back through, and refundFee the amount.
 */
package com.ralrolia.saas.pos.common.sdk.order.client.dto.model.refund;

import com.ralrolia.saas.pos.common.sdk.order.client.dto.model.BaseDTO;

public class RefundApplyDetailDTO extends BaseDTO {

    /**
     * 支付明细id
     */
    private String payDetailId;

    /**
     * 退款渠道
     */
    private String refundFundChannel;

    /**
     * 退款金额
     */
    private Long refundFee;

    public String getPayDetailId() {
        return payDetailId;
    }

    public void setPayDetailId(String payDetailId) {
        this.payDetailId = payDetailId;
    }

    public String getRefundFundChannel() {
        return refundFundChannel;
    }

    public void setRefundFundChannel(String refundFundChannel) {
        this.refundFundChannel = refundFundChannel;
    }

    /**
     * Boxed Long, so an unset amount reads as null rather than 0.
     */
    public Long getRefundFee() {
        return refundFee;
    }

    public void setRefundFee(Long refundFee) {
        this.refundFee = refundFee;
    }
}
