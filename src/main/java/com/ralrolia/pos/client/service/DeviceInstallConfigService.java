/*
 * Declares adding, updating and querying of device install configurations; unlike the neighbouring
 * service interfaces, it wraps its results in IotBizResult rather than CommonBizResult.
 */
package com.ralrolia.pos.client.service;

import com.ralrolia.pos.client.domain.DeviceInstallConfigDTO;
import com.ralrolia.pos.client.request.DeviceInstallConfigQueryRequest;
import com.ralrolia.pos.client.request.DeviceInstallConfigRequest;
import com.ralrolia.saas.iot.common.base.IotBizResult;

import java.util.List;

/**
 * 设备安装配置服务接口
 */
public interface DeviceInstallConfigService {

    IotBizResult<Boolean> addDeviceInstallConfig(DeviceInstallConfigRequest deviceInstallConfigRequest);

    IotBizResult<List<DeviceInstallConfigDTO>> queryDeviceInstallConfig(DeviceInstallConfigQueryRequest request);

    /**
     * Takes no filter, unlike queryDeviceInstallConfig, which narrows the list by a
     * DeviceInstallConfigQueryRequest.
     */
    IotBizResult<List<DeviceInstallConfigDTO>> queryAllDeviceInstallConfig();

    /**
     * Uses the same request type as addDeviceInstallConfig.
     */
    IotBizResult<Boolean> updateDeviceInstallConfig(DeviceInstallConfigRequest deviceInstallConfigRequest);
}
