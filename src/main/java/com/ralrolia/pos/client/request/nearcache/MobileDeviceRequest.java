package com.ralrolia.pos.client.request.nearcache;

import lombok.Data;

/**
 * 就近缓存数据-移动设备查询
 */
@Data
public class MobileDeviceRequest extends BaseDeviceRequest {

    /**
     * 域内门店ID
     */
    private String shopId;

    /**
     * 设备的deviceKey
     */
    private String deviceKey;

    /**
     * 客户端应用key
     */
    private String appKey;

    /**
     * 设备类型
     */
    private String deviceType;
}
