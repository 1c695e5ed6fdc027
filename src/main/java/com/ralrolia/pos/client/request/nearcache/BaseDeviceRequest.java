/*
 * Holds the device category as a plain mutable string; KmDeviceRequest and KmEmployeeRequest both
 * inherit it.
 */
package com.ralrolia.pos.client.request.nearcache;

/**
 * 就-近缓存设备基本属性
 **/
public class BaseDeviceRequest {

    /**
     * 设备类型/种类
     */
    private String deviceCategory;


    public String getDeviceCategory() {
        return deviceCategory;
    }

    public void setDeviceCategory(String deviceCategory) {
        this.deviceCategory = deviceCategory;
    }
}
