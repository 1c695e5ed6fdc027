/*
 * Carries the parameters for refunding a whole order: the order id, reason entries, inventory
 * items to return, per-payment refund details and three optional switches. It only holds data
 * through plain getters and setters, and whatever BaseRequest adds is inherited. Each switch is a
 * boxed Boolean, so a caller that leaves one unset sends null rather than false, and the reader of
 * the request has to handle null on its own.
 */
package com.ralrolia.saas.pos.hall.order.prod.client.request.refund;

import com.ralrolia.saas.pos.common.base.BaseRequest;
import com.ralrolia.saas.pos.common.sdk.order.client.dto.model.common.OrderReasonDto;
import com.ralrolia.saas.pos.common.sdk.order.client.dto.model.common.RefundPayDetailDTO;
import com.ralrolia.saas.pos.hall.order.prod.client.request.abolish.ReturnInventoryItem;

import java.util.List;

public class FullOrderRefundRequest extends BaseRequest {
    private String orderId;
    private Boolean printKitchen;
    private Boolean retry;
    /**
     * The lists have no default value, so an unset list is null rather than empty.
     */
    List<OrderReasonDto> reasons;
    List<ReturnInventoryItem> returnInventoryItems;
    /**
     * Holds one entry per payment to refund, typed by the shared order SDK's refund detail DTO.
     */
    List<RefundPayDetailDTO> refundList;
    private Boolean refundPayLater;//「矫正操作」是否支持挂账状态的订单发起退款

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public Boolean getPrintKitchen() {
        return printKitchen;
    }

    public void setPrintKitchen(Boolean printKitchen) {
        this.printKitchen = printKitchen;
    }

    public Boolean getRetry() {
        return retry;
    }

    public void setRetry(Boolean retry) {
        this.retry = retry;
    }

    public List<OrderReasonDto> getReasons() {
        return reasons;
    }

    public void setReasons(List<OrderReasonDto> reasons) {
        this.reasons = reasons;
    }

    public List<ReturnInventoryItem> getReturnInventoryItems() {
        return returnInventoryItems;
    }

    public void setReturnInventoryItems(List<ReturnInventoryItem> returnInventoryItems) {
        this.returnInventoryItems = returnInventoryItems;
    }

    public List<RefundPayDetailDTO> getRefundList() {
        return refundList;
    }

    public void setRefundList(List<RefundPayDetailDTO> refundList) {
        this.refundList = refundList;
    }

    public Boolean getRefundPayLater() {
        return refundPayLater;
    }

    public void setRefundPayLater(Boolean refundPayLater) {
        this.refundPayLater = refundPayLater;
    }
}
