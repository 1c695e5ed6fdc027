/*
 * Filter for the app version query, adding smartFlag and four string sets to what
 * PeriodCompareRequest carries; Lombok adds setters and toString, and the getters are
 * hand-written.
 */
package com.ralrolia.saas.kposops.client.device.request;

import com.ralrolia.saas.kposops.client.PeriodCompareRequest;

import java.util.Set;

import javax.validation.constraints.Size;

import lombok.Setter;
import lombok.ToString;

@Setter
@ToString(callSuper = true)
public class DeviceAppVersionQueryRequest extends PeriodCompareRequest {
    private String smartFlag;
    @Size(max = 20, message = "osType最多20个")
    private Set<String> osType;
    @Size(max = 20, message = "deviceType最多20个")
    private Set<String> deviceType;
    @Size(max = 20, message = "packageName最多20个")
    private Set<String> packageName;
    @Size(max = 20, message = "appVersion最多20个")
    private Set<String> appVersion;

    public String getSmartFlag() {
        return smartFlag;
    }

    /**
     * Entries are free strings; nothing here checks them against DeviceOsTypeEnum codes.
     */
    public Set<String> getOsType() {
        return osType;
    }

    public Set<String> getDeviceType() {
        return deviceType;
    }

    public Set<String> getPackageName() {
        return packageName;
    }

    public Set<String> getAppVersion() {
        return appVersion;
    }
}
