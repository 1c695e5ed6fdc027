/*
 * Request asking whether the device runs the newest version, adding client version details to the
 * shared base request.
 */
package com.ralrolia.saas.pos.base.basic.request.device;

import com.ralrolia.saas.pos.common.base.BaseRequest;
import com.ralrolia.saas.pos.common.model.ClientVersionInfo;

/**
 * 查询设备版本是否是最新版本
 */
public class DeviceVersionCheckRequest extends BaseRequest {
    /**
     * pos 版本号等参数
     */
    private ClientVersionInfo clientVersionInfo;

    public ClientVersionInfo getClientVersionInfo() {
        return clientVersionInfo;
    }

    /**
     * Stores the reference as given; null leaves the request without version details.
     */
    public void setClientVersionInfo(ClientVersionInfo clientVersionInfo) {
        this.clientVersionInfo = clientVersionInfo;
    }
}
