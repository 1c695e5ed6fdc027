/*
 * Holds one refund detail of a refund order as a tree. Each node names its refund order, its
 * source order and the goods or attach-fee line it returns, with amounts and counts, and it may
 * carry child nodes in refundSubDetails. A child ties back to its parent through
 * refundDetailParentRelateId. The accessors are written by hand and do no checks, so any field,
 * including the child list, can be null.
 */
package com.ralrolia.saas.pos.common.sdk.order.client.dto.model.refund;

import com.ralrolia.saas.pos.common.sdk.order.client.dto.model.BaseDTO;

import java.math.BigDecimal;
import java.util.List;

public class PosRefundOrderDetailDTO extends BaseDTO {

    /**
     * 申请退货明细ID
     */
    private String refundOrderDetailId;

    /**
     * 申请退货主单ID
     */
    private String refundOrderId;

    /**
     * 订单ID
     */
    private String orderId;

    /**
     * 订单号
     */
    private String orderNo;

    /**
     * 申请退货明细类型
     */
    private String refundDetailType;

    /**
     * 申请退货明细关联ID，对应商品明细ID或附加费明细ID
     */
    private String refundDetailRelateId;

    /**
     * 退货明细子信息对应主信息关联ID
     */
    private String refundDetailParentRelateId;

    /**
     * 支付金额
     */
    private Long refundTotalFee;

    /**
     * 退回促销金额
     */
    private Long refundPromoFee;

    /**
     * 退回零售金额
     */
    private Long refundFee;

    /**
     * 退货数量/退货重量
     */
    private BigDecimal refundCount;

    /**
     * 残损数量/残损重量
     */
    private BigDecimal breakageNum;

    /**
     * 子退货信息
     */
    private List<PosRefundOrderDetailDTO> refundSubDetails;

    /**
     * Counts and weights share BigDecimal fields so fractional values such as 0.75 fit.
     * breakageNum is held apart from refundCount, and nothing here relates the two.
     */
    public BigDecimal getBreakageNum() {
        return breakageNum;
    }

    public void setBreakageNum(BigDecimal breakageNum) {
        this.breakageNum = breakageNum;
    }

    public String getRefundOrderDetailId() {
        return refundOrderDetailId;
    }

    public void setRefundOrderDetailId(String refundOrderDetailId) {
        this.refundOrderDetailId = refundOrderDetailId;
    }

    public String getRefundOrderId() {
        return refundOrderId;
    }

    public void setRefundOrderId(String refundOrderId) {
        this.refundOrderId = refundOrderId;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getRefundDetailType() {
        return refundDetailType;
    }

    public void setRefundDetailType(String refundDetailType) {
        this.refundDetailType = refundDetailType;
    }

    public String getRefundDetailRelateId() {
        return refundDetailRelateId;
    }

    public void setRefundDetailRelateId(String refundDetailRelateId) {
        this.refundDetailRelateId = refundDetailRelateId;
    }

    /**
     * Links a node to its parent line; nothing here checks it against the node that actually holds
     * this one in refundSubDetails.
     */
    public String getRefundDetailParentRelateId() {
        return refundDetailParentRelateId;
    }

    public void setRefundDetailParentRelateId(String refundDetailParentRelateId) {
        this.refundDetailParentRelateId = refundDetailParentRelateId;
    }

    /**
     * Fees are boxed Long, so any of them may be null when unset, and callers that add them must
     * handle null before unboxing.
     */
    public Long getRefundTotalFee() {
        return refundTotalFee;
    }

    public void setRefundTotalFee(Long refundTotalFee) {
        this.refundTotalFee = refundTotalFee;
    }

    public Long getRefundPromoFee() {
        return refundPromoFee;
    }

    public void setRefundPromoFee(Long refundPromoFee) {
        this.refundPromoFee = refundPromoFee;
    }

    public Long getRefundFee() {
        return refundFee;
    }

    public void setRefundFee(Long refundFee) {
        this.refundFee = refundFee;
    }

    public BigDecimal getRefundCount() {
        return refundCount;
    }

    public void setRefundCount(BigDecimal refundCount) {
        this.refundCount = refundCount;
    }

    /**
     * Returns the stored list itself, so changes a caller makes to it change this node; it is null
     * until set.
     */
    public List<PosRefundOrderDetailDTO> getRefundSubDetails() {
        return refundSubDetails;
    }

    /**
     * Keeps the given reference rather than a copy, so a list filled after this call is still seen
     * here.
     */
    public void setRefundSubDetails(List<PosRefundOrderDetailDTO> refundSubDetails) {
        this.refundSubDetails = refundSubDetails;
    }
}
