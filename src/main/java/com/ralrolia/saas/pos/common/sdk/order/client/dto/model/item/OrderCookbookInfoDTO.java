/*
 * Carries a cookbook's ID, type and name as three plain string fields, read and written through
 * unchecked accessors; each stays null until its setter is called.
 */
package com.ralrolia.saas.pos.common.sdk.order.client.dto.model.item;

public class OrderCookbookInfoDTO {
	
	//菜谱ID
	private String cookbookId;
	//菜谱类型
	private String cookbookType;
	//菜谱名称
	private String cookbookName;
	
	public String getCookbookId() {
		return cookbookId;
	}
	public void setCookbookId(String cookbookId) {
		this.cookbookId = cookbookId;
	}
	public String getCookbookType() {
		return cookbookType;
	}
	public void setCookbookType(String cookbookType) {
		this.cookbookType = cookbookType;
	}
	public String getCookbookName() {
		return cookbookName;
	}
	public void setCookbookName(String cookbookName) {
		this.cookbookName = cookbookName;
	}
}
