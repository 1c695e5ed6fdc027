package com.ralrolia.pos.client.request.nearcache;

import lombok.Data;

/**
 * 就近缓存数据-品牌下设备查询
 */
@Data
public class KmBrandRequest extends BaseDeviceRequest {

    /**
     * 外部商户号
     */
    private String outBrandId;

    /**
     * 客户端应用key
     */
    private String appKey;

    /**
     * 客户端操作系统类型
     */
    private String osType;
}
