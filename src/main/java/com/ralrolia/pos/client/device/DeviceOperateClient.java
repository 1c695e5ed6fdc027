package com.ralrolia.pos.client.device;

import com.ralrolia.pos.common.base.CommonBizResult;

/**
 * In updateDeviceContractByBrandId, merChantIdIsNo is a primitive and cannot be null. posIsNo is a
 * boxed Boolean, so callers may pass null for it.
 */
public interface DeviceOperateClient {

    /**
     * 删除设备下的合同
     *
     * @param shopId   门店档案ID
     * @param deviceId 设备ID
     * @return
     */
    CommonBizResult<String> removeDeviceContract(Long shopId, String deviceId);


    /**
     * 修改设备下的合同
     *
     * @param shopId   门店档案ID
     * @param deviceId 设备ID
     * @return
     */
    CommonBizResult<String> updateDeviceContract(Long shopId, String deviceId, String contractCode);

    /**
     * 门店信息变更，更新设备合同号
     *
     * @param shopId         门店档案ID
     * @param merChantIdIsNo 商户号是否需要更新（true需要更新）
     * @param posIsNo        收银机是否需要更新（true为是）
     * @return
     */
    CommonBizResult<String> updateDeviceContractByBrandId(Long shopId, boolean merChantIdIsNo, Boolean posIsNo);
}
