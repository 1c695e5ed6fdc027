package com.ralrolia.pos.client.service;

import com.ralrolia.pos.client.domain.ShopInfoDTO;
import com.ralrolia.pos.client.request.ShopInfoRequest;
import com.ralrolia.pos.common.base.CommonBizResult;

/**
 * 商铺信息.
 */
public interface ShopManageService {

    /**
     * 查询商铺信息
     *
     * @param param 包含iotId
     * @return 成功或失败的结果
     */
    CommonBizResult<ShopInfoDTO> queryShopInfo(ShopInfoRequest param);

    /**
     * 查询商铺信息（for iot 改造）
     *
     * @param request
     * @return
     */
    CommonBizResult<ShopInfoDTO> queryIotShopInfo(ShopInfoRequest request);

    /**
     * Takes a raw shop id instead of a ShopInfoRequest; the number comes back as an Integer inside
     * CommonBizResult.
     */
    CommonBizResult<Integer> getWinPosNumber(Long shopId);
}
