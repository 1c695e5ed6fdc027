/*
 * Carries a POS run-status report: trace and cache version ids, shop and device, online and
 * network status with their times, heartbeat, boot and network-recovery times, triggerSource and
 * per-channel statuses. All times and statuses stay as Strings with no parsing or checks. It has
 * the same fields as DeviceRunStatusCacheDTO apart from modifyTime, with DeviceChannelStatusDTO as
 * the channel element type, so converting between them is a field-by-field copy plus a channel
 * list mapping.
 */
package com.ralrolia.pos.client.domain;

import java.io.Serializable;
import java.util.List;

/**
 * @description: POS运行信息
 */
public class DeviceRunStatusDTO implements Serializable {
    /**
     * Serialized form is tied to this value; instances written with a different serialVersionUID
     * fail to deserialize.
     */
    private static final long serialVersionUID = 1L;
    /**
     * 上次网络故障恢复时间，逗号分隔的字符串
     */
    private String netDisconnectionDate;
    /**
     * 操作（上报）id
     */
    private String traceId;

    /**
     * 缓存版本
     */
    private String cacheVersion;

    /**
     * 门店ID
     */
    private Long shopId;
    /**
     * 设备id
     */
    private String deviceId;

    /**
     * Each status String pairs with the date String after it; nothing in this class keeps a status
     * and its date in step.
     */
    private String onlineStatus;
    private String onlineDate;
    private String netStatus;
    private String netDate;
    /**
     * 心跳时间
     */
    private String heartbeatDate;

    private List<DeviceChannelStatusDTO> channelStatus;

    /**
     * 上报来源
     */
    private String triggerSource;

    /**
     * 开机时间
     */
    private String bootDate;

    public String getNetDisconnectionDate() {
        return netDisconnectionDate;
    }

    public void setNetDisconnectionDate(String netDisconnectionDate) {
        this.netDisconnectionDate = netDisconnectionDate;
    }

    public String getHeartbeatDate() {
        return heartbeatDate;
    }

    public void setHeartbeatDate(String heartbeatDate) {
        this.heartbeatDate = heartbeatDate;
    }

    public String getTriggerSource() {
        return triggerSource;
    }

    public void setTriggerSource(String triggerSource) {
        this.triggerSource = triggerSource;
    }

    public String getTraceId() {
        return traceId;
    }

    public void setTraceId(String traceId) {
        this.traceId = traceId;
    }

    public String getCacheVersion() {
        return cacheVersion;
    }

    public void setCacheVersion(String cacheVersion) {
        this.cacheVersion = cacheVersion;
    }

    public Long getShopId() {
        return shopId;
    }

    public void setShopId(Long shopId) {
        this.shopId = shopId;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getOnlineStatus() {
        return onlineStatus;
    }

    public void setOnlineStatus(String onlineStatus) {
        this.onlineStatus = onlineStatus;
    }

    public String getOnlineDate() {
        return onlineDate;
    }

    public void setOnlineDate(String onlineDate) {
        this.onlineDate = onlineDate;
    }

    public String getNetStatus() {
        return netStatus;
    }

    public void setNetStatus(String netStatus) {
        this.netStatus = netStatus;
    }

    public String getNetDate() {
        return netDate;
    }

    public void setNetDate(String netDate) {
        this.netDate = netDate;
    }

    public List<DeviceChannelStatusDTO> getChannelStatus() {
        return channelStatus;
    }

    /**
     * The passed list is stored as is, not copied; holders sharing it see each other's changes,
     * and null stays null.
     */
    public void setChannelStatus(List<DeviceChannelStatusDTO> channelStatus) {
        this.channelStatus = channelStatus;
    }

    public String getBootDate() {
        return bootDate;
    }

    public void setBootDate(String bootDate) {
        this.bootDate = bootDate;
    }

    @Override
    public String toString() {
        // Log text covers the ids, online and net status with dates, channels and triggerSource;
        // netDisconnectionDate, heartbeatDate and bootDate are not printed.
        return "DevicerRunStatusCacheDTO [traceId=" + traceId + ", cacheVersion=" + cacheVersion + ", shopId=" + shopId
                + ", modifyTime=" + ", deviceId=" + deviceId + ", onlineStatus=" + onlineStatus
                + ", onlineDate=" + onlineDate + ", netStatus=" + netStatus + ", netDate=" + netDate
                + ", channelStatus=" + channelStatus + ", triggerSource=" + triggerSource + "]";
    }
}
