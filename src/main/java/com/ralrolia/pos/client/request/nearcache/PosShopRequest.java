package com.ralrolia.pos.client.request.nearcache;

import lombok.Data;

/**
 * 就近缓存数据-门店下POS设备查询
 */
@Data
public class PosShopRequest extends BaseDeviceRequest {

    /**
     * 域内门店ID
     */
    private String shopId;

    /**
     * 设备ID
     */
    private String deviceId;
}
