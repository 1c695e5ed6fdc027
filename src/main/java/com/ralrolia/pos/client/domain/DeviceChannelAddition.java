/*
 * Serializable Lombok data class holding one channel's status record as three strings: the channel
 * name, the time as text in the documented pattern, and the status.
 */
package com.ralrolia.pos.client.domain;

import lombok.Data;

import java.io.Serializable;

/**
 * 设备通道状态
 */
@Data
public class DeviceChannelAddition implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * 通道名称
     */
    private String channel;

    /**
     * 时间, yyyy-MM-dd HH:mm:ss
     */
    private String time;

    /**
     * 状态
     */
    private String status;
}
