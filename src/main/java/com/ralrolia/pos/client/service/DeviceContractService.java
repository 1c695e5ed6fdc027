package com.ralrolia.pos.client.service;

import com.ralrolia.pos.client.domain.DeviceOperateContractDTO;

import java.util.List;

/**
 * （切契约流程）设备契约处理服务类
 */
public interface DeviceContractService {

    /**
     * 契约解绑处理
     * @param operateContractDTO
     * @return
     */
    Boolean unBindDeviceContract(DeviceOperateContractDTO operateContractDTO);

    /**
     * 更新设备契约时间
     *
     * @param operateContractDTO
     * @param isNew
     * @return
     */
    Boolean updateDeviceContractTime(DeviceOperateContractDTO operateContractDTO, boolean isNew);

    /**
     * 设备契约切换（包含设备绑定解绑处理）
     *
     * @param operateContractDTO
     * @return
     */
    Boolean updateDeviceContract(DeviceOperateContractDTO operateContractDTO);

    /**
     * kpos-设备契约及模式切换
     *
     * @param operateContractDTO
     * @return
     */
    Boolean updateDeviceContractAndMode(DeviceOperateContractDTO operateContractDTO);

    /**
     * 获取设备当前绑定契约
     *
     * @param iotShopId
     * @param deviceType
     * @return
     */
    List<String> queryBindDeviceContract(Long iotShopId, String deviceId, String deviceType);

}
