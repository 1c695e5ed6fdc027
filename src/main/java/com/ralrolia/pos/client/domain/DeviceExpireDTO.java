/*
 * Lombok @Data bean whose remind and expire times stay strings, alongside a Long dataVersion.
 */
package com.ralrolia.pos.client.domain;

import lombok.Data;

@Data
public class DeviceExpireDTO {

    private Long    shopId;

    private String  deviceId;

    private String  remindTime;

    private String  expireTime;

    private Long    dataVersion;
}
