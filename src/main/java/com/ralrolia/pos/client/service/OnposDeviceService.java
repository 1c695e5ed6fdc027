/*
 * Declares terminal operations: updating a terminal, listing terminals, and looking up a
 * GenDeviceDTO by a MAC string, all wrapped in CommonBizResult.
 */
package com.ralrolia.pos.client.service;

import com.ralrolia.pos.client.device.response.GenDeviceDTO;
import com.ralrolia.pos.client.request.OnposDeviceQueryRequest;
import com.ralrolia.pos.client.response.OnposDeviceResponse;
import com.ralrolia.pos.common.base.CommonBizResult;

import java.util.List;

/**
 * The update and the list query take the same OnposDeviceQueryRequest type, so changing its fields
 * affects both methods.
 */
public interface OnposDeviceService {

    /**
     * 提供更新终端信息服务
     *
     * @param request
     * @return 成功或失败的结果
     */
    CommonBizResult<Boolean> updateOnposDevice(OnposDeviceQueryRequest request);

    /**
     * 提供查询设备的信息
     *
     * @param request
     * @return
     */
    CommonBizResult<List<OnposDeviceResponse>> queryOnposDeviceList(OnposDeviceQueryRequest request);

    /**
     * 根据MAC地址查询ERP设备名称
     *
     * @param mac
     * @return CommonBizResult<GenDeviceDTO>
     */
    CommonBizResult<GenDeviceDTO> queryERPDeviceModelByMac(String mac);
}
