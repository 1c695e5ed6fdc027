/*
 * Carries a takeout refund: the order id, the takeout order id, a reason text, per-payment refund
 * amounts and the returned items. It also carries flags for full or partial refund, receipt
 * printing and whether the operation came from the production history. The class only stores
 * values. Its flags mix primitive and boxed types, which changes what an unset value looks like.
 */
package com.ralrolia.saas.pos.hall.order.prod.client.request.refund;

import com.ralrolia.pos.bill.prod.offline.dto.pay.PayRefundDTO;
import com.ralrolia.saas.pos.common.base.BaseRequest;
import com.ralrolia.saas.pos.hall.order.prod.client.dto.takeout.TakeoutReturnItemDTO;

import java.util.List;

public class TakeoutRefundOrderRequest extends BaseRequest {

    /**
     * 订单ID
     */
    private String orderId;

    /**
     * 退款原因
     */
    private String refundReason;

    /**
     * 是否打印退款小票
     */
    private boolean print;

    /**
     * 退款金额明细
     */
    private List<PayRefundDTO> payRefundList;

    /**
     * 退款商品列表
     */
    private List<TakeoutReturnItemDTO> returnItemList;

    /**
     * 是否为全退 true:全退 false:部分退
     */
    private Boolean wholeReturn;

    /**
     * 是否在生产履历中操作
     */
    private boolean isHistoryOpt;

    /**
     * Held alongside orderId as a separate identifier, and the two are set independently.
     */
    private String takeoutOrderId;

    /**
     * 是否有接单事件
     */
    private String hasAcceptKitchenEvent;

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getRefundReason() {
        return refundReason;
    }

    public void setRefundReason(String refundReason) {
        this.refundReason = refundReason;
    }

    /**
     * print is a primitive boolean, so it is false unless set, while the boxed wholeReturn stays
     * null until set.
     */
    public boolean isPrint() {
        return print;
    }

    public void setPrint(boolean print) {
        this.print = print;
    }

    public List<PayRefundDTO> getPayRefundList() {
        return payRefundList;
    }

    public void setPayRefundList(List<PayRefundDTO> payRefundList) {
        this.payRefundList = payRefundList;
    }

    public Boolean getWholeReturn() {
        return wholeReturn;
    }

    public void setWholeReturn(Boolean wholeReturn) {
        this.wholeReturn = wholeReturn;
    }

    public List<TakeoutReturnItemDTO> getReturnItemList() {
        return returnItemList;
    }

    public void setReturnItemList(List<TakeoutReturnItemDTO> returnItemList) {
        this.returnItemList = returnItemList;
    }

    /**
     * Under JavaBeans naming, this getter and setHistoryOpt expose the property as historyOpt
     * rather than isHistoryOpt. Its value defaults to false.
     */
    public boolean isHistoryOpt() {
        return isHistoryOpt;
    }

    public void setHistoryOpt(boolean historyOpt) {
        isHistoryOpt = historyOpt;
    }

    public String getTakeoutOrderId() {
        return takeoutOrderId;
    }

    public void setTakeoutOrderId(String takeoutOrderId) {
        this.takeoutOrderId = takeoutOrderId;
    }

    /**
     * Stored as a String rather than a boolean, so the value is whatever code the caller supplies.
     */
    public String getHasAcceptKitchenEvent() {
        return hasAcceptKitchenEvent;
    }

    public void setHasAcceptKitchenEvent(String hasAcceptKitchenEvent) {
        this.hasAcceptKitchenEvent = hasAcceptKitchenEvent;
    }
}
