/*
 * Holds a mobile device's status, last online time, shop, key and type, all as strings.
 */
package com.ralrolia.pos.client.response;

import lombok.Data;

@Data
public class MobileDeviceStatusRespond {
    private String status;
    private String lastOnlineTime;
    private String shopId;
    private String deviceKey;
    private String deviceType;
}
