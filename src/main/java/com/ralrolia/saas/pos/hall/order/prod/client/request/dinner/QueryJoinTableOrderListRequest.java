package com.ralrolia.saas.pos.hall.order.prod.client.request.dinner;

import com.ralrolia.saas.pos.common.base.BaseRequest;

/**
 * 合台列表
 */
public class QueryJoinTableOrderListRequest extends BaseRequest {

}
