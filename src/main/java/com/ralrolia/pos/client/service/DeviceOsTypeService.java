package com.ralrolia.pos.client.service;

import com.ralrolia.pos.client.domain.DeviceOsTypeDTO;
import com.ralrolia.pos.common.base.CommonBizResult;

import java.util.List;

/**
 * 设备操作系统类型服务
 */
public interface DeviceOsTypeService {

    /**
     * 查询所有设备操作系统类型
     * @return
     */
    CommonBizResult<List<DeviceOsTypeDTO>> queryAllDeviceOsTypeList();
}
