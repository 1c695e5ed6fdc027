/*
 * Plain holder for one table's entry in a joint-table record, serialized with protostuff under
 * fixed field tags. Each setter only stores the value it is given, with no checks or defaults, so
 * any field can be null.
 */
package com.ralrolia.saas.pos.hall.cart.dto.model;

import io.protostuff.Tag;

public class JointTableInfo {
	/**
	 * Tag numbers 1001 to 1010 identify the fields in protostuff's serialized form. Keep each
	 * number with its field and never reuse one, or data written earlier will decode into the
	 * wrong field.
	 */
	@Tag(1001)
	private String orderId;
	@Tag(1002)
	private String tableId;
	@Tag(1003)
	private String tableName;
	@Tag(1004)
	private String tableNo;
	@Tag(1005)
	private String areaId;
	@Tag(1006)
	private String areaName;
	/**
	 * This is a boxed Integer, so an unset count stays null rather than 0. Callers must check it
	 * before unboxing.
	 */
	@Tag(1007)
	private Integer dinnersNum;
	/**
	 * This is held as a free-form string, not a boolean. The class does not restrict its values.
	 */
	@Tag(1008)
	private String mainTable;
	@Tag(1009)
	private String joinTableNo;
	/**
	 * This is a string flag, like mainTable. Whatever text a caller sets is kept unchanged.
	 */
	@Tag(1010)
	private String selected;

	public String getAreaName() {
		return areaName;
	}

	public void setAreaName(String areaName) {
		this.areaName = areaName;
	}

	public String getJoinTableNo() {
		return joinTableNo;
	}

	public void setJoinTableNo(String joinTableNo) {
		this.joinTableNo = joinTableNo;
	}

	public String getOrderId() {
		return orderId;
	}

	public void setOrderId(String orderId) {
		this.orderId = orderId;
	}

	public String getTableId() {
		return tableId;
	}

	public void setTableId(String tableId) {
		this.tableId = tableId;
	}

	public String getTableName() {
		return tableName;
	}

	public void setTableName(String tableName) {
		this.tableName = tableName;
	}

	public String getSelected() {
		return selected;
	}

	public void setSelected(String selected) {
		this.selected = selected;
	}

	public String getTableNo() {
		return tableNo;
	}

	public void setTableNo(String tableNo) {
		this.tableNo = tableNo;
	}

	public Integer getDinnersNum() {
		return dinnersNum;
	}

	public void setDinnersNum(Integer dinnersNum) {
		this.dinnersNum = dinnersNum;
	}

	public String getMainTable() {
		return mainTable;
	}

	public void setMainTable(String mainTable) {
		this.mainTable = mainTable;
	}

	public String getAreaId() {
		return areaId;
	}

	public void setAreaId(String areaId) {
		this.areaId = areaId;
	}
}
