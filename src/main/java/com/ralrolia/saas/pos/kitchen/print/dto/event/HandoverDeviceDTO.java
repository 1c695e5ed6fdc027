/*
 * Holds one device's fee breakdown for a handover: its name plus sale, marketing, package
 * write-off and accounting-subject amounts, read and written through plain getters and setters.
 */
package com.ralrolia.saas.pos.kitchen.print.dto.event;

import com.ralrolia.saas.pos.kitchen.print.dto.BaseDTO;

/**
 * The accessors are written by hand rather than generated, so each added field needs its own
 * getter and setter pair.
 */
public class HandoverDeviceDTO extends BaseDTO {

	/**
	 * 设备名称
	 */
	private String deviceName;
	
	/**
	 * 销售
	 */
	private Long saleFee;
	
	/**
	 * 营销活动
	 */
	private Long marketingFee;
	
	/**
	 * 套餐核销
	 */
	private Long bookingFee;
	
	/**
	 * 记账科目
	 */
	private Long accountSubjectFee;

	public String getDeviceName() {
		return deviceName;
	}

	public void setDeviceName(String deviceName) {
		this.deviceName = deviceName;
	}

	/**
	 * The fee fields are Long wrappers with no initializer, so this returns null, not zero, until
	 * a setter runs.
	 */
	public Long getSaleFee() {
		return saleFee;
	}

	public void setSaleFee(Long saleFee) {
		this.saleFee = saleFee;
	}

	public Long getMarketingFee() {
		return marketingFee;
	}

	public void setMarketingFee(Long marketingFee) {
		this.marketingFee = marketingFee;
	}

	public Long getBookingFee() {
		return bookingFee;
	}

	public void setBookingFee(Long bookingFee) {
		this.bookingFee = bookingFee;
	}

	public Long getAccountSubjectFee() {
		return accountSubjectFee;
	}

	public void setAccountSubjectFee(Long accountSubjectFee) {
		this.accountSubjectFee = accountSubjectFee;
	}
	
}
