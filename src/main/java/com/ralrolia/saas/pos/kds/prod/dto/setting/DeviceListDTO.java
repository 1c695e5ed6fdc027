/*
 * Wraps a list of DeviceDTO entries in one object.
 */
package com.ralrolia.saas.pos.kds.prod.dto.setting;

import com.ralrolia.saas.pos.kds.prod.dto.setting.station.DeviceDTO;
import lombok.ToString;

import java.util.List;

@ToString(callSuper = true)
public class DeviceListDTO {

    /**
     * The setter keeps the list passed in, so a null list stays null rather than becoming empty.
     */
    private List<DeviceDTO> deviceList;

    public void setDeviceList(List<DeviceDTO> deviceList) {
        this.deviceList = deviceList;
    }

    public List<DeviceDTO> getDeviceList() {
        return deviceList;
    }
}
