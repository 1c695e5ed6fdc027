/*
 * Carries the order source and the current and default serial numbers for a serial-number request,
 * with Lombok accessors, equals and hashCode.
 */
package com.ralrolia.saas.pos.base.settings.client.request;

import com.ralrolia.saas.pos.common.base.BaseRequest;
import lombok.Data;
import lombok.ToString;

/**
 * 获取流水号请求参数
 *
 */
@Data
@ToString(callSuper = true)
public class GetSerialNumberRequest extends BaseRequest {

    private String orderSource;

    private String currentSerialNumber;

    private String currentDefaultSerialNumber;

}
