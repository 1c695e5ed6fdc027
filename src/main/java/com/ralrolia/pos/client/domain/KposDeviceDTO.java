/*
 * Holds one device's shop, ids, type, network addresses, OS, serial and MAC values.
 */
package com.ralrolia.pos.client.domain;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Setter
@ToString
@Getter
@EqualsAndHashCode
public class KposDeviceDTO {
    //商铺ID
    private String shopId;
    //设备ID
    private String deviceId;
    //设备类型
    private String deviceType;
    //ipv4
    private String ipv4;
    //ipv6
    private String ipv6;
    /**
     * A primitive int, so an unset model reads as 0, not null.
     */
    private int model;
    //操作系统类型
    private String osType;
    //sn
    private String sn;
    //mac地址
    private String mac;
    //外部设备id
    private String outDeviceId;

}
