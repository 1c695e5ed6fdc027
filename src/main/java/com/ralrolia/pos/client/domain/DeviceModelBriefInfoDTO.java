/*
 * Serializable data holder carrying a device's brief identity and its model and type labels;
 * Lombok @Data generates getters, setters, equals, hashCode and toString.
 */
package com.ralrolia.pos.client.domain;

import java.io.Serializable;

import lombok.Data;

@Data
public class DeviceModelBriefInfoDTO implements Serializable {

    private String deviceId;
    private String deviceModelName;
    private String deviceModelCode;
    private String deviceTypeCode;
    private String deviceTypeName;
    private String sn;
    private String mac;
    private String outDeviceId;
    private String aliasName;

}
