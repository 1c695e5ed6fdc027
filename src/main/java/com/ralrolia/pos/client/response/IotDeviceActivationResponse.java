/*
 * Plain data holder for a device activation result; Lombok @Data generates getters, setters,
 * equals, hashCode and toString, and every field stays null until set.
 */
package com.ralrolia.pos.client.response;

import com.ralrolia.pos.client.enums.DeviceModeEnum;

import lombok.Data;

@Data
public class IotDeviceActivationResponse {
    private Long id;
    private Integer mode;
    private String deviceId;
    private String outDeviceId;
    private String modelId;
    private String deviceTypeCode;
    private String iotType;
    //秘钥
    private String iotAuthKey;
    //指纹
    private String iotId;
    private Long shopId;
    private Integer deviceTypeNumber;
    private DeviceModeEnum deviceMode;

    private String brandId;
    private String outShopId;
}
