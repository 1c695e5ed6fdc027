/*
 * Adds to BasePayRequest a refund detail list, a string paid flag and a primitive autoCheckout
 * switch that is false unless set.
 */
package com.ralrolia.pos.bill.prod.offline.client.pay.request.pay;

import com.ralrolia.pos.bill.prod.offline.dto.pay.PayRefundDTO;

import java.util.List;

/**
 * There is no toString override, so printing this request uses BasePayRequest's text, which leaves
 * out these three fields.
 */
public class QrPayRequest extends BasePayRequest {
	private List<PayRefundDTO> payRefundDTOList;
	private String isPaid;
	private boolean autoCheckout;

	public List<PayRefundDTO> getPayRefundDTOList() {
		return payRefundDTOList;
	}

	public void setPayRefundDTOList(List<PayRefundDTO> payRefundDTOList) {
		this.payRefundDTOList = payRefundDTOList;
	}

	public String getIsPaid() {
		return isPaid;
	}

	public void setIsPaid(String isPaid) {
		this.isPaid = isPaid;
	}

	public boolean isAutoCheckout() {
		return autoCheckout;
	}

	public void setAutoCheckout(boolean autoCheckout) {
		this.autoCheckout = autoCheckout;
	}
}
