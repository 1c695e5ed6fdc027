/*
 * Holds the request for a partial refund made after payment: the order's ID and number, the
 * refunded item lines, the complete order, and the devices to alert. The setters and getters only
 * store and return fields. genRefundOrderItemMap is the only logic: it indexes the item lines by
 * one of two IDs, chosen by the isOnposDinnerRefundDish flag.
 */
package com.ralrolia.saas.kds.model.order;

import com.alibaba.fastjson.annotation.JSONField;
import com.ralrolia.saas.kds.prod.common.util.CollectionUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 支付完成后 部分退款
 */
public class RefundDishModel extends OrderOperateBaseModel {

	/**
	 * 交易ID
	 */
	private String orderId;

	/**
	 * 交易单号
	 */
	private String orderNo;

	/**
	 * 退款子项列表
	 */
	private List<RefundOrderItemModel> orderItems;

	/**
	 * 完整订单信息
	 */
	private CompleteOrderModel completeOrder;

	/**
	 * Selects the map key in genRefundOrderItemMap. When true, items are keyed by orderItemId;
	 * otherwise they are keyed by refundOrderItemId. Defaults to false.
	 */
	private boolean isOnposDinnerRefundDish = false;

	/**
	 * 退款列表里 列举的需要提醒的device
	 */
	private List<String> refundTipDeviceIds;

	/**
	 * This class only stores and returns this flag, which defaults to false.
	 */
	private boolean buildNotify = false;

	public void setBuildNotify(boolean buildNotify) {
		this.buildNotify = buildNotify;
	}

	public void setCompleteOrder(CompleteOrderModel completeOrder) {
		this.completeOrder = completeOrder;
	}

	public void setOnposDinnerRefundDish(boolean isOnposDinnerRefundDish) {
		this.isOnposDinnerRefundDish = isOnposDinnerRefundDish;
	}

	public void setOrderId(String orderId) {
		this.orderId = orderId;
	}

	public void setOrderItems(List<RefundOrderItemModel> orderItems) {
		this.orderItems = orderItems;
	}

	public void setOrderNo(String orderNo) {
		this.orderNo = orderNo;
	}

	public void setRefundTipDeviceIds(List<String> refundTipDeviceIds) {
		this.refundTipDeviceIds = refundTipDeviceIds;
	}

	public String getOrderId() {
		return orderId;
	}

	public String getOrderNo() {
		return orderNo;
	}

	public CompleteOrderModel getCompleteOrder() {
		return completeOrder;
	}

	public boolean isOnposDinnerRefundDish() {
		return isOnposDinnerRefundDish;
	}

	public List<RefundOrderItemModel> getOrderItems() {
		return orderItems;
	}

	public List<String> getRefundTipDeviceIds() {
		return refundTipDeviceIds;
	}

	public boolean isBuildNotify() {
		return buildNotify;
	}

	/**
	 * 获取订单退款map
	 * <p>
	 * isOnposDinnerRefundDish 为 true 时：key=子订单id
	 * 否则：key=退款id
	 */
	@JSONField(serialize = false)
	public Map<String, RefundOrderItemModel> genRefundOrderItemMap() {
		// The map is built fresh on each call, so a null or empty orderItems gives an empty map,
		// not null. The fastjson annotation keeps this derived map out of serialized output.
		Map<String, RefundOrderItemModel> refundOrderItemModelMap = new HashMap<>();
		if (CollectionUtil.isEmpty(orderItems)) {
			return refundOrderItemModelMap;
		}
		// Items sharing a key overwrite earlier ones, so the map can be smaller than the list. For
		// example, with the flag true, two lines with orderItemId "A" leave one entry, holding the
		// second line.
		for (RefundOrderItemModel orderItem : orderItems) {
			if (isOnposDinnerRefundDish) {
				refundOrderItemModelMap.put(orderItem.getOrderItemId(), orderItem);
			} else {
				// HashMap accepts a null key, so items without a refund ID all collapse into a
				// single null-keyed entry.
				refundOrderItemModelMap.put(orderItem.getRefundOrderItemId(), orderItem);
			}
		}

		return refundOrderItemModelMap;
	}
}
