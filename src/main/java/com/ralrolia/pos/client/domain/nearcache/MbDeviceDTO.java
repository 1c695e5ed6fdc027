/*
 * Serializable query condition for a mobile device, made of shop id, device key, app key and
 * device type, all strings, with Lombok-generated accessors.
 */
package com.ralrolia.pos.client.domain.nearcache;

import lombok.Data;

import java.io.Serializable;

/**
 * 移动设备查询条件
 */
@Data
public class MbDeviceDTO implements Serializable {

    private static final long serialVersionUID = 1L;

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
     * 设备类型
     */
    private String deviceType;
}
