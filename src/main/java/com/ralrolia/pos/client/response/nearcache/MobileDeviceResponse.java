/*
 * Serializable response describing one mobile device with the same scalar fields as
 * MobileDeviceCacheDTO. These are internal and external brand and shop ids, SaaS account id,
 * device key, app key, OS type, device type, app version, and creation and modification dates. It
 * omits the cache entry's app list and trace id.
 */
package com.ralrolia.pos.client.response.nearcache;

import lombok.Data;

import java.io.Serializable;
import java.util.Date;

/**
 * 就近缓存数据-移动设备信息
 */
@Data
public class MobileDeviceResponse implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * 外部商户号
     */
    private String outBrandId;

    /**
     * 品牌ID
     */
    private String brandId;

    /**
     * 门店ID
     */
    private String shopId;

    /**
     * 外部门店code
     */
    private String outShopId;

    /**
     * SaaS账号ID
     */
    private String saasAccountId;

    /**
     * 设备的deviceKey
     */
    private String deviceKey;

    /**
     * 客户端应用key
     */
    private String appKey;

    /**
     * 客户端操作系统类型
     */
    private String osType;

    /**
     * 设备类型
     */
    private String deviceType;

    /**
     * 应用版本
     */
    private String appVersion;

    /**
     * 创建时间
     */
    private Date gmtCreate;

    /**
     * 修改时间
     */
    private Date gmtModified;
}
