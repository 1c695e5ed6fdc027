package com.ralrolia.saas.kposops.client.shop;

import com.ralrolia.saas.iot.common.base.IotBizResult;
import com.ralrolia.saas.kposops.client.biz.dto.SignShopDTO;
import com.ralrolia.saas.kposops.client.biz.dto.SignShopDetailDTO;
import com.ralrolia.saas.kposops.client.biz.request.QueryShopDetailRequest;
import com.ralrolia.saas.kposops.client.biz.request.QuerySignShopRequest;

/**
 * 门店签到相关
 *
 */
public interface SignShopClient {
    /**
     * 查询log系统抓取签到数据
     *
     * @param querySignShopRequest
     * @return
     */
    IotBizResult<SignShopDTO> querySignShop(QuerySignShopRequest querySignShopRequest);

    /**
     * 查询kpos系统存储签到数据
     *
     * @param queryShopDetailRequest
     * @return
     */
    IotBizResult<SignShopDetailDTO> querySignShopDetail(QueryShopDetailRequest queryShopDetailRequest);
}
