package com.ralrolia.pos.client.service;

import com.ralrolia.pos.client.domain.DeviceManufacturerDTO;
import com.ralrolia.pos.client.request.CreateManufactureRequest;
import com.ralrolia.pos.common.base.CommonBizResult;

import java.util.List;

/**
 * 设备制造商服务接口
 */
public interface DeviceManufacturerService {

    /**
     * 查询所有设备制造商
     * @return
     */
    CommonBizResult<List<DeviceManufacturerDTO>> queryAllDeviceManufactureList();

    /**
     * 创建设备厂商
     * @return
     */
    CommonBizResult<Boolean> createManufacture(CreateManufactureRequest manufacturerRequest);

}
