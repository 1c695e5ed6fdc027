/*
 * Serializable pair of a time string and a status string. The time is documented as yyyy-MM-dd
 * HH:mm:ss, but the class stores it as plain text without checking the format.
 */
package com.ralrolia.pos.client.domain;

import lombok.Data;

import java.io.Serializable;

/**
 * 设备某项运行状态: 时间和状态
 */
@Data
public class DeviceStatusAddition implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * 时间, yyyy-MM-dd HH:mm:ss
     */
    private String time;

    /**
     * 状态
     */
    private String status;
}
