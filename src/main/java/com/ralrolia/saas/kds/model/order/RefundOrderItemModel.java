/*
 * Describes one refunded line of an order: the order item it points to, the quantity returned, its
 * refund ID, batch number, reason, and extra string key-value data. RefundDishModel indexes these
 * lines by either orderItemId or refundOrderItemId.
 */
package com.ralrolia.saas.kds.model.order;

import com.ralrolia.saas.kds.model.BaseModel;

import java.math.BigDecimal;
import java.util.Map;

public class RefundOrderItemModel extends BaseModel {
	/**
	 * 子订单ID
	 */
	private String orderItemId;

	/**
	 * 退菜数量
	 */
	private BigDecimal itemNum;

	/**
	 * 退菜ID
	 */
	private String refundOrderItemId;

	/***
	 * 划菜批次号
	 */
	private String batchNo;

	/**
	 * 退菜原因
	 */
	private String refundReason;

	/**
	 * 退款明细 extInfo
	 */
	private Map<String,String> extInfo;

	public void setBatchNo(String batchNo) {
		this.batchNo = batchNo;
	}

	/**
	 * The setter stores the reference it is given and the getter returns that same map, so changes
	 * made by a caller show up here.
	 */
	public void setExtInfo(Map<String, String> extInfo) {
		this.extInfo = extInfo;
	}

	/**
	 * BigDecimal allows fractional quantities. No sign or scale check is made here.
	 */
	public void setItemNum(BigDecimal itemNum) {
		this.itemNum = itemNum;
	}

	public void setOrderItemId(String orderItemId) {
		this.orderItemId = orderItemId;
	}

	public void setRefundOrderItemId(String refundOrderItemId) {
		this.refundOrderItemId = refundOrderItemId;
	}

	public void setRefundReason(String refundReason) {
		this.refundReason = refundReason;
	}
	public String getOrderItemId() {
		return orderItemId;
	}

	public BigDecimal getItemNum() {
		return itemNum;
	}

	public String getRefundOrderItemId() {
		return refundOrderItemId;
	}

	public String getBatchNo() {
		return batchNo;
	}

	public String getRefundReason() {
		return refundReason;
	}

	public Map<String, String> getExtInfo() {
		return extInfo;
	}
}
