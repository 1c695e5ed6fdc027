/*
 * Describes one device install setting: a device type and model, each by id, code or name, with an
 * error code, an image link and a cache version.
 */
package com.ralrolia.pos.client.domain;

import lombok.Data;

@Data
public class DeviceInstallConfigDTO {
   private String deviceInstallConfigId;
   private String deviceTypeId;
   private String deviceTypeName;
   private String deviceModelId;
   private String deviceModelCode;
    private String deviceModelName;
    private String sopErrorCode;
    private String imgUrl;
    private String cacheVersion;
}
