/*
 * Serializable Lombok data class carrying one channel name, with generated getters, setters,
 * equals and toString.
 */
package com.ralrolia.pos.client.device.request;

import lombok.Data;

import java.io.Serializable;

/**
 * 设备通道状态上报
 */
@Data
public class DeviceChannelStatusRequest implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * 通道名称
     */
    private String channelName;
}
