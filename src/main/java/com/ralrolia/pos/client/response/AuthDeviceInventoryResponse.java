package com.ralrolia.pos.client.response;

import lombok.Data;

/**
 * 授权设备库存信息
 */
@Data
public class AuthDeviceInventoryResponse {

    /**
     * 设备型号
     */
    private String deviceModel;

    /**
     * 设备id
     */
    private String deviceId;


}
