package com.ralrolia.pos.client.service;

import com.ralrolia.pos.client.domain.DeviceModelDetailDTO;
import com.ralrolia.pos.client.domain.DeviceModelSummaryDTO;
import com.ralrolia.pos.client.domain.OssConfigDTO;
import com.ralrolia.pos.client.domain.SubDeviceTypeDTO;
import com.ralrolia.pos.client.domain.SubDeviceUnitDTO;
import com.ralrolia.pos.client.request.AddDeviceModelRequest;
import com.ralrolia.pos.client.request.CheckDeviceModelRequest;
import com.ralrolia.pos.client.request.DeleteDeviceModelRequest;
import com.ralrolia.pos.client.request.DeviceModelQueryRequest;
import com.ralrolia.pos.client.request.UpdateDeviceModelRequest;
import com.ralrolia.pos.common.base.CommonBizResult;
import com.ralrolia.pos.common.base.Pagination;

import java.util.List;

import javax.validation.Valid;

/**
 * 设备型号服务接口
 */
public interface DeviceModelService {

    /**
     * 查询设备型号摘要信息
     *
     * @return
     */
    CommonBizResult<Pagination<DeviceModelSummaryDTO>> queryPageModelSummaryByCondition(DeviceModelQueryRequest modelQueryRequest);

    /**
     * 添加设备型号
     *
     * @param request
     * @return
     */
    CommonBizResult<Boolean> addDeviceModel(@Valid AddDeviceModelRequest request);


    /**
     * 判断设备型号是否存在--旧的
     *
     * @param request
     * @return
     */
    CommonBizResult<Boolean> checkDeviceModel(CheckDeviceModelRequest request);

    /**
     * 删除设备型号
     *
     * @param deleteDeviceModelRequest
     * @return
     */
    CommonBizResult<Boolean> deleteDeviceModel(DeleteDeviceModelRequest deleteDeviceModelRequest);

    /**
     * 更新设备型号
     *
     * @param request
     * @return
     */
    CommonBizResult<Boolean> updateDeviceModel(@Valid UpdateDeviceModelRequest request);

    /**
     * 按 厂牌Id+型号Id查询设备型号信息
     *
     * @param deviceModelQueryRequest
     * @return
     */
    CommonBizResult<List<DeviceModelDetailDTO>> queryDeviceModelDetailByBizCode(DeviceModelQueryRequest deviceModelQueryRequest);

    /**
     * 按 设备型号Id查询设备信息
     *
     * @param modelId
     * @return
     */
    CommonBizResult<DeviceModelDetailDTO> queryDeviceModelDetailById(String modelId);

    /**
     * 按厂牌Id查询设备型号信息
     *
     * @param deviceModelQueryRequest
     * @return
     */
    CommonBizResult<List<DeviceModelDetailDTO>> queryDeviceModelDetailById(DeviceModelQueryRequest deviceModelQueryRequest);

    /**
     * 更新拓展信息
     *
     * @param modelId        设备型号ID
     * @param extensionInfo  拓展信息
     * @return
     */
    CommonBizResult<Boolean> updateExtensionInfo(String modelId, String extensionInfo);

    /**
     * 获取oss配置列表
     *
     * @return
     */
    CommonBizResult<OssConfigDTO> getOssConfig();

    /**
     * 获取销售配件名称列表
     *
     * @return
     */
    CommonBizResult<SubDeviceTypeDTO> getSubDeviceTypeList();

    /**
     * 获取销售单位名称列表
     *
     * @return
     */
    CommonBizResult<SubDeviceUnitDTO> getSubDeviceUnitList();

    /**
     * 判断是否为KRY POS设备型号
     *
     * @param modelCode
     * @return
     */
    CommonBizResult<Boolean> checkKRYPosModel(String modelCode);

    /**
     * 清除手持点餐设备型号缓存
     * @return
     */
    CommonBizResult<String> deleteKdsModelCache();
}
