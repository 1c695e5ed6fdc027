/*
 * Declares two device queries, each wrapping its payload in IotBizResult.
 */
package com.ralrolia.saas.kposops.client.device;

import com.ralrolia.saas.iot.common.base.IotBizResult;
import com.ralrolia.saas.kposops.client.device.dto.DeviceResultDTO;
import com.ralrolia.saas.kposops.client.device.dto.PeriodSplitAppVersionDTO;
import com.ralrolia.saas.kposops.client.device.request.DeviceAppVersionQueryRequest;
import com.ralrolia.saas.kposops.client.device.request.DeviceQueryRequest;

public interface DeviceAggClient {
    IotBizResult<DeviceResultDTO> queryDevice(DeviceQueryRequest request);

    /**
     * Unlike queryDevice, whose result holds two count trees, this payload is a single count node
     * with its own list.
     */
    IotBizResult<PeriodSplitAppVersionDTO> queryDeviceAppVersion(DeviceAppVersionQueryRequest request);
}
