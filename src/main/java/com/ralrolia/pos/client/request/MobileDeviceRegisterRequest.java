/*
 * Request data for registering a mobile device, with out and internal brand and shop ids and app,
 * device and account details.
 */
package com.ralrolia.pos.client.request;

import com.ralrolia.pos.common.base.BaseRequest;
import lombok.Data;

/**
 * With no callSuper, Lombok equals and hashCode use only these twelve fields.
 */
@Data
public class MobileDeviceRegisterRequest extends BaseRequest {
	private String outBrandId;
	private String brandId;
	private String outShopId;
	private String shopId;
	private String appKey;
	private String deviceKey;
	private String appName;
	private String deviceType;
	private String saasAccountId;
	private String accountMobile;
	private String appVersion;
	private String osType;
}
