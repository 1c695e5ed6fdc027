/*
 * Request naming one booking order by its number for a single fetch, with common fields inherited
 * from BaseRequest.
 */
package com.ralrolia.saas.pos.business.booking.offline.request;

import com.ralrolia.saas.pos.common.base.BaseRequest;

/**
 * 获取预订单 请求类
 */

public class BookingOrderGetRequest extends BaseRequest {

    /**
     * 预订单号
     */
    private String bookingOrderNo;

    public String getBookingOrderNo() {
        return bookingOrderNo;
    }

    public void setBookingOrderNo(String bookingOrderNo) {
        this.bookingOrderNo = bookingOrderNo;
    }

    /**
     * Appends BaseRequest's toString after the order number, so the inherited fields also appear
     * in the text.
     */
    @Override
    public String toString() {
        return "BookingOrderGetRequest{" +
                "bookingOrderNo='" + bookingOrderNo + '\'' +
                "} " + super.toString();
    }
}
