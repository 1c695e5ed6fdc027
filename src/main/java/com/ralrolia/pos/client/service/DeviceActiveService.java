/*
 * Declares device binding and unbinding, both taking the same DeviceUntieRequest type and
 * answering with a Boolean.
 */
package com.ralrolia.pos.client.service;

import com.ralrolia.pos.client.domain.DeviceBindUnbindCheckDTO;
import com.ralrolia.pos.client.request.DeviceUntieRequest;

/**
 * 设备激活服务
 */
public interface DeviceActiveService {

    /**
     * 设备绑定
     *
     * @param request
     */
    Boolean active(DeviceUntieRequest request);


    /**
     * 设备解绑
     *
     * @param request
     */
    Boolean unActive(DeviceUntieRequest request);


    /**
     * Returns nothing, so it can report an outcome only by side effect or by throwing.
     */
    void bindUnbindCheck(DeviceBindUnbindCheckDTO bindUnbindCheckDTO);
}
