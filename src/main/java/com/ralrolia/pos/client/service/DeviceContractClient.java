package com.ralrolia.pos.client.service;

import com.ralrolia.pos.client.request.DeviceContractQueryRequest;
import com.ralrolia.pos.client.response.ContractProductDTO;
import com.ralrolia.pos.common.base.CommonBizResult;

import java.util.List;

/**
 * 设备契约查询服务
 */
public interface DeviceContractClient {
    /**
     * 查询可用契约列表
     *
     * @param iotStoreId
     * @return
     */
    CommonBizResult<List<ContractProductDTO>> queryAvailableContractList(DeviceContractQueryRequest iotStoreId);
}
