package com.ralrolia.pos.client.request.nearcache;

import lombok.Data;

/**
 * 就近缓存数据-门店下设备查询
 */
@Data
public class KmShopRequest extends BaseDeviceRequest {

    /**
     * 外部商户号
     */
    private String outBrandId;

    /**
     * 外部门店code
     */
    private String outShopId;

    /**
     * 客户端应用key
     */
    private String appKey;

    /**
     * 客户端操作系统类型
     */
    private String osType;
}
