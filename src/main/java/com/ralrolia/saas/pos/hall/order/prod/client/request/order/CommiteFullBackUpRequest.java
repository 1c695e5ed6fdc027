/*
 * Holds the ids and version string for committing a full backup, on top of the shared base request
 * fields. It is a plain holder: each of its three string fields is written and read only through
 * its own setter and getter, with no checks.
 */
package com.ralrolia.saas.pos.hall.order.prod.client.request.order;

import com.ralrolia.saas.pos.common.base.BaseRequest;

public class CommiteFullBackUpRequest extends BaseRequest {
    /**
     * 主机ID
     */
    private String masterDeviceId;

    /**
     * 主机版本
     */
    private String electDeviceVersion;

    /**
     * 主机为当前请求客户端设备
     */
    private String electDeviceId;

    /**
     * Returns the value as stored, which is null until setMasterDeviceId is called.
     */
    public String getMasterDeviceId() {
        return masterDeviceId;
    }

    public void setMasterDeviceId(String masterDeviceId) {
        this.masterDeviceId = masterDeviceId;
    }

    public String getElectDeviceVersion() {
        return electDeviceVersion;
    }

    public void setElectDeviceVersion(String electDeviceVersion) {
        this.electDeviceVersion = electDeviceVersion;
    }

    public String getElectDeviceId() {
        return electDeviceId;
    }

    public void setElectDeviceId(String electDeviceId) {
        this.electDeviceId = electDeviceId;
    }
}
