package com.ralrolia.pos.client.request.nearcache;

import lombok.Data;

/**
 * 就近缓存数据-POS设备查询
 */
@Data
public class PosDeviceRequest extends BaseDeviceRequest {

    /**
     * 设备ID
     */
    private String deviceId;
}
