/*
 * Holds one POS run-status snapshot in its cache form: trace and cache version ids, shop and
 * device, online, network, heartbeat and boot times, triggerSource and a per-channel status list.
 * Every time and status value is kept as an unparsed String, so formatting and parsing belong to
 * the code that fills and reads it. Fields match DeviceRunStatusDTO except for the extra
 * modifyTime and the channel element type DeviceChannelStatusCacheDTO, so copying between the two
 * must map channels separately.
 */
package com.ralrolia.pos.client.domain;

import java.io.Serializable;
import java.util.List;

/**
 * @description: POS运行信息
 */
public class DeviceRunStatusCacheDTO implements Serializable {
    /**
     * Fixed at 1L; changing it makes Java deserialization reject instances serialized with the old
     * value.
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
     * 变更时间（人类可读）
     */
    private String modifyTime;

    /**
     * Online and network state each keep a status and its time as separate Strings, with no format
     * or allowed value checked here.
     */
    private String onlineStatus;
    private String onlineDate;
    private String netStatus;
    private String netDate;

    /**
     * 心跳时间
     */
    private String heartbeatDate;

    private List<DeviceChannelStatusCacheDTO> channelStatus;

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

    public List<DeviceChannelStatusCacheDTO> getChannelStatus() {
        return channelStatus;
    }

    /**
     * Keeps the list reference passed in, and the getter hands back that same list, so changes
     * made by any holder are visible here; null means no channel data was set.
     */
    public void setChannelStatus(List<DeviceChannelStatusCacheDTO> channelStatus) {
        this.channelStatus = channelStatus;
    }

    public String getModifyTime() {
        return modifyTime;
    }

    public void setModifyTime(String modifyTime) {
        this.modifyTime = modifyTime;
    }

    public String getBootDate() {
        return bootDate;
    }

    public void setBootDate(String bootDate) {
        this.bootDate = bootDate;
    }

    @Override
    public String toString() {
        // Prints traceId, cacheVersion, shop and device ids, modifyTime, online and net status
        // with their dates, channels and triggerSource; netDisconnectionDate, heartbeatDate and
        // bootDate are left out of log output.
        return "DevicerRunStatusCacheDTO [traceId=" + traceId + ", cacheVersion=" + cacheVersion + ", shopId=" + shopId
                + ", modifyTime=" + modifyTime + ", deviceId=" + deviceId + ", onlineStatus=" + onlineStatus
                + ", onlineDate=" + onlineDate + ", netStatus=" + netStatus + ", netDate=" + netDate + ", channelStatus="
                + channelStatus + ", triggerSource=" + triggerSource + "]";
    }
}
