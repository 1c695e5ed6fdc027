/*
 * Device status notification fields, all held as Strings except the Integer model, with
 * Lombok-generated accessors.
 */
package com.ralrolia.pos.client.domain;

import lombok.Data;

@Data
public class DeviceStatusNotifyDTO {

    private String brandId;

    private String shopId;

    private String deviceId;

    private String deviceModel;

    private String deviceType;

    private String osType;

    private Integer model;

    private String onlineStatus;

    private String reportSource;

}
