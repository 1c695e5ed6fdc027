/*
 * Filter for queryDevice, adding smartFlag and four string sets to what PeriodCompareRequest
 * carries; Lombok adds setters and toString, and the getters are hand-written.
 */
package com.ralrolia.saas.kposops.client.device.request;

import com.ralrolia.saas.kposops.client.PeriodCompareRequest;

import java.util.Set;

import javax.validation.constraints.Size;

import lombok.Setter;
import lombok.ToString;

@Setter
@ToString(callSuper = true)
public class DeviceQueryRequest extends PeriodCompareRequest {
    /**
     * smartFlag is the only unconstrained field; each set below allows at most 20 entries when
     * validated, and a null set passes.
     */
    private String smartFlag;
    /**
     * 操作系统(Android/Windows/iOS/Others)
     */
    @Size(max = 20, message = "osType最多20个")
    private Set<String> osType;
    /**
     * 机型
     */
    @Size(max = 20, message = "deviceModel最多20个")
    private Set<String> deviceModel;
    /**
     * 设备类型
     */
    @Size(max = 20, message = "deviceType最多20个")
    private Set<String> deviceType;
    /**
     * 操作系统版本
     */
    @Size(max = 20, message = "osVerison最多20个")
    private Set<String> osVerison;


    public String getSmartFlag() {
        return smartFlag;
    }

    /**
     * Any string is accepted; nothing here checks entries against DeviceOsTypeEnum codes.
     */
    public Set<String> getOsType() {
        return osType;
    }

    public Set<String> getDeviceModel() {
        return deviceModel;
    }

    public Set<String> getDeviceType() {
        return deviceType;
    }

    /**
     * The property name follows the osVerison spelling of this getter and its setter.
     */
    public Set<String> getOsVerison() {
        return osVerison;
    }
}
