/*
 * Carries the device list for a refresh call. toString prefixes the inherited BaseRequest text, so
 * a log line shows both the base fields and the list.
 */
package com.ralrolia.saas.kds.context.facade.request;

import com.ralrolia.saas.kds.context.device.DeviceInfo;
import com.ralrolia.saas.kds.prod.common.base.BaseRequest;

import java.util.List;

public class RefreshDeviceListRequest extends BaseRequest {

    /**
     * Stays null until the setter is called, and the getter then returns null.
     */
    private List<DeviceInfo> deviceInfoList;

    public void setDeviceInfoList(List<DeviceInfo> deviceInfoList) {
        this.deviceInfoList = deviceInfoList;
    }

    @Override
    public String toString() {
        return "RefreshDeviceListRequest(super=" + super.toString() + ", deviceInfoList=" + getDeviceInfoList() + ")";
    }

    public List<DeviceInfo> getDeviceInfoList() {
        return this.deviceInfoList;
    }

}
