/*
 * Carries one crowd type, as a code and a display name, together with a diner count; all three are
 * plain fields that stay null until set.
 */
package com.ralrolia.saas.pos.common.sdk.order.client.dto.model.item;

public class CrowdImageDTO {

	private String crowdTypeCode;
	private String crowdTypeName;
	private Integer dinerNumber;
	
	public String getCrowdTypeCode() {
		return crowdTypeCode;
	}
	public void setCrowdTypeCode(String crowdTypeCode) {
		this.crowdTypeCode = crowdTypeCode;
	}
	public String getCrowdTypeName() {
		return crowdTypeName;
	}
	public void setCrowdTypeName(String crowdTypeName) {
		this.crowdTypeName = crowdTypeName;
	}
	public Integer getDinerNumber() {
		return dinerNumber;
	}
	public void setDinerNumber(Integer dinerNumber) {
		this.dinerNumber = dinerNumber;
	}
}
