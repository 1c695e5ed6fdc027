/*
 * Pairs a refund amount held as a Long with the payment details it draws on; nothing here checks
 * that the amount matches the details or that the list is non-empty.
 */
package com.ralrolia.saas.pos.hall.cart.client.request.model;

import java.util.List;

public class RefundPayInfo {
    /*
    退款金额
     */
    private Long totalFee;

    /*
    退款支付信息
     */
    private List<RefundPayDetailDTO> refundPayDetailDTOList;

    public Long getTotalFee() {
        return totalFee;
    }

    public void setTotalFee(Long totalFee) {
        this.totalFee = totalFee;
    }

    public List<RefundPayDetailDTO> getRefundPayDetailDTOList() {
        return refundPayDetailDTOList;
    }

    public void setRefundPayDetailDTOList(List<RefundPayDetailDTO> refundPayDetailDTOList) {
        this.refundPayDetailDTOList = refundPayDetailDTOList;
    }
}
