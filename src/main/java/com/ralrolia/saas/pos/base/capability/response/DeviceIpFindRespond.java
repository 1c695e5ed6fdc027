/*
 * Response that carries a single IP address string, with a Lombok getter and toString.
 */
package com.ralrolia.saas.pos.base.capability.response;

import lombok.Getter;
import lombok.ToString;

@Getter
@ToString(callSuper = true)
public class DeviceIpFindRespond {
    private String ipAddr;

    public void setIpAddr(String ipAddr) {
        this.ipAddr = ipAddr;
    }
}
