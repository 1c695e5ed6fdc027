/*
 * Lombok data holder pairing a device with a package version, its model, type code and main-POS
 * flag.
 */
package com.ralrolia.pos.client.domain;

import lombok.Data;

@Data
public class DeviceVersionModelDTO {
    private String deviceId;
    private String aliasName;
    private String packageName;
    private String versionName;
    private Long versionCode;
    private String deviceModelCode;
    private Integer deviceTypeCode;
    private Boolean mainPos;
}
