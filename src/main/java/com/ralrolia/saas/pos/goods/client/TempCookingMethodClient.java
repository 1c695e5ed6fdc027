package com.ralrolia.saas.pos.goods.client;

import com.ralrolia.saas.pos.common.base.CommonBizResult;
import com.ralrolia.saas.pos.goods.client.request.TempCookingMethodQueryRequest;
import com.ralrolia.saas.pos.goods.client.response.TempCookingMethodQueryResp;

/**
 * 做法客户端
 */
public interface TempCookingMethodClient {

    /**
     * id集查询临时做法信息
     *
     * @param request 入参
     */
    CommonBizResult<TempCookingMethodQueryResp> queryTempCookingMethodByIds(TempCookingMethodQueryRequest request);
}
