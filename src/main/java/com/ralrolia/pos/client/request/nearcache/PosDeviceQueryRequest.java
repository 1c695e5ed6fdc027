package com.ralrolia.pos.client.request.nearcache;

import lombok.Data;

/**
 * 就近缓存数据-按门店和设备ID查询POS设备
 */
@Data
public class PosDeviceQueryRequest extends BaseDeviceRequest {

    /**
     * 域内门店ID
     */
    private Long shopId;

    /**
     * 设备ID
     */
    private String deviceId;
}
