/*
 * Declares three batch operations that all take the same list of tenant ids. One reads device and
 * sub-order relation data as a ShopDeviceHistoryDataResponse, while the other two update that
 * relation and its activation time and report only a Boolean.
 */
package com.ralrolia.pos.client.service;

import com.ralrolia.pos.client.response.ShopDeviceHistoryDataResponse;
import com.ralrolia.pos.common.base.CommonBizResult;

import java.util.List;

public interface SyncHistoryDeviceInfoService {
    /**
     * 批量查询门店设备订单关系
     * @param tenantIds
     * @return
     */
    CommonBizResult<ShopDeviceHistoryDataResponse> batchQueryDeviceSubOrderRelation(List<Long> tenantIds);

    /**
     * 批量更新门店设备订单关系
     * @param tenantIds
     * @return
     */
    CommonBizResult<Boolean> batchUpdateDeviceSubOrderRelation(List<Long> tenantIds);

    /**
     * 批量更新门店设备订单激活时间
     * @param tenantIds
     * @return
     */
    CommonBizResult<Boolean> batchUpdateDeviceSubOrderActiveTime(List<Long> tenantIds);

}
