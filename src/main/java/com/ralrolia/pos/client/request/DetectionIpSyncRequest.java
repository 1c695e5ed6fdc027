/*
 * Carries a shop id string and a device type for IP-detection sync. Lombok's equality leaves out
 * the BaseRequest fields.
 */
package com.ralrolia.pos.client.request;

import com.ralrolia.pos.common.base.BaseRequest;

import lombok.Data;

@Data
public class DetectionIpSyncRequest extends BaseRequest {

    /** 门店ID */
    private String shopId;

    /** 设备类型 */
    private String deviceType;
}
