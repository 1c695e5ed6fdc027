/*
 * Links one order item to the table and area it sits at, with its quantity in item units and in
 * order units, plus a batch ID. Each field carries a protostuff @Tag number from 1001 to 1010, and
 * that number identifies the field in serialized form. The numbers must therefore stay unique and
 * unchanged, or data that was already written cannot be read back into the right fields. The
 * accessors are plain and do no checks.
 */
package com.ralrolia.saas.pos.common.sdk.order.client.dto.model.item;

import io.protostuff.Tag;

import java.math.BigDecimal;

public class JoinTableOrderItemDTO {

	/**
	 * Tag numbers run in declaration order here; a new field needs an unused number such as 1011.
	 */
	@Tag(1001)
	private String orderId;
	@Tag(1002)
	private String orderItemId;
	@Tag(1003)
	private BigDecimal itemNum;
	@Tag(1004)
	private String tableId;
	@Tag(1005)
	private String areaId;
	@Tag(1006)
	private String tableName;
	@Tag(1007)
	private String tableNo;
	@Tag(1008)
	private String areaName;
	@Tag(1009)
	private String batchId;
	@Tag(1010)
	private BigDecimal orderUnitNum;
	
	
	public String getOrderId() {
		return orderId;
	}
	public void setOrderId(String orderId) {
		this.orderId = orderId;
	}
	public String getOrderItemId() {
		return orderItemId;
	}
	public void setOrderItemId(String orderItemId) {
		this.orderItemId = orderItemId;
	}

	public String getTableId() {
		return tableId;
	}
	public void setTableId(String tableId) {
		this.tableId = tableId;
	}
	public String getAreaId() {
		return areaId;
	}
	public void setAreaId(String areaId) {
		this.areaId = areaId;
	}
	public String getTableName() {
		return tableName;
	}
	public void setTableName(String tableName) {
		this.tableName = tableName;
	}
	public String getTableNo() {
		return tableNo;
	}
	public void setTableNo(String tableNo) {
		this.tableNo = tableNo;
	}
	public String getAreaName() {
		return areaName;
	}
	public void setAreaName(String areaName) {
		this.areaName = areaName;
	}
	public String getBatchId() {
		return batchId;
	}
	public void setBatchId(String batchId) {
		this.batchId = batchId;
	}
	public BigDecimal getItemNum() {
		return itemNum;
	}
	public void setItemNum(BigDecimal itemNum) {
		this.itemNum = itemNum;
	}
	public BigDecimal getOrderUnitNum() {
		return orderUnitNum;
	}
	public void setOrderUnitNum(BigDecimal orderUnitNum) {
		this.orderUnitNum = orderUnitNum;
	}
}
