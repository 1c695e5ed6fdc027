package com.ralrolia.saas.pos.goods.client;

import com.ralrolia.saas.pos.common.base.CommonBizResult;
import com.ralrolia.saas.pos.goods.client.request.CookingMethodCountQueryRequest;
import com.ralrolia.saas.pos.goods.client.request.CookingMethodQueryRequest;
import com.ralrolia.saas.pos.goods.client.response.CookingMethodCountQueryResp;
import com.ralrolia.saas.pos.goods.client.response.CookingMethodQueryResp;

/**
 * 做法客户端
 */
public interface CookingMethodClient {

    /**
     * 根据做法id批量查询做法
     *
     * @param request CookingMethodQueryRequest
     */
    CommonBizResult<CookingMethodQueryResp> queryCookingMethodById(CookingMethodQueryRequest request);

    /**
     * 查询前台计数
     */
    CommonBizResult<CookingMethodCountQueryResp> queryCookingMethodCount(CookingMethodCountQueryRequest request);
}
