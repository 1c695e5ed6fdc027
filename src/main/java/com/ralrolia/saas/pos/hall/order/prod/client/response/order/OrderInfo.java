/*
 * Gathers the data for one order into a single serializable response: the order itself, its
 * batches, promotions, attach fees, take-away extension, operation records, payment, prepayments,
 * refunds, deposit e-tickets, invoices, fulfilment data and task state. Each part is an
 * independent field with a plain getter and setter, and none is derived from another. A caller
 * fills only what it loaded, and the rest stay null. toString gives a text view for logging.
 */
package com.ralrolia.saas.pos.hall.order.prod.client.response.order;

import com.ralrolia.saas.fulfill.client.response.order.FulfillOrderInfo;
import com.ralrolia.saas.pos.common.sdk.order.client.dto.model.dc.DcOrderBatchDTO;
import com.ralrolia.saas.pos.common.sdk.order.client.dto.model.deposit.DepositEticketDTO;
import com.ralrolia.saas.pos.common.sdk.order.client.dto.model.invoice.InvoiceDTO;
import com.ralrolia.saas.pos.common.sdk.order.client.dto.model.order.OrderDTO;
import com.ralrolia.saas.pos.common.sdk.order.client.dto.model.order.PosOrderAttachFeeDTO;
import com.ralrolia.saas.pos.common.sdk.order.client.dto.model.order.PosOrderOperateDTO;
import com.ralrolia.saas.pos.common.sdk.order.client.dto.model.prepayment.OrderPrepaymentDTO;
import com.ralrolia.saas.pos.common.sdk.order.client.dto.model.promo.PosOrderPromoDetailDTO;
import com.ralrolia.saas.pos.common.sdk.order.client.dto.model.takeout.PosOrderTakeAwayExtDTO;

import java.io.Serializable;
import java.util.List;

/**
 * Implements Serializable with no serialVersionUID declared, so the JVM computes one from the
 * class shape, and adding, removing or retyping a field changes it; serializing an instance also
 * needs every non-null field's runtime type to be serializable.
 */
public class OrderInfo implements Serializable {

    /**
     * 订单
     */
    private OrderDTO orderDTO;
    /**
     * Batch list for the order; like every list here it is stored by reference as passed and may
     * be null or empty.
     */
    private List<DcOrderBatchDTO> dcOrderBatchList;
    /**
     * 订单优惠
     */
    private List<PosOrderPromoDetailDTO> orderPromoDetailList;

    /**
     * 订单附加费
     */
    private List<PosOrderAttachFeeDTO> orderAttachFeeList;
    /**
     * 外带信息
     */
    private PosOrderTakeAwayExtDTO orderTakeAwayExtDTO;

    /**
     * Operation records for the order, kept in whatever order the caller supplied.
     */
    private List<PosOrderOperateDTO> posOrderOperateDTOList;

    /**
     * 支付信息
     */
    private OrderPayInfo orderPayInfo;
    /**
     * 预付金信息
     */
    private List<OrderPrepaymentDTO> prepaymentDTOList;
    /**
     * 退款信息
     */
    private OrderRefundInfo orderRefundInfo;

    /**
     * 抵用券详情
     */
    private List<DepositEticketDTO> depositEticketDTOList;

    /**
     * 发票详情
     */
    private List<InvoiceDTO> invoiceDetails;
    /**
     * 配送信息
     */
    private FulfillOrderInfo fulfillOrderInfo;

    /**
     * Task state, whose only field is a string flag, not a boolean, for uncompleted tasks.
     */
    private PosOrderTaskInfo posOrderTaskInfo;

    public List<PosOrderOperateDTO> getPosOrderOperateDTOList() {
        return posOrderOperateDTOList;
    }

    public void setPosOrderOperateDTOList(List<PosOrderOperateDTO> posOrderOperateDTOList) {
        this.posOrderOperateDTOList = posOrderOperateDTOList;
    }

    public OrderDTO getOrderDTO() {
        return orderDTO;
    }

    public void setOrderDTO(OrderDTO orderDTO) {
        this.orderDTO = orderDTO;
    }

    public List<DcOrderBatchDTO> getDcOrderBatchList() {
        return dcOrderBatchList;
    }

    public void setDcOrderBatchList(List<DcOrderBatchDTO> dcOrderBatchList) {
        this.dcOrderBatchList = dcOrderBatchList;
    }

    public List<PosOrderPromoDetailDTO> getOrderPromoDetailList() {
        return orderPromoDetailList;
    }

    public void setOrderPromoDetailList(List<PosOrderPromoDetailDTO> orderPromoDetailList) {
        this.orderPromoDetailList = orderPromoDetailList;
    }

    public List<PosOrderAttachFeeDTO> getOrderAttachFeeList() {
        return orderAttachFeeList;
    }

    public void setOrderAttachFeeList(List<PosOrderAttachFeeDTO> orderAttachFeeList) {
        this.orderAttachFeeList = orderAttachFeeList;
    }

    public PosOrderTakeAwayExtDTO getOrderTakeAwayExtDTO() {
        return orderTakeAwayExtDTO;
    }

    public void setOrderTakeAwayExtDTO(PosOrderTakeAwayExtDTO orderTakeAwayExtDTO) {
        this.orderTakeAwayExtDTO = orderTakeAwayExtDTO;
    }

    public OrderPayInfo getOrderPayInfo() {
        return orderPayInfo;
    }

    /**
     * Replaces the whole payment block; the payment, its detail lines and its refund records
     * travel together inside OrderPayInfo.
     */
    public void setOrderPayInfo(OrderPayInfo orderPayInfo) {
        this.orderPayInfo = orderPayInfo;
    }

    public OrderRefundInfo getOrderRefundInfo() {
        return orderRefundInfo;
    }

    /**
     * Refund orders and refund applications sit side by side inside OrderRefundInfo, and no link
     * between them is checked here.
     */
    public void setOrderRefundInfo(OrderRefundInfo orderRefundInfo) {
        this.orderRefundInfo = orderRefundInfo;
    }

    public List<InvoiceDTO> getInvoiceDetails() {
        return invoiceDetails;
    }

    public void setInvoiceDetails(List<InvoiceDTO> invoiceDetails) {
        this.invoiceDetails = invoiceDetails;
    }

    public FulfillOrderInfo getFulfillOrderInfo() {
        return fulfillOrderInfo;
    }

    public void setFulfillOrderInfo(FulfillOrderInfo fulfillOrderInfo) {
        this.fulfillOrderInfo = fulfillOrderInfo;
    }

    public PosOrderTaskInfo getPosOrderTaskInfo() {
        return posOrderTaskInfo;
    }

    public void setPosOrderTaskInfo(PosOrderTaskInfo posOrderTaskInfo) {
        this.posOrderTaskInfo = posOrderTaskInfo;
    }

    public List<DepositEticketDTO> getDepositEticketDTOList() {
        return depositEticketDTOList;
    }

    public void setDepositEticketDTOList(List<DepositEticketDTO> depositEticketDTOList) {
        this.depositEticketDTOList = depositEticketDTOList;
    }

    public List<OrderPrepaymentDTO> getPrepaymentDTOList() {
        return prepaymentDTOList;
    }

    public void setPrepaymentDTOList(List<OrderPrepaymentDTO> prepaymentDTOList) {
        this.prepaymentDTOList = prepaymentDTOList;
    }

    /**
     * Builds the text by string concatenation, so each nested object and list prints through its
     * own toString and a null field prints as null; the deposit e-ticket and prepayment lists are
     * not part of the text.
     */
    @Override
    public String toString() {
        return "OrderInfo{" +
                "orderDTO=" + orderDTO +
                ", dcOrderBatchList=" + dcOrderBatchList +
                ", orderPromoDetailList=" + orderPromoDetailList +
                ", orderAttachFeeList=" + orderAttachFeeList +
                ", orderTakeAwayExtDTO=" + orderTakeAwayExtDTO +
                ", posOrderOperateDTOList=" + posOrderOperateDTOList +
                ", orderPayInfo=" + orderPayInfo +
                ", orderRefundInfo=" + orderRefundInfo +
                ", invoiceDetails=" + invoiceDetails +
                ", fulfillOrderInfo=" + fulfillOrderInfo +
                ", posOrderTaskInfo=" + posOrderTaskInfo +
                '}';
    }
}
