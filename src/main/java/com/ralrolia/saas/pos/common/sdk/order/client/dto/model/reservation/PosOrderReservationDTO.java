/*
 * Carries a POS order's reservation data as a mutable bean: the booked time, the fulfilment time
 * and flag, and the delayed-fulfilment flag at checkout. Every accessor passes values through
 * unchanged with no checks, so any field may be null and both flags hold whatever text the caller
 * sets.
 */
package com.ralrolia.saas.pos.common.sdk.order.client.dto.model.reservation;

import com.ralrolia.saas.pos.common.sdk.order.client.dto.model.BaseDTO;

import java.util.Date;

/**
 * 订单预约实体
 */
public class PosOrderReservationDTO extends BaseDTO {
    /**
     * 	预约时间
     */
    private Date reservationTime;

    /**
     * 完成时间
     */
    private Date fulFillTime;

    /**
     * 	是否已完成 Y 是 N 否
     */
    private String fulFillFlag;

    /**
     * 是否延迟履行 Y 是 N 否
     */
    private String checkoutDelayFulFillFlag;

    /**
     * Returns the stored Date itself, not a copy, so a caller that mutates it also changes this
     * DTO; the setter likewise keeps the caller's instance.
     */
    public Date getReservationTime() {
        return reservationTime;
    }

    public void setReservationTime(Date reservationTime) {
        this.reservationTime = reservationTime;
    }

    public Date getFulFillTime() {
        return fulFillTime;
    }

    public void setFulFillTime(Date fulFillTime) {
        this.fulFillTime = fulFillTime;
    }

    public String getFulFillFlag() {
        return fulFillFlag;
    }

    public void setFulFillFlag(String fulFillFlag) {
        this.fulFillFlag = fulFillFlag;
    }

    public String getCheckoutDelayFulFillFlag() {
        return checkoutDelayFulFillFlag;
    }

    public void setCheckoutDelayFulFillFlag(String checkoutDelayFulFillFlag) {
        this.checkoutDelayFulFillFlag = checkoutDelayFulFillFlag;
    }

    @Override
    public String toString() {
        // Prints only the four fields declared here, with no super.toString() call, so nothing
        // from the base class appears in the output.
        return "PosOrderReservationDTO{" +
                "reservationTime=" + reservationTime +
                ", fulFillTime=" + fulFillTime +
                ", fulFillFlag='" + fulFillFlag + '\'' +
                ", checkoutDelayFulFillFlag='" + checkoutDelayFulFillFlag + '\'' +
                '}';
    }
}
