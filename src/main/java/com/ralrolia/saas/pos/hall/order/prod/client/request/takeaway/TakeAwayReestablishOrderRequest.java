/*
 * Carries a full snapshot used to re-establish a takeaway order: the order id and order header,
 * order batch records, promotion details, attached fees, the takeaway extension, operation
 * entries, the payment summary with its payment details, and invoice details. Types come from both
 * the order SDK and the offline bill payment package. It only stores and returns references, with
 * no copying, defaults or checks, so every list starts as null and each consumer must handle null
 * and empty lists.
 */
package com.ralrolia.saas.pos.hall.order.prod.client.request.takeaway;

import com.ralrolia.pos.bill.prod.offline.dto.pay.PayDTO;
import com.ralrolia.pos.bill.prod.offline.dto.pay.PayDetailDTO;
import com.ralrolia.saas.pos.common.base.BaseRequest;
import com.ralrolia.saas.pos.common.sdk.order.client.dto.model.dc.DcOrderBatchDTO;
import com.ralrolia.saas.pos.common.sdk.order.client.dto.model.invoice.InvoiceDTO;
import com.ralrolia.saas.pos.common.sdk.order.client.dto.model.order.OrderDTO;
import com.ralrolia.saas.pos.common.sdk.order.client.dto.model.order.PosOrderAttachFeeDTO;
import com.ralrolia.saas.pos.common.sdk.order.client.dto.model.order.PosOrderOperateDTO;
import com.ralrolia.saas.pos.common.sdk.order.client.dto.model.promo.PosOrderPromoDetailDTO;
import com.ralrolia.saas.pos.common.sdk.order.client.dto.model.takeout.PosOrderTakeAwayExtDTO;

import java.util.List;

public class TakeAwayReestablishOrderRequest extends BaseRequest {

    /**
     * orderId sits beside orderDTO, and nothing here keeps the two in agreement, so a caller
     * setting both must keep them consistent.
     */
    private String orderId;

    private OrderDTO orderDTO;

    private List<DcOrderBatchDTO> dcOrderBatchList;

    private List<PosOrderPromoDetailDTO> orderPromoDetailList;

    private List<PosOrderAttachFeeDTO> orderAttachFeeList;

    private PosOrderTakeAwayExtDTO orderTakeAwayExtDTO;

    private List<PosOrderOperateDTO> posOrderOperateDTOList;

    /**
     * The payment summary and its details are separate fields, so a detail list without a summary,
     * or a summary without details, is not rejected here.
     */
    private PayDTO payDTO;

    private List<PayDetailDTO> payDetailDTOList;

    /**
     * Invoice data follows a different naming pattern from the other lists, which matters for any
     * serializer that maps by property name.
     */
    private List<InvoiceDTO> invoiceDetails;

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    /**
     * Getters hand back the stored objects themselves, so mutating a returned list changes this
     * request.
     */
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

    public List<PosOrderOperateDTO> getPosOrderOperateDTOList() {
        return posOrderOperateDTOList;
    }

    public void setPosOrderOperateDTOList(List<PosOrderOperateDTO> posOrderOperateDTOList) {
        this.posOrderOperateDTOList = posOrderOperateDTOList;
    }

    public PayDTO getPayDTO() {
        return payDTO;
    }

    public void setPayDTO(PayDTO payDTO) {
        this.payDTO = payDTO;
    }

    public List<PayDetailDTO> getPayDetailDTOList() {
        return payDetailDTOList;
    }

    public void setPayDetailDTOList(List<PayDetailDTO> payDetailDTOList) {
        this.payDetailDTOList = payDetailDTOList;
    }

    public List<InvoiceDTO> getInvoiceDetails() {
        return invoiceDetails;
    }

    public void setInvoiceDetails(List<InvoiceDTO> invoiceDetails) {
        this.invoiceDetails = invoiceDetails;
    }
}
