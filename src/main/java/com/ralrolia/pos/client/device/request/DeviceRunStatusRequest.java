/*
 * Carries one device's run-status report: identity fields for shop, device, type, model, master
 * flag and report source, plus a DeviceStatusRequest for each status aspect and a list of channel
 * statuses. It is the argument to both reportDeviceStatus overloads. Plain getters and setters
 * hold the state with no checks, so any field may be null.
 */
package com.ralrolia.pos.client.device.request;

import com.ralrolia.pos.common.base.BaseRequest;

import java.util.List;

public class DeviceRunStatusRequest extends BaseRequest {

    /**
     * Fixed at 1 so Java serialization does not derive the identifier from the class shape; keep
     * this value when adding fields.
     */
    private static final long serialVersionUID = 1L;

    /**
     * 设备型号
     */
    private String deviceTypeNumber;

    /**
     * 是否为主设备：true->主设备，false->辅助设备
     */
    private String isMaster;

    /**
     * 激活信息
     */
    private DeviceStatusRequest online;

    /**
     * 网络模式：0:wifi  1:rj45  2:4G
     */
    private DeviceStatusRequest network;

    /**
     * 网络断网状态
     */
    private DeviceStatusRequest netDisconnection;

    /**
     * 心跳状态
     */
    private DeviceStatusRequest heartbeat;

    /**
     * 通道信息
     */
    private List<DeviceChannelStatusRequest> chnannels;

    /**
     * 门店id
     */
    private Long shopId;

    /**
     * 设备id
     */
    private String deviceId;

    /**
     * 设备类型
     */
    private String deviceType;

    public String getDeviceTypeNumber() {
        return deviceTypeNumber;
    }

    public void setDeviceTypeNumber(String deviceTypeNumber) {
        this.deviceTypeNumber = deviceTypeNumber;
    }

    /**
     * isMaster is text, not a boolean. Per its doc a master device reports true and an auxiliary
     * one false, so readers compare strings.
     */
    public String getIsMaster() {
        return isMaster;
    }

    public void setIsMaster(String isMaster) {
        this.isMaster = isMaster;
    }

    public DeviceStatusRequest getOnline() {
        return online;
    }

    public void setOnline(DeviceStatusRequest online) {
        this.online = online;
    }

    /**
     * Per its doc, the network mode uses code 0 for wifi, 1 for rj45 and 2 for 4G inside the
     * status object.
     */
    public DeviceStatusRequest getNetwork() {
        return network;
    }

    public void setNetwork(DeviceStatusRequest network) {
        this.network = network;
    }

    /**
     * The property name follows the chnannels spelling, so bean-based mappers read and write it
     * under that name. Renaming the accessors changes the mapped key.
     */
    public List<DeviceChannelStatusRequest> getChnannels() {
        return chnannels;
    }

    public void setChnannels(List<DeviceChannelStatusRequest> chnannels) {
        this.chnannels = chnannels;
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

    public String getDeviceType() {
        return deviceType;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public DeviceStatusRequest getBoot() {
        return boot;
    }

    public void setBoot(DeviceStatusRequest boot) {
        this.boot = boot;
    }

    /**
     * boot is declared after its accessors and has no doc comment. Like the other status aspects,
     * it may stay null.
     */
    private DeviceStatusRequest boot;

    /**
     * 上报来源
     */
    private String triggerSource;

    public String getTriggerSource() {
        return triggerSource;
    }

    public void setTriggerSource(String triggerSource) {
        this.triggerSource = triggerSource;
    }

    public DeviceStatusRequest getNetDisconnection() {
        return netDisconnection;
    }

    public void setNetDisconnection(DeviceStatusRequest netDisconnection) {
        this.netDisconnection = netDisconnection;
    }

    public DeviceStatusRequest getHeartbeat() {
        return heartbeat;
    }

    public void setHeartbeat(DeviceStatusRequest heartbeat) {
        this.heartbeat = heartbeat;
    }
}
