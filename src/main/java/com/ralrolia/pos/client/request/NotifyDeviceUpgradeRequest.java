/*
 * Serializable data holder for a device upgrade notice; Lombok @Data generates its accessors,
 * equals, hashCode and toString.
 */
package com.ralrolia.pos.client.request;

import java.io.Serializable;
import java.util.Map;

import lombok.Data;

@Data
public class NotifyDeviceUpgradeRequest implements Serializable {

    private Long brandId;
    private Long shopId;
    private Long outBrandId;
    private Long outShopId;

    private String deviceId;
    private Integer deviceTypeNumber;
    private Integer deviceMode;
    private String osType;

    /**
     * Old and new versions each come in two forms, and both forms are typed as String.
     */
    private String oldStrVersion;
    private String oldIntVersion;
    private String newStrVersion;
    private String newIntVersion;

    private Map<String,String> extInfo;
}
