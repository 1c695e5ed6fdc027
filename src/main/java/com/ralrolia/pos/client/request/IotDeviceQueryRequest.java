/*
 * Holds two filters for looking up devices: a numeric device type and an external device id.
 */
package com.ralrolia.pos.client.request;

import com.ralrolia.pos.common.base.BaseRequest;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class IotDeviceQueryRequest extends BaseRequest {

    /**
     * 设备类型
     */
    private Integer deviceTypeNumber;

    /**
     * 设备外部id
     */
    private String outDeviceId;
}
