package com.ralrolia.pos.client.service;

import com.ralrolia.pos.client.domain.DeviceDTO;
import com.ralrolia.pos.client.domain.MasterSlaveSwitchReasonDTO;
import com.ralrolia.pos.client.request.MasterSlaveCheckRequest;
import com.ralrolia.pos.client.request.PosModeRequest;
import com.ralrolia.pos.client.request.ShopModeRequest;
import com.ralrolia.pos.client.request.SpecifyMainDeviceModeRequest;
import com.ralrolia.pos.client.request.SpecifyMainPosRequest;
import com.ralrolia.pos.client.response.PosModeResponse;
import com.ralrolia.pos.common.base.BaseRequest;
import com.ralrolia.pos.common.base.CommonBizResult;

import java.util.List;

/**
 * 主从切换
 */
public interface MasterSlaveService {

    /**
     * 指定主机切换复核
     */
    CommonBizResult<Void> checkMasterSlave(MasterSlaveCheckRequest request);

    /**
     * 指定主pos
     * @param posId
     */
    CommonBizResult<Boolean> specifyMainPos(SpecifyMainPosRequest posId);

    /**
     * 手动指定主pos
     * @param posId
     */
    CommonBizResult<Boolean> specifyMainDeviceById(SpecifyMainPosRequest posId);

    /**
     * 指定pos机主从模式老实现
     *
     * @return
     */
    CommonBizResult<Boolean> specifyMainDeviceMode(SpecifyMainDeviceModeRequest request);

    /**
     * 查询pos机主从新模式
     * @return
     */
    CommonBizResult<DeviceDTO> queryMainDeviceByDeviceType(ShopModeRequest request);

    /**
     * 查询主从切换原因
     *
     * @return
     */
    CommonBizResult<List<MasterSlaveSwitchReasonDTO>> queryMasterSlaveSwitchReason(BaseRequest request);


    /**
     * websocket和appkey下主从获取
     *
     * @return
     */
    CommonBizResult<PosModeResponse> queryPosMode(PosModeRequest request);

    /**
     * 查询主pos
     * @param shopId
     * @return
     */
    CommonBizResult<DeviceDTO> queryMainPos(Long shopId);

    /**
     * 查询门店主pos的版本号
     * @param terminalId
     * @return
     */
    CommonBizResult<DeviceDTO> queryShopMainPosVersionCode(Long terminalId);

}
