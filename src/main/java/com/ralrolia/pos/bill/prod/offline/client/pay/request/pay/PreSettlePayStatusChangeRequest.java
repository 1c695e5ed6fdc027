/*
 * Names the order and the pay detail whose payment status is to change, plus a shop id.
 */
package com.ralrolia.pos.bill.prod.offline.client.pay.request.pay;

import com.ralrolia.saas.pos.common.base.BaseRequest;

/**
 * 支付状态修改
 */
public class PreSettlePayStatusChangeRequest extends BaseRequest {

	private String orderId;
	private String payDetailId;
	
	/**
	 * 门店id
	 */
	private String shopId;

	@Override
	public String toString() {
		return "PreSettlePayStatusChangeRequest(super=" + super.toString() + ", shopId=" + getShopId() + ", orderId=" + getOrderId() + ", payDetailId=" + getPayDetailId() + ")";
	}

	public String getOrderId() {
		return orderId;
	}

	public String getPayDetailId() {
		return payDetailId;
	}

	/**
	 * These accessors override BaseRequest's. Any code that calls getShopId or setShopId through a
	 * BaseRequest reference therefore reads and writes this class's own shopId field.
	 */
	@Override
	public String getShopId() {
		return shopId;
	}

	@Override
	public void setShopId(String shopId) {
		this.shopId = shopId;
	}

	public void setOrderId(String orderId) {
		this.orderId = orderId;
	}

	public void setPayDetailId(String payDetailId) {
		this.payDetailId = payDetailId;
	}
}
