package com.ralrolia.pos.client.request.nearcache;

import lombok.Data;

/**
 * 就近缓存数据-门店下移动设备查询
 */
@Data
public class MobileShopRequest extends BaseDeviceRequest {

    /**
     * 域内门店ID
     */
    private String shopId;

    /**
     * 客户端应用key
     */
    private String appKey;

    /**
     * 设备类型
     */
    private String deviceType;
}
