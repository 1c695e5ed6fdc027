/*
 * Adds one booking order number to the base deposit e-ticket request. The number stays null until
 * its setter is called.
 */
package com.ralrolia.saas.pos.hall.order.prod.client.request.deposit;

public class DepositEticketBindByBookingOrderRequest extends BaseLsDepositEticketRequest{
    /**
     * 预定码
     */
    private String bookingOrderNo;

	public String getBookingOrderNo() {
		return bookingOrderNo;
	}

	public void setBookingOrderNo(String bookingOrderNo) {
		this.bookingOrderNo = bookingOrderNo;
	}
}
