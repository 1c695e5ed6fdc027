/*
 * Carries what is needed to accept or refuse a prepaid order: the parent order's id and status,
 * the full order payload, any linked reservation data, a refusal reason, and flags for kitchen
 * printing, automatic handling and saving review history. Every field is a plain property with a
 * getter and setter and no checks, so each one may be null or unset when read.
 */
package com.ralrolia.saas.pos.hall.order.prod.client.request.dinner;

import com.ralrolia.saas.pos.common.base.BaseRequest;
import com.ralrolia.saas.pos.common.sdk.order.client.dto.model.reservation.PosOrderReservationDTO;
import com.ralrolia.saas.pos.hall.order.prod.client.response.order.OrderInfo;

public class AcceptOrRefusePrePayOrder extends BaseRequest {

    /**
     * 父订单状态
     */
    private String orderStatus;

    /**
     * 父订单Id
     */
    private String orderId;

    /**
     * 订单数据
     */
    private OrderInfo orderInfo;

    /**
     * 订单是否需要打印小票
     */
    private boolean printKitchen = true;

    /**
     * 本次操作是否属于服务流转中的操作
     */
    private String reservationFlag;

    /**
     * 订单对应的预约数据
     */
    private PosOrderReservationDTO reservationDTO;

    /**
     * 是否是接单流程
     */
    private boolean isAutoHandle = false;

    /**
     * 是否保存审核历史
     */
    private boolean historyOpt;

    /**
     * 拒单原因
     */
    private String refuseReason;

    public String getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public OrderInfo getOrderInfo() {
        return orderInfo;
    }

    public void setOrderInfo(OrderInfo orderInfo) {
        this.orderInfo = orderInfo;
    }

    /**
     * Returns true until a setter turns it off, because the field starts as true, so a caller that
     * never sets it still asks for kitchen printing.
     */
    public boolean isPrintKitchen() {
        return printKitchen;
    }

    public void setPrintKitchen(boolean printKitchen) {
        this.printKitchen = printKitchen;
    }

    public String getReservationFlag() {
        return reservationFlag;
    }

    public void setReservationFlag(String reservationFlag) {
        this.reservationFlag = reservationFlag;
    }

    public PosOrderReservationDTO getReservationDTO() {
        return reservationDTO;
    }

    public void setReservationDTO(PosOrderReservationDTO reservationDTO) {
        this.reservationDTO = reservationDTO;
    }

    /**
     * The accessor pair is isAutoHandle and setAutoHandle, so under JavaBean naming the property
     * is autoHandle, not isAutoHandle. The field starts false.
     */
    public boolean isAutoHandle() {
        return isAutoHandle;
    }

    public void setAutoHandle(boolean autoHandle) {
        isAutoHandle = autoHandle;
    }

    /**
     * Reads false until set, since a boolean field defaults to false.
     */
    public boolean isHistoryOpt() {
        return historyOpt;
    }

    public void setHistoryOpt(boolean historyOpt) {
        this.historyOpt = historyOpt;
    }

    public String getRefuseReason() {
        return refuseReason;
    }

    /**
     * Stored as given, and nothing in this class ties it to whether the order is accepted or
     * refused, so a reason can be present either way.
     */
    public void setRefuseReason(String refuseReason) {
        this.refuseReason = refuseReason;
    }
}
