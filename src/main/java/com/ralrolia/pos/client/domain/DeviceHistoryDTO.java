/*
 * Holds one device record, tied to a shop and a device, as a Lombok @Data bean; the operation time
 * is kept as plain text, not a date type.
 */
package com.ralrolia.pos.client.domain;

import lombok.Data;

@Data
public class DeviceHistoryDTO {
    private Long shopId;
    private String shopName;
    private String deviceId;
    private String aliasName;
    private String deviceTypeName;
    private String productModel;
    private String sn;
    private String mac;
    private String outDeviceId;
    private Integer mode;
    private String recordType;
    private String operateSource;
    private String operatorId;
    private String operateTime;
}
