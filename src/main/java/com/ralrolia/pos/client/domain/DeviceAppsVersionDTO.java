/*
 * Groups the app version entries meant for one device, keyed by its shop ID and device ID.
 */
package com.ralrolia.pos.client.domain;

import java.util.List;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * Only accessors and toString are generated, so equality is by identity; callSuper adds Object's
 * own toString output.
 */
@Getter
@Setter
@ToString(callSuper = true)
public class DeviceAppsVersionDTO {

    /**
     * 门店ID
     */
    private Long shopId;

    /**
     * 设备ID
     */
    private String deviceId;

    /**
     * 设备更新应用版本集合
     */
    private List<GenDeviceAppVersionDTO> appVersions;

}
