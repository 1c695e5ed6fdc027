/*
 * Request carrying a list of booking order numbers for a batch fetch, with common request fields
 * inherited from BaseRequest.
 */
package com.ralrolia.saas.pos.business.booking.offline.request;

import com.ralrolia.saas.pos.common.base.BaseRequest;

import java.util.List;

/**
 * 批量获取预订单 请求类
 */

public class BookingOrderBatchGetRequest extends BaseRequest {

    /**
     * 预订单号
     */
    private List<String> bookingOrderNos;

    public List<String> getBookingOrderNos() {
        return bookingOrderNos;
    }

    public void setBookingOrderNos(List<String> bookingOrderNos) {
        this.bookingOrderNos = bookingOrderNos;
    }

    /**
     * Prints only the order number list, without BaseRequest's own toString output.
     */
    @Override
    public String toString() {
        return "BookingOrderBatchGetRequest{" +
                "bookingOrderNos=" + bookingOrderNos +
                '}';
    }
}
