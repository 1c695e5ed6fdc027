package com.ralrolia.saas.pos.hall.order.cloud.client.service.request;

import com.ralrolia.saas.pos.common.base.BaseRequest;

/**
 * <p>Description:店铺信息-已结账订单数量 </p>
 */
public class SuccessShopOrderCountQueryRequest extends BaseRequest {

}
