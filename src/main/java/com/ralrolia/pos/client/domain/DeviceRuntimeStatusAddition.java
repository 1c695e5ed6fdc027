/*
 * Describes a device's runtime status where each status or time value (online, network, heartbeat,
 * boot, network disconnection) is a DeviceStatusAddition object rather than a plain String, with
 * per-channel entries as DeviceChannelAddition. Beyond the run-status DTOs it has an id and a
 * deleted field, and it is not Serializable. Subclasses such as DeviceRuntimeAddition reuse its
 * fields and toString.
 */
package com.ralrolia.pos.client.domain;

import java.util.List;

/**
 * @description: POS运行信息
 */
public class DeviceRuntimeStatusAddition{


    /**
     * Boxed Long id; null until assigned, with no generation logic in this class.
     */
    private Long id;

    /**
     * 门店ID
     */
    private Long shopId;

    /**
     * Held as a DeviceStatusAddition, where DeviceRunStatusDTO holds a String of the same name, so
     * copying between them needs a conversion.
     */
    private DeviceStatusAddition netDisconnectionDate;

    /**
     * 设备id
     */
    private String deviceId;

    private String modifyTime;

    private DeviceStatusAddition onlineStatus;
    private DeviceStatusAddition netStatus;

    private DeviceStatusAddition heartbeatDate;

    private List<DeviceChannelAddition> channelStatus;


    /**
     * 上报来源
     */
    private String triggerSource;

    public DeviceStatusAddition getNetDisconnectionDate() {
        return netDisconnectionDate;
    }

    public void setNetDisconnectionDate(DeviceStatusAddition netDisconnectionDate) {
        this.netDisconnectionDate = netDisconnectionDate;
    }

    public DeviceStatusAddition getHeartbeatDate() {
        return heartbeatDate;
    }

    public void setHeartbeatDate(DeviceStatusAddition heartbeatDate) {
        this.heartbeatDate = heartbeatDate;
    }

    public String getTriggerSource() {
        return triggerSource;
    }

    public void setTriggerSource(String triggerSource) {
        this.triggerSource = triggerSource;
    }

    private DeviceStatusAddition bootDate;

    /**
     * Nullable Long; no value is checked or interpreted in this class.
     */
    private Long deleted;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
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


    public DeviceStatusAddition getOnlineStatus() {
        return onlineStatus;
    }

    public void setOnlineStatus(DeviceStatusAddition onlineStatus) {
        this.onlineStatus = onlineStatus;
    }

    public DeviceStatusAddition getNetStatus() {
        return netStatus;
    }

    public void setNetStatus(DeviceStatusAddition netStatus) {
        this.netStatus = netStatus;
    }

    public List<DeviceChannelAddition> getChannelStatus() {
        return channelStatus;
    }

    public void setChannelStatus(List<DeviceChannelAddition> channelStatus) {
        this.channelStatus = channelStatus;
    }

    public DeviceStatusAddition getBootDate() {
        return bootDate;
    }

    public void setBootDate(DeviceStatusAddition bootDate) {
        this.bootDate = bootDate;
    }

    public Long getDeleted() {
        return deleted;
    }

    public void setDeleted(Long deleted) {
        this.deleted = deleted;
    }


    public String getModifyTime() {
        return modifyTime;
    }

    public void setModifyTime(String modifyTime) {
        this.modifyTime = modifyTime;
    }

    @Override
    public String toString() {
        // Starts with getClass().getSimpleName(), so a DeviceRuntimeAddition prints its own name;
        // nested DeviceStatusAddition and channel entries print through their own toString, and
        // netDisconnectionDate, heartbeatDate, modifyTime and triggerSource are not included.
        return this.getClass().getSimpleName() + " [id=" + id + ", shopId=" + shopId + ", deviceId=" + deviceId
                + ", onlineStatus=" + onlineStatus + ", netStatus=" + netStatus + ", channelStatus=" + channelStatus
                + ", bootDate=" + bootDate + ", deleted=" + deleted + "]";
    }


}
