package com.ralrolia.pos.client.service;

import com.ralrolia.pos.client.domain.DeviceTopologicalDTO;
import com.ralrolia.pos.client.domain.MasterSlaveStatusDTO;
import com.ralrolia.pos.client.request.CheckKposRequest;
import com.ralrolia.pos.client.request.CheckOnlineStatusRequest;
import com.ralrolia.pos.client.request.DeviceTopologicalRequest;
import com.ralrolia.pos.client.request.MasterSlaveStatusRequest;
import com.ralrolia.pos.client.request.ShopCountRequest;
import com.ralrolia.pos.common.base.CommonBizResult;

import java.util.List;

/**
 * @Description 门店相关状态查询
 */
public interface ShopStatusService {

    /**
     * 切换门店主机从机状态
     * @param request
     * @return
     */
    CommonBizResult<Boolean> switchMasterSlaveStatus(MasterSlaveStatusRequest request);

    /**
     * 查询门店主机从机映射关系
     * @param request
     * @return
     */
    CommonBizResult<MasterSlaveStatusDTO> queryMasterSlaveStatus(MasterSlaveStatusRequest request);

    /**
     * 查询门店有效机器数量
     * @param request
     * @return
     */
    CommonBizResult<Integer> queryShopCount(ShopCountRequest request);


    /**
     * 查询门店设备拓扑图
     * @param request
     * @return
     */
    CommonBizResult<List<DeviceTopologicalDTO>> queryDeviceTopological(DeviceTopologicalRequest request);

    /**
     * 查询设备在线状态
     * @param request
     * @return
     */
    CommonBizResult<Boolean> checkDeviceOnlineStatus(CheckOnlineStatusRequest request);

    /**
     * 查询门店设备主从机映射关系--KDS
     *
     * @param request
     * @return
     */
    CommonBizResult<MasterSlaveStatusDTO> queryKdsMasterSlaveStatus(MasterSlaveStatusRequest request);

    /**
     * 切换门店设备主从机映射关系--KDS
     *
     * @param request
     * @return
     */
    CommonBizResult<Boolean> switchKdsMasterSlaveStatus(MasterSlaveStatusRequest request);

    /**
     * 判断是否是连锁box
     * @param request
     * @return
     */
    CommonBizResult<Boolean> checkKposType(CheckKposRequest request);
}
