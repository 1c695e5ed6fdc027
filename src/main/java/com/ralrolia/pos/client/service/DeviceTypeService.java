package com.ralrolia.pos.client.service;

import com.ralrolia.pos.client.domain.DeviceScreenTypeDTO;
import com.ralrolia.pos.client.domain.DeviceTypeDTO;
import com.ralrolia.pos.client.request.DeviceTypeQueryRequest;
import com.ralrolia.pos.client.request.DeviceTypeUpdateRequest;
import com.ralrolia.pos.common.base.CommonBizResult;
import com.ralrolia.pos.common.base.Pagination;

import java.util.List;

/**
 * 设备类型服务接口
 */
public interface DeviceTypeService {

    /**
     * 查询所有设备类型
     *
     * @return
     */
    CommonBizResult<List<DeviceTypeDTO>> queryAllDeviceTypeList();


    /**
     * 分页查询所有设备类型列表
     * @param deviceTypeQueryRequest
     * @return
     */
    CommonBizResult<Pagination<DeviceTypeDTO>> queryAllDeviceTypeList(DeviceTypeQueryRequest deviceTypeQueryRequest);


    /**
     * 查询所有设备屏幕类型
     * @return
     */
    CommonBizResult<List<DeviceScreenTypeDTO>> queryAllDeviceScreenTypeList();


    /**
     * 判断设备类型是否存在
     *
     * @return
     */
    CommonBizResult<Boolean> checkDeviceType(Integer deviceType);


    /**
     * 根据code查询设备类型
     * @param code 设备类型标准码
     * @return 设备类型
     */
    CommonBizResult<DeviceTypeDTO> queryByCode(String code);


    /**
     * 根据设备类型自增id查询设备类型
     * @param autoIncrementId 设备类型id
     * @return 设备类型
     */
    CommonBizResult<DeviceTypeDTO> queryByAutoIncrementId(Long autoIncrementId);

    /**
     * 获取设备类型列表
     *
     * @param typeNumbers 设备类型集合
     * @return
     */
    CommonBizResult<List<DeviceTypeDTO>> queryByDeviceTypeNumber(List<Integer> typeNumbers);

    /**
     * 更新设备类型
     *
     * @param deviceTypeUpdateRequest
     * @return
     */
    CommonBizResult<Boolean> updateDeviceType(DeviceTypeUpdateRequest deviceTypeUpdateRequest);
}
