/*
 * Carries the inputs for confirming a takeaway order: the order and takeout ids, print switches,
 * settlement time and business date as strings, an optional reservation, and a main-order flag
 * with a list of child order id pairs. Flags are primitive booleans, so any that are never set
 * default to false. toString renders the single-order fields only, without the batch print flag,
 * the main-order flag or the child order list.
 */
package com.ralrolia.saas.pos.hall.order.prod.client.request.takeaway;

import com.ralrolia.saas.pos.common.base.BaseRequest;
import com.ralrolia.saas.pos.common.sdk.order.client.dto.model.reservation.PosOrderReservationDTO;

import java.util.List;

public class TakeAwayConfirmRequest extends BaseRequest {

    /**
     * orderId and needPrint are package-private, unlike the other fields, so code in the same
     * package can read them directly.
     */
    String orderId;
    boolean needPrint;
    private String settleTime;
    private String settleBusinessDate;
    private PosOrderReservationDTO reservationDTO;
    /**
     * The reservation flag is kept as a string rather than a boolean; no values are checked here.
     */
    private String reservationFlag;

    /**
     * Fields named with an is prefix get accessors such as isHistoryOpt and setHistoryOpt, so
     * bean-based tools see the properties as historyOpt, batchPrint and mainOrder rather than the
     * field names.
     */
    private boolean isHistoryOpt;

    private String takeoutOrderId;

    private boolean isBatchPrint;

    private boolean isMainOrder;
    /**
     * Child order id pairs; the list starts as null because nothing initialises it.
     */
    private List<TakeAwayConfirmChildOrderInfo> childOrderInfoList;

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public boolean isNeedPrint() {
        return needPrint;
    }

    public void setNeedPrint(boolean needPrint) {
        this.needPrint = needPrint;
    }

    public String getSettleTime() {
        return settleTime;
    }

    public void setSettleTime(String settleTime) {
        this.settleTime = settleTime;
    }

    public String getSettleBusinessDate() {
        return settleBusinessDate;
    }

    public void setSettleBusinessDate(String settleBusinessDate) {
        this.settleBusinessDate = settleBusinessDate;
    }

    public PosOrderReservationDTO getReservationDTO() {
        return reservationDTO;
    }

    public void setReservationDTO(PosOrderReservationDTO reservationDTO) {
        this.reservationDTO = reservationDTO;
    }

    public String getReservationFlag() {
        return reservationFlag;
    }

    public void setReservationFlag(String reservationFlag) {
        this.reservationFlag = reservationFlag;
    }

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

    @Override
    public String toString() {
        // String fields are wrapped in quotes, so a null string prints as 'null' in quotes, while
        // reservationDTO is rendered through its own toString.
        return "TakeAwayConfirmRequest{" +
                "orderId='" + orderId + '\'' +
                ", needPrint=" + needPrint +
                ", settleTime='" + settleTime + '\'' +
                ", settleBusinessDate='" + settleBusinessDate + '\'' +
                ", reservationFlag='" + reservationFlag + '\'' +
                ", reservationDTO=" + reservationDTO +
                ", isHistoryOpt=" + isHistoryOpt +
                ", takeoutOrderId='" + takeoutOrderId + '\'' +
                '}';
    }

    public boolean isBatchPrint() {
        return isBatchPrint;
    }

    public void setBatchPrint(boolean batchPrint) {
        isBatchPrint = batchPrint;
    }

    public List<TakeAwayConfirmChildOrderInfo> getChildOrderInfoList() {
        return childOrderInfoList;
    }

    public void setChildOrderInfoList(List<TakeAwayConfirmChildOrderInfo> childOrderInfoList) {
        this.childOrderInfoList = childOrderInfoList;
    }

    public boolean isMainOrder() {
        return isMainOrder;
    }

    public void setMainOrder(boolean mainOrder) {
        isMainOrder = mainOrder;
    }
}
