/*
 * Holds everything needed to create an order in one call: the main order, kitchen batches, item
 * promotions, surcharges, takeout data, operation records, payment header and details, invoices,
 * pre-checkout records and extra print types. It extends BaseRequest and adds only private fields
 * with plain getters and setters, so it carries data and checks nothing itself. Each getter
 * returns the stored reference and each setter keeps the object it is given. Every field except
 * ifFulfill starts as null until its setter is called.
 */
package com.ralrolia.saas.pos.hall.order.prod.client.request.buy;

import com.ralrolia.pos.bill.prod.offline.dto.pay.PayDTO;
import com.ralrolia.pos.bill.prod.offline.dto.pay.PayDetailDTO;
import com.ralrolia.saas.pos.common.base.BaseRequest;
import com.ralrolia.saas.pos.common.sdk.order.client.dto.model.dc.DcOrderBatchDTO;
import com.ralrolia.saas.pos.common.sdk.order.client.dto.model.invoice.InvoiceDTO;
import com.ralrolia.saas.pos.common.sdk.order.client.dto.model.order.OrderDTO;
import com.ralrolia.saas.pos.common.sdk.order.client.dto.model.order.PosOrderAttachFeeDTO;
import com.ralrolia.saas.pos.common.sdk.order.client.dto.model.order.PosOrderOperateDTO;
import com.ralrolia.saas.pos.common.sdk.order.client.dto.model.prepayment.OrderPrepaymentDTO;
import com.ralrolia.saas.pos.common.sdk.order.client.dto.model.promo.PosOrderPromoDetailDTO;
import com.ralrolia.saas.pos.common.sdk.order.client.dto.model.takeout.PosOrderTakeAwayExtDTO;

import java.util.List;

/**
 * 快餐自动点单
 *
 */
public class CreateBuyOrderRequest extends BaseRequest {

    /**
     * 主单信息
     */
    private OrderDTO orderDTO;

    /**
     * 厨房批次信息，用于打印厨房单
     */
    private List<DcOrderBatchDTO> dcOrderBatchList;

    /**
     * 商品优惠信息
     */
    private List<PosOrderPromoDetailDTO> orderPromoDetailList;

    /**
     * 附加费信息
     */
    private List<PosOrderAttachFeeDTO> orderAttachFeeList;

    /**
     * 外卖信息
     */
    private PosOrderTakeAwayExtDTO orderTakeAwayExtDTO;

    /**
     * 点单操作记录信息
     */
    private List<PosOrderOperateDTO> posOrderOperateDTOList;

    /**
     * 支付信息
     */
    private PayDTO payDTO;

    /**
     * 支付明细信息
     */
    private List<PayDetailDTO> payDetailDTOList;

    /**
     * 发票信息
     */
    private List<InvoiceDTO> invoiceDetails;

    /**
     *是否同步履约
     */
    private Boolean ifFulfill = false;

    /**
     *预结账信息
     */
    private List<OrderPrepaymentDTO> orderPrepaymentDTOList;

    /**
     *需要额外打印的类型
     */
    private List<String> orderPrintTypes;

    /**
     * Boxed Boolean with no initializer, so unlike ifFulfill it stays null until set; a reader has
     * to tell null apart from false before unboxing.
     */
    private Boolean needReadPrintFlag;

    /**
     * Returns the stored reference, and the setter below keeps the caller's object as is, so later
     * changes made to that order object show through this request.
     */
    public OrderDTO getOrderDTO() {
        return orderDTO;
    }

    public void setOrderDTO(OrderDTO orderDTO) {
        this.orderDTO = orderDTO;
    }

    /**
     * The list fields are not defaulted to empty lists; a request built without calling this
     * setter returns null here, so code iterating it must guard for null as well as for an empty
     * list.
     */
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

    /**
     * The payment header and its detail list are set independently; nothing in this class ties the
     * two together or checks that the details match the header.
     */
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

    /**
     * Returns false on a new instance because of the field initializer, but setIfFulfill(null)
     * replaces that default with null, after which unboxing the result throws
     * NullPointerException.
     */
    public Boolean getIfFulfill() {
        return ifFulfill;
    }

    public void setIfFulfill(Boolean ifFulfill) {
        this.ifFulfill = ifFulfill;
    }

    public List<OrderPrepaymentDTO> getOrderPrepaymentDTOList() {
        return orderPrepaymentDTOList;
    }

    public void setOrderPrepaymentDTOList(List<OrderPrepaymentDTO> orderPrepaymentDTOList) {
        this.orderPrepaymentDTOList = orderPrepaymentDTOList;
    }

    /**
     * Print types travel as plain strings, so this class accepts any value, a null list or an
     * empty list without validation.
     */
    public List<String> getOrderPrintTypes() {
        return orderPrintTypes;
    }

    public void setOrderPrintTypes(List<String> orderPrintTypes) {
        this.orderPrintTypes = orderPrintTypes;
    }

    public Boolean getNeedReadPrintFlag() {
        return needReadPrintFlag;
    }

    public void setNeedReadPrintFlag(Boolean needReadPrintFlag) {
        this.needReadPrintFlag = needReadPrintFlag;
    }
}
