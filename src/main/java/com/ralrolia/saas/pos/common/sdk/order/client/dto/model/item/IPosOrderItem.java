/*
 * Read-only view of an order item that callers can use without knowing the concrete class: names,
 * types, flags, quantities in item and order units, deleted value and price.
 */
package com.ralrolia.saas.pos.common.sdk.order.client.dto.model.item;

import java.math.BigDecimal;

public interface IPosOrderItem {
	
	String getItemType();
	
	String getItemName();
	
	String getJoinItemType();
	
	boolean isBuffetMealVoucher();
	
	boolean isTimePeriod();
	
	String getOfflineTemporaryFlag();

	String getWeighDishFlag();

	BigDecimal getOrderUnitNum();
	
	BigDecimal getItemNum();
	
	Integer getDeleted();
	
	String getUnitName();
	
	String getOrderUnitName();
	
	boolean isDoubleUnitWeighDish();
	
	String getWaitCallState();
	
	Long getItemPrice();
}
