/*
 * Groups the main order with its kitchen batches, item promotions, surcharges, takeout data,
 * operation records and pre-checkout records, plus a synchronous-fulfilment flag and optional
 * details for removing promotions asynchronously. PaySuccessRequest embeds one of these as its
 * fast-food part, so this structure also travels inside a payment-success call. Fields are
 * unchecked, getters return the stored references, and every field except ifFulfill starts as
 * null.
 */
package com.ralrolia.saas.pos.hall.order.prod.client.request.buy;

import com.ralrolia.saas.pos.common.base.BaseRequest;
import com.ralrolia.saas.pos.common.sdk.order.client.dto.model.dc.DcOrderBatchDTO;
import com.ralrolia.saas.pos.common.sdk.order.client.dto.model.order.OrderDTO;
import com.ralrolia.saas.pos.common.sdk.order.client.dto.model.order.PosOrderAttachFeeDTO;
import com.ralrolia.saas.pos.common.sdk.order.client.dto.model.order.PosOrderOperateDTO;
import com.ralrolia.saas.pos.common.sdk.order.client.dto.model.prepayment.OrderPrepaymentDTO;
import com.ralrolia.saas.pos.common.sdk.order.client.dto.model.promo.PosOrderPromoDetailDTO;
import com.ralrolia.saas.pos.common.sdk.order.client.dto.model.takeout.PosOrderTakeAwayExtDTO;
import com.ralrolia.saas.pos.hall.order.prod.client.dto.promo.AsyncRemovePromoInfo;

import java.util.List;

/**
 * Shares eight field names and types with CreateBuyOrderRequest but neither class extends the
 * other, so moving data between them means copying each field by hand; this one has no payment,
 * invoice or print fields and adds asyncRemovePromoInfo.
 */
public class ModifyOrderRequest extends BaseRequest {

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
     * 是否需要异步剥离优惠：transOff、操作人、剥离金额
     */
    private AsyncRemovePromoInfo asyncRemovePromoInfo;

    /**
     *是否同步履约
     */
    private Boolean ifFulfill = false;


    /**
     *预结账信息
     */
    private List<OrderPrepaymentDTO> orderPrepaymentDTOList;

    /**
     * Returns the stored reference rather than a copy, so edits to the returned order are edits to
     * this request.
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

    /**
     * Has no default, so it stays null when no asynchronous promotion removal is attached, and
     * callers must check for null before reading it.
     */
    public AsyncRemovePromoInfo getAsyncRemovePromoInfo() {
        return asyncRemovePromoInfo;
    }

    public void setAsyncRemovePromoInfo(AsyncRemovePromoInfo asyncRemovePromoInfo) {
        this.asyncRemovePromoInfo = asyncRemovePromoInfo;
    }
    /**
     * Starts as false from the initializer, but a setIfFulfill(null) call replaces that with null,
     * and unboxing the result would then throw NullPointerException.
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


}
