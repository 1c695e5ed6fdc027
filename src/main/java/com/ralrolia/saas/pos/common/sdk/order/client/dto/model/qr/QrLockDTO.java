/*
 * Holds when QR paying began and the third-party payer's user name, each read and written through
 * plain accessors.
 */
package com.ralrolia.saas.pos.common.sdk.order.client.dto.model.qr;

import java.util.Date;

public class QrLockDTO{

	/**
	 * Package-private, unlike thirdPayUserName.
	 */
	Date qrPayingTime;
	private String  thirdPayUserName;

	public String getThirdPayUserName() {
		return thirdPayUserName;
	}

	public void setThirdPayUserName(String thirdPayUserName) {
		this.thirdPayUserName = thirdPayUserName;
	}

	public Date getQrPayingTime() {
		return qrPayingTime;
	}

	public void setQrPayingTime(Date qrPayingTime) {
		this.qrPayingTime = qrPayingTime;
	}
}
