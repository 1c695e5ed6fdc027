/*
 * Describes a refund request for a takeout order. It holds the reason and source, the flags, the
 * payment refunds to apply (PayRefundDTO), the order items involved and how split items map back
 * to their source items. No field has a default, so every list and String is null until set.
 */
package com.ralrolia.saas.pos.hall.order.prod.client.dto.takeout;

import com.ralrolia.pos.bill.prod.offline.dto.pay.PayRefundDTO;
import com.ralrolia.saas.pos.common.sdk.order.client.dto.model.item.PosOrderItemDTO;

import java.util.List;

public class TakeoutDepositRefundDTO {

    private String reason;
    /**
     * 请求来源
     */
    private String requestSource;
    /**
     * 是否需要打印
     */
    private String printFlag;
    /**
     * Held as a String like printFlag and hasAcceptKitchenEvent, not as a boolean, so it may be
     * null or any text. This class does not check it.
     */
    private String historyOptFlag;

    /**
     * The refund list and the item list are separate, and this class does not check that they
     * describe the same order.
     */
    private List<PayRefundDTO> payRefundList;
    private List<PosOrderItemDTO> orderItemList;
    //外卖订单ID
    private String takeoutOrderId;
    /**
     * Has the same name and String type as the field in TakeoutReturnKitchenMsgDataDTO, and
     * splitOrderList below shares its element type with that class too.
     */
    private String hasAcceptKitchenEvent;
    /**
     * Each entry pairs a refunded item with its source item and a quantity, as defined in
     * TakeoutSplitOrderItemDTO.
     */
    private List<TakeoutSplitOrderItemDTO> splitOrderList;

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public String getRequestSource() {
        return requestSource;
    }

    public void setRequestSource(String requestSource) {
        this.requestSource = requestSource;
    }

    public String getPrintFlag() {
        return printFlag;
    }

    public void setPrintFlag(String printFlag) {
        this.printFlag = printFlag;
    }

    public List<PayRefundDTO> getPayRefundList() {
        return payRefundList;
    }

    public void setPayRefundList(List<PayRefundDTO> payRefundList) {
        this.payRefundList = payRefundList;
    }

    public List<PosOrderItemDTO> getOrderItemList() {
        return orderItemList;
    }

    public void setOrderItemList(List<PosOrderItemDTO> orderItemList) {
        this.orderItemList = orderItemList;
    }

    public String getHistoryOptFlag() {
        return historyOptFlag;
    }

    public void setHistoryOptFlag(String historyOptFlag) {
        this.historyOptFlag = historyOptFlag;
    }

    public String getTakeoutOrderId() {
        return takeoutOrderId;
    }

    public void setTakeoutOrderId(String takeoutOrderId) {
        this.takeoutOrderId = takeoutOrderId;
    }

    public String getHasAcceptKitchenEvent() {
        return hasAcceptKitchenEvent;
    }

    public void setHasAcceptKitchenEvent(String hasAcceptKitchenEvent) {
        this.hasAcceptKitchenEvent = hasAcceptKitchenEvent;
    }

    public List<TakeoutSplitOrderItemDTO> getSplitOrderList() {
        return splitOrderList;
    }

    public void setSplitOrderList(List<TakeoutSplitOrderItemDTO> splitOrderList) {
        this.splitOrderList = splitOrderList;
    }
}
