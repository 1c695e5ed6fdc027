/*
 * Names one item being returned with two amounts: refundItemCount, a BigDecimal that can hold
 * fractional counts or weights, and refundStockCount, a whole-number quantity for stock.
 */
package com.ralrolia.saas.pos.common.sdk.order.client.dto.model.refund;

import com.ralrolia.saas.pos.common.sdk.order.client.dto.model.BaseDTO;

import java.math.BigDecimal;

public class RefundOrderItemDTO extends BaseDTO {

    /**
     * 退货商品信息
     */
    private String refundItemId;

    /**
     * 退货商品数量
     */
    private BigDecimal refundItemCount;

    /**
     * 退货商品退货库存数量
     */
    private Integer refundStockCount;

    public String getRefundItemId() {
        return refundItemId;
    }

    public void setRefundItemId(String refundItemId) {
        this.refundItemId = refundItemId;
    }

    public BigDecimal getRefundItemCount() {
        return refundItemCount;
    }

    public void setRefundItemCount(BigDecimal refundItemCount) {
        this.refundItemCount = refundItemCount;
    }

    /**
     * Integer, so the stock amount holds whole units only; a return of 1.5 in refundItemCount has
     * no exact match here, and the caller chooses the stock figure.
     */
    public Integer getRefundStockCount() {
        return refundStockCount;
    }

    public void setRefundStockCount(Integer refundStockCount) {
        this.refundStockCount = refundStockCount;
    }
}
