/*
 * Carries one client's name, device id, type, connected flag and heartbeat interval for reporting.
 * Lombok generates the accessors and toString, and heartbeatInterval starts at -1 until it is set.
 */
package com.ralrolia.saas.pos.common.lan.server.dto;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString(callSuper = true)
public class ConnStatDTO {
    /**
     * 客户端名称
     **/
    private String name;

    /**
     * 客户端设备ID
     **/
    private String deviceId;

    /**
     * 设备类型
     **/
    private Integer type;

    /**
     * 设备是否连接上
     **/
    private Boolean connected;

    /**
     * 心跳间隔
     **/
    private Integer heartbeatInterval = -1;

}
