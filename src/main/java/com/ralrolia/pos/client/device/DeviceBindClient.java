/*
 * Contract for binding a device and for unbinding it either by device id or by serial number. The
 * two unbind calls take different request types but return the same DeviceUnbindResponseDTO inside
 * a CommonBizResult.
 */
package com.ralrolia.pos.client.device;

import com.ralrolia.pos.client.device.request.DeviceBindRequest;
import com.ralrolia.pos.client.device.request.DeviceIdUnbindRequest;
import com.ralrolia.pos.client.device.request.DeviceSnUnbindRequest;
import com.ralrolia.pos.client.device.response.DeviceBindResponseDTO;
import com.ralrolia.pos.client.device.response.DeviceUnbindResponseDTO;
import com.ralrolia.pos.common.base.CommonBizResult;

/**
 * Callers pick the unbind method that matches the identifier they hold. The interface itself sets
 * no required order between bind and unbind.
 */
public interface DeviceBindClient {

    /**
     * 绑定设备
     * @param bindRequest
     * @return
     */
    CommonBizResult<DeviceBindResponseDTO> bind(DeviceBindRequest bindRequest);


    /**
     * 解绑设备--通过设备id解绑
     * @param unbindRequest
     * @return
     */
    CommonBizResult<DeviceUnbindResponseDTO> unbindByDeviceId(DeviceIdUnbindRequest unbindRequest);

    /**
     * 解绑设备--通过设备SN解绑
     * @param unbindRequest
     * @return
     */
    CommonBizResult<DeviceUnbindResponseDTO> unbindBySn(DeviceSnUnbindRequest unbindRequest);
}
