/*
 * Holds the apps installed on a device, tagged with its device and shop ids.
 */
package com.ralrolia.device.http.deviceinfo.req;

import com.ralrolia.device.data.PackageDetail;

import java.util.List;

public class SystemReportReq {
    /**
     * 设备id
     */
    public String deviceId;

    /**
     * 门店id
     */
    public Long shopId;

    /**
     * 应用列表
     */
    public List<PackageDetail> appList;

    @Override
    public String toString() {
        // Only deviceId is quoted; shopId and appList use string concatenation, so nulls print as
        // null.
        return "SystemReportReq{" +
                "deviceId='" + deviceId + '\'' +
                ", shopId=" + shopId +
                ", appList=" + appList +
                '}';
    }
}
