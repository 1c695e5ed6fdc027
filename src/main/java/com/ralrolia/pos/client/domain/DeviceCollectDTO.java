/*
 * Holds four device counts. Lombok @Data generates getters, setters, equals, hashCode and
 * toString, and the int fields start at zero rather than null.
 */
package com.ralrolia.pos.client.domain;

import lombok.Data;

@SuppressWarnings("all")
@Data
public class DeviceCollectDTO {
    /**
     * 设备总数
     */
    private int deviceAmount;
    /**
     * 在线设备数
     */
    private int onlineAmount;

    /**
     * 异常设备数
     */
    private int aberrantAmount;

    /**
     * 未知设备数
     */
    private int unknownAmount;
}
