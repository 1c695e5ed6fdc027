/*
 * Serializable holder for a channel name, a time and a status, all plain strings, with accessors
 * and equality generated by Lombok @Data.
 */
package com.ralrolia.pos.client.domain;

import lombok.Data;

import java.io.Serializable;

/**
 * 设备通道状态
 */
@Data
public class DeviceChannelStatusDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * 通道名称
     */
    private String channel;

    /**
     * 时间
     */
    private String cdate;

    /**
     * 状态
     */
    private String status;
}
