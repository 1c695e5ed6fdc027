/*
 * Describes one prepayment to refund: its id, its display name and the fee amount as a Long, which
 * is null until set.
 */
package com.ralrolia.saas.pos.hall.order.prod.client.request.refund;

public class PrepaymentRefundItemRequest {
    private String prepaymentId;
    private Long prepaymentFee;
    private String prepaymentName;

    public String getPrepaymentId() {
        return prepaymentId;
    }

    public void setPrepaymentId(String prepaymentId) {
        this.prepaymentId = prepaymentId;
    }

    public Long getPrepaymentFee() {
        return prepaymentFee;
    }

    /**
     * The fee is boxed, so unlike a primitive long it can be absent, and a reader must check for
     * null before doing arithmetic.
     */
    public void setPrepaymentFee(Long prepaymentFee) {
        this.prepaymentFee = prepaymentFee;
    }

    public String getPrepaymentName() {
        return prepaymentName;
    }

    public void setPrepaymentName(String prepaymentName) {
        this.prepaymentName = prepaymentName;
    }
}
