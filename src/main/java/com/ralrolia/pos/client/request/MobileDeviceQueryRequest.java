/*
 * Request data for querying mobile devices. Lombok @Data supplies accessors, and shopId is a
 * String here.
 */
package com.ralrolia.pos.client.request;

import com.ralrolia.pos.common.base.BaseRequest;
import lombok.Data;

/**
 * @description 查询移动端请求
 */

@Data
public class MobileDeviceQueryRequest extends BaseRequest {
	private String shopId;
	private String deviceType;
	private String deviceKey;
	private String appKey;
}
