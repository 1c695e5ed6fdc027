/*
 * Models a tree of counts: each node pairs a key with a device count and holds child nodes in
 * list.
 */
package com.ralrolia.saas.kposops.client.device.dto;

import java.util.List;

import lombok.Setter;
import lombok.ToString;

@Setter
@ToString(callSuper = true)
public class DeviceCountDTO {
    private String key;
    private Long deviceCount;
    /**
     * Stays null unless set.
     */
    private List<DeviceCountDTO> list;

    public String getKey() {
        return key;
    }

    public Long getDeviceCount() {
        return deviceCount;
    }

    public List<DeviceCountDTO> getList() {
        return list;
    }
}
