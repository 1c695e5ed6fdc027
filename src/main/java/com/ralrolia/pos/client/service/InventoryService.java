package com.ralrolia.pos.client.service;

import com.ralrolia.pos.client.request.AddDeviceInventoryInventoryRequest;
import com.ralrolia.pos.common.base.CommonBizResult;

/**
 * 库存服务
 *
 */
public interface InventoryService {

    /**
     * 向库存系统注册设备
     *
     * @param request
     * @return
     */
    CommonBizResult<Boolean> addDeviceInventory(AddDeviceInventoryInventoryRequest request);
}
