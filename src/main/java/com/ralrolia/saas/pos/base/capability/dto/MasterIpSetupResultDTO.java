/*
 * Holds the result of master IP setup for this device: whether it is master, its device id, an
 * address and its IPv4 and IPv6 lists.
 */
package com.ralrolia.saas.pos.base.capability.dto;

import lombok.Getter;
import lombok.ToString;

@Getter
@ToString(callSuper = true)
public class MasterIpSetupResultDTO {
    /**
     * 本设备是不是masterpos
     */
    private Boolean isMaster;

    /**
     * 设备id
     */
    private String deviceId;


    private String ipAddr;
    /**
     * ipv4列表
     */
    private String ipv4List;
    /**
     * ipv6列表
     */
    private String ipv6List;

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setIpAddr(String ipAddr) {
        this.ipAddr = ipAddr;
    }

    public void setIpv4List(String ipv4List) {
        this.ipv4List = ipv4List;
    }

    public void setIpv6List(String ipv6List) {
        this.ipv6List = ipv6List;
    }

    public void setIsMaster(Boolean isMaster) {
        this.isMaster = isMaster;
    }
}
