/*
 * Contract that computes a URL string for a given device model, with containCode choosing a
 * variant of it.
 */
package com.ralrolia.pos.client.device;

import com.ralrolia.pos.common.base.CommonBizResult;

public interface DeviceUtilClient {

    /**
     * 通过设备机型获取设备射频码的url
     * 前提，获取间码url时不需要根据当前操作者想请求地址
     */
    CommonBizResult<String> computeDeviceModelUrl(String deviceModel, boolean containCode);
}
