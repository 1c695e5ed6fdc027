/*
 * Remote contract for reading the app versions installed on devices, in a batch form and a
 * single-query form. Each form wraps its list in a CommonBizResult, so callers check the result
 * before reading the data.
 */
package com.ralrolia.pos.client.device;

import com.ralrolia.pos.client.domain.DeviceAppsVersionDTO;
import com.ralrolia.pos.client.domain.GenDeviceAppVersionDTO;
import com.ralrolia.pos.client.request.DeviceAppVersionBatchQueryRequest;
import com.ralrolia.pos.client.request.DeviceAppVersionQueryRequest;
import com.ralrolia.pos.common.base.CommonBizResult;

import java.util.List;

public interface DeviceAdditionClient {

    /**
     * 批量查询设备应用版本
     */
    CommonBizResult<List<DeviceAppsVersionDTO>> batchQueryDeviceAppVersion(DeviceAppVersionBatchQueryRequest deviceAppVersionBatchQueryRequest);


    /**
     * 查询设备应用版本
     */
    CommonBizResult<List<GenDeviceAppVersionDTO>> queryDeviceAppVersion(DeviceAppVersionQueryRequest deviceAppVersionQueryRequest);
}
