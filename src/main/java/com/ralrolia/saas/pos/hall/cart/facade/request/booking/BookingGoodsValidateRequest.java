/*
 * Adds a single booking order number string to the fields inherited from CartBaseRequest, with a
 * plain getter and setter.
 */
package com.ralrolia.saas.pos.hall.cart.facade.request.booking;

import com.ralrolia.saas.pos.common.base.CartBaseRequest;

public class BookingGoodsValidateRequest extends CartBaseRequest {

    private String bookingOrderNo;

    public String getBookingOrderNo() {
        return bookingOrderNo;
    }

    public void setBookingOrderNo(String bookingOrderNo) {
        this.bookingOrderNo = bookingOrderNo;
    }
}
