/*
 * Holds one store's device binding summary, with the times and online state kept as plain strings
 * and the device details nested in their own object.
 */
package com.ralrolia.pos.client.domain;

import lombok.Data;

@Data
public class BindDeviceSummaryDTO {

    /**
     * 分店ID
     */
    private String storeId;

    /**
     * 分店名称
     */
    private String storeName;

    /**
     * 在线状态
     */
    private String onlineState;

    /**
     * 最近绑定时间
     */
    private String lastBindTime;

    /**
     * 最近在线时间
     */
    private String lastOnlineTime;

    /**
     * 绑定设备信息
     */
    private BindDeviceInfoSummaryDTO deviceInfo;

}
