package com.ralrolia.saas.pos.hall.order.prod.client;

import com.ralrolia.saas.pos.common.base.CommonBizResult;
import com.ralrolia.saas.pos.common.sdk.order.client.dto.model.takeorder.TakeOrderDto;
import com.ralrolia.saas.pos.hall.order.prod.client.request.takeorder.TakeOrderQueryRequest;
import com.ralrolia.saas.pos.hall.order.prod.client.request.takeorder.TakeOrderSearchRequest;

/**
 * 取餐单查询接口
 */
public interface TakeOrderQueryClient {

    /**
     * 取餐单列表
     */
    public CommonBizResult<TakeOrderDto> queryTakeOrderList(TakeOrderQueryRequest request);

    /**
     * 取餐单搜索
     */
    public CommonBizResult<TakeOrderDto> searchTakeOrderList(TakeOrderSearchRequest request);

}
