/*
 * Carries an external and an internal shop id for a shop detail lookup; neither field is
 * validated.
 */
package com.ralrolia.saas.kposops.client.biz.request;

import com.ralrolia.saas.iot.common.base.IotBaseRequest;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * With callSuper false, equality ignores fields inherited from IotBaseRequest.
 */
@EqualsAndHashCode(callSuper = false)
@Setter
@Getter
@ToString
public class QueryShopDetailRequest extends IotBaseRequest {
	private String outShopId;
	private String shopId;
}
