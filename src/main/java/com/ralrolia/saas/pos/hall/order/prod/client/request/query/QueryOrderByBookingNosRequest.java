/*
 * Wraps a list of booking order numbers in a BaseRequest; the setter keeps the caller's list
 * reference, and the getter returns null until one is set.
 */
package com.ralrolia.saas.pos.hall.order.prod.client.request.query;

import com.ralrolia.saas.pos.common.base.BaseRequest;

import java.util.List;

public class QueryOrderByBookingNosRequest extends BaseRequest {

    private List<String> bookingOrderNoList;

    public List<String> getBookingOrderNoList() {
        return bookingOrderNoList;
    }

    public void setBookingOrderNoList(List<String> bookingOrderNoList) {
        this.bookingOrderNoList = bookingOrderNoList;
    }
}
