/*
 * Serializable description of a mobile device by brand, shop, device key, app key, OS type and
 * device type, with a list of AppInfoDTO entries for its apps. Unlike MobileDeviceCacheDTO, it
 * carries no external identifiers, timestamps or trace id.
 */
package com.ralrolia.pos.client.domain;

import lombok.Data;

import java.io.Serializable;
import java.util.List;

/**
 * 移动设备
 */
@Data
public class MobileDeviceDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * 品牌ID
     */
    private String brandId;

    /**
     * 门店ID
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
     * 客户端操作系统类型
     */
    private String osType;

    /**
     * 设备类型
     */
    private String deviceType;

    /**
     * 设备上的应用版本
     */
    private List<AppInfoDTO> apps;
}
