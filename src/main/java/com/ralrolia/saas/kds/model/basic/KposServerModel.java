/*
 * Holds server connection settings: whether server addresses were set locally, the server IP list
 * and the device id.
 */
package com.ralrolia.saas.kds.model.basic;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString(callSuper = true)
public class KposServerModel {


    /**
     * 标识本地是否配置过服务端地址
     */
    private boolean localSettingFlag;

    /**
     * server ips
     */
    private String[] serverIps;

    /**
     * 设备id
     */
    private String deviceId;
}
