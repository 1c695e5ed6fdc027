/*
 * Reports one refund made against a payment line, pairing the payDetailId it came from with its
 * own refundDetailId, the channel, amount, status and a free-text memo. It repeats the three
 * fields of RefundApplyDetailDTO and adds those that a processed refund gains, though the two
 * classes share no code.
 */
package com.ralrolia.saas.pos.common.sdk.order.client.dto.model.refund;

import com.ralrolia.saas.pos.common.sdk.order.client.dto.model.BaseDTO;

public class RefundDetailDTO extends BaseDTO {

    /**
     * 支付明细Id
     */
    private String payDetailId;

    /**
     * 退款明细id
     */
    private String refundDetailId;

    /**
     * 退款渠道
     */
    private String refundFundChannel;

    /**
     * 退款金额
     */
    private Long refundFee;

    /**
     * 退款状态
     */
    private String refundStatus;

    /**
     * 退款备注
     */
    private String refundMemo;

    /**
     * payDetailId and refundDetailId are separate fields, so one payment line can appear under
     * several refund records.
     */
    public String getPayDetailId() {
        return payDetailId;
    }

    public void setPayDetailId(String payDetailId) {
        this.payDetailId = payDetailId;
    }

    public String getRefundDetailId() {
        return refundDetailId;
    }

    public void setRefundDetailId(String refundDetailId) {
        this.refundDetailId = refundDetailId;
    }

    public String getRefundFundChannel() {
        return refundFundChannel;
    }

    public void setRefundFundChannel(String refundFundChannel) {
        this.refundFundChannel = refundFundChannel;
    }

    public Long getRefundFee() {
        return refundFee;
    }

    public void setRefundFee(Long refundFee) {
        this.refundFee = refundFee;
    }

    /**
     * Status is a plain String, so no set of allowed values is enforced here, and comparisons must
     * match the exact text the producer writes.
     */
    public String getRefundStatus() {
        return refundStatus;
    }

    public void setRefundStatus(String refundStatus) {
        this.refundStatus = refundStatus;
    }

    public String getRefundMemo() {
        return refundMemo;
    }

    public void setRefundMemo(String refundMemo) {
        this.refundMemo = refundMemo;
    }
}
