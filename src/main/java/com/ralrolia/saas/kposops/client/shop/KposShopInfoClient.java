package com.ralrolia.saas.kposops.client.shop;

import com.ralrolia.saas.iot.common.base.IotBizResult;
import com.ralrolia.pos.client.domain.ShopInfoDTO;
import com.ralrolia.saas.kposops.client.shop.request.ShopQueryRequest;
import com.ralrolia.saas.kposops.client.shop.request.ShopSearchRequest;
import com.ralrolia.saas.kposops.client.shop.response.ShopSearchRespond;

/**
 * 门店信息同步
 *
 */
public interface KposShopInfoClient {

    /**
     * 查询门店信息
     *
     * @param request
     * @return
     */
    IotBizResult<ShopInfoDTO> query(ShopQueryRequest request);

    /**
     * 模糊查询门店
     *
     * @param request
     * @return
     */
    IotBizResult<ShopSearchRespond> search(ShopSearchRequest request);
}
