/*
 * Maps one refunded order item to the item it came from. It gives each side's own ID and parent
 * ID, plus a refund type and a quantity.
 */
package com.ralrolia.saas.pos.hall.order.prod.client.dto.takeout;

import java.math.BigDecimal;

/**
 * 主单ID和子单ID关联DTO
 */
public class TakeoutSplitOrderItemDTO {

    /**
     * The refunded fields and the source fields form two parallel pairs of item ID and parent ID.
     * Each of the four is set on its own, with no check between them.
     */
    private String refundedOrderItemId;
    private String refundedParentOrderItemId;
    private String refundedType;
    private String sourceOrderItemId;
    private String sourceParentOrderItemId;
    /**
     * A BigDecimal, so fractional quantities are allowed. It is null until set, and there is no
     * sign check.
     */
    private BigDecimal quantity;

    public String getSourceOrderItemId() {
        return sourceOrderItemId;
    }

    public void setSourceOrderItemId(String sourceOrderItemId) {
        this.sourceOrderItemId = sourceOrderItemId;
    }

    public String getSourceParentOrderItemId() {
        return sourceParentOrderItemId;
    }

    public void setSourceParentOrderItemId(String sourceParentOrderItemId) {
        this.sourceParentOrderItemId = sourceParentOrderItemId;
    }

    public String getRefundedOrderItemId() {
        return refundedOrderItemId;
    }

    public void setRefundedOrderItemId(String refundedOrderItemId) {
        this.refundedOrderItemId = refundedOrderItemId;
    }

    public String getRefundedParentOrderItemId() {
        return refundedParentOrderItemId;
    }

    public void setRefundedParentOrderItemId(String refundedParentOrderItemId) {
        this.refundedParentOrderItemId = refundedParentOrderItemId;
    }

    public String getRefundedType() {
        return refundedType;
    }

    public void setRefundedType(String refundedType) {
        this.refundedType = refundedType;
    }

    public BigDecimal getQuantity() {
        return quantity;
    }

    public void setQuantity(BigDecimal quantity) {
        this.quantity = quantity;
    }
}
