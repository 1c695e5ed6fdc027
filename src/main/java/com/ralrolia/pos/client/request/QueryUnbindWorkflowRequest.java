/*
 * Request identifying one device by two string ids, the device id and the saas device id, with
 * Lombok-generated accessors.
 */
package com.ralrolia.pos.client.request;

import com.ralrolia.pos.common.base.BaseRequest;
import lombok.Data;

@Data
public class QueryUnbindWorkflowRequest extends BaseRequest {
    /**
     * 设备id
     */
    private String deviceId;

    /**
     * saas设备id
     */
    private String outDeviceId;

}
