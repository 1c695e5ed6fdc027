/*
 * Holds an IP table snapshot: a version, whether this device is master, its device id, a shop id
 * and the DeviceIpDTO list of devices. findMaster and allDeviceId query that list. The four scalar
 * fields carry @TextOrder positions 1 to 4, and deviceIpList has no such annotation.
 */
package com.ralrolia.saas.pos.base.capability.dto;

import com.ralrolia.saas.pos.common.util.BooleanUtil;
import com.ralrolia.saas.kds.prod.common.util.CollectionUtil;
import com.ralrolia.saas.pos.common.util.ListUtil;
import com.ralrolia.saas.pos.common.web.bind.annotation.TextOrder;
import lombok.ToString;

import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

@ToString(callSuper = true)
public class IpTableDTO {

    @TextOrder(1)
    private Long version;
    /**
     * 是否是主的
     */
    @TextOrder(2)
    private Boolean isMaster;

    /**
     * 云端uuid唯一
     */
    @TextOrder(3)
    private String deviceId;

    @TextOrder(4)
    private String shopId;

    /**
     * 设备ip列表
     */
    private List<DeviceIpDTO> deviceIpList;

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setDeviceIpList(List<DeviceIpDTO> deviceIpList) {
        this.deviceIpList = deviceIpList;
    }

    public void setIsMaster(Boolean isMaster) {
        this.isMaster = isMaster;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public void setVersion(Long version) {
        this.version = version;
    }

    public Long getVersion() {
        return version;
    }

    public Boolean getIsMaster() {
        return isMaster;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getShopId() {
        return shopId;
    }

    public List<DeviceIpDTO> getDeviceIpList() {
        return deviceIpList;
    }

    /**
     * Walks the list in order and returns the first entry whose master flag BooleanUtil.isTrue
     * accepts. Later flagged entries are ignored. It returns null when the list is null or empty
     * or no entry is flagged, and list elements must be non-null.
     */
    public DeviceIpDTO findMaster() {
        if (CollectionUtil.isEmpty(this.deviceIpList)) {
            return null;
        }
        for (DeviceIpDTO deviceIpDTO : this.deviceIpList) {
            if (BooleanUtil.isTrue(deviceIpDTO.getIsMaster())) {
                return deviceIpDTO;
            }
        }
        return null;
    }

    /**
     * Gathers ids into a HashSet, so duplicate ids collapse and list order is lost. A null or
     * empty list returns ListUtil.empty() instead.
     */
    public Collection<String> allDeviceId() {
        if (CollectionUtil.isEmpty(deviceIpList)) {
            return ListUtil.empty();
        }
        Set<String> deviceIds = new HashSet<>();
        for (DeviceIpDTO dto : deviceIpList) {
            deviceIds.add(dto.getDeviceId());
        }
        return deviceIds;
    }
}
