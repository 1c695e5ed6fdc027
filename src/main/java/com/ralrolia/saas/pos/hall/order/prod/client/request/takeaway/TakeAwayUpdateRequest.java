/*
 * Carries updates to a takeaway order: its id, a list of order notes, an expected delivery time as
 * text, fulfilment and reservation times as Date values, and the third-party serial number. The
 * fields are declared on both sides of toString, but all belong to the same plain holder.
 */
package com.ralrolia.saas.pos.hall.order.prod.client.request.takeaway;

import com.ralrolia.saas.pos.common.base.BaseRequest;

import java.util.Date;
import java.util.List;

public class TakeAwayUpdateRequest extends BaseRequest {
	
	private List<String> orderNoteList;
	
	private String orderId;
	
	public List<String> getOrderNoteList() {
		return orderNoteList;
	}
	public void setOrderNoteList(List<String> orderNoteList) {
		this.orderNoteList = orderNoteList;
	}
	public String getOrderId() {
		return orderId;
	}
	public void setOrderId(String orderId) {
		this.orderId = orderId;
	}
	@Override
	public String toString() {
		// Reads requestId and extInfo from BaseRequest directly, then appends the BaseRequest
		// rendering after the closing brace. The four time and serial fields declared below are
		// not printed.
		return "TakeAwayUpdateRequest{" +
				"orderId='" + orderId + '\'' +
				", orderNoteList=" + orderNoteList +
				", requestId='" + requestId + '\'' +
				", extInfo=" + extInfo +
				"} " + super.toString();
	}

	/** 预计送达时间 **/
	private String expectTime;

	/** 出餐时间 **/
	private Date fulFillTime;

	/** 预约时间 **/
	private Date reservationTime;

	/** 外卖订单号 **/
	private String thirdSerialNo;

	public String getExpectTime() {
		return expectTime;
	}

	public void setExpectTime(String expectTime) {
		this.expectTime = expectTime;
	}

	public Date getFulFillTime() {
		return fulFillTime;
	}

	public void setFulFillTime(Date fulFillTime) {
		this.fulFillTime = fulFillTime;
	}

	public Date getReservationTime() {
		return reservationTime;
	}

	public void setReservationTime(Date reservationTime) {
		this.reservationTime = reservationTime;
	}

	public String getThirdSerialNo() {
		return thirdSerialNo;
	}

	public void setThirdSerialNo(String thirdSerialNo) {
		this.thirdSerialNo = thirdSerialNo;
	}
}
