package com.ralrolia.pos.client.service;

import com.ralrolia.pos.client.domain.ShopDTO;
import com.ralrolia.pos.client.request.DeviceAssignRequest;
import com.ralrolia.pos.common.base.CommonBizResult;

/**
 * 设备同步服务
 */
public interface FusionDeviceAssignService {

    /**
     * 同步解授权/取消授权
     *
     * @param request
     * @return true：成功 false：失败
     */
    CommonBizResult<Boolean> unassign(DeviceAssignRequest request);

    /**
     * 同步商铺信息
     *
     * @param request
     * @return
     */
    CommonBizResult<ShopDTO> queryShop(DeviceAssignRequest request);

    /**
     * Counterpart of unassign, taking the same DeviceAssignRequest type; unlike queryShop it
     * returns only a Boolean outcome, not shop data.
     */
    CommonBizResult<Boolean> assign(DeviceAssignRequest deviceAssignRequest);

    /**
     * 查询购买宝缴费和有效期
     *
     * @param deviceAssignRequest
     * @return
     */
    CommonBizResult<Integer> queryValid(DeviceAssignRequest deviceAssignRequest);

    /**
     * 根据门店id查询可替换的设备logkey
     *
     * @param request
     * @return
     */
    CommonBizResult<Integer> queryWinPos(DeviceAssignRequest request);

}
