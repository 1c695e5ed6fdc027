package com.ralrolia.saas.pos.kds.client.ops.request;

import com.ralrolia.saas.kds.prod.common.base.BaseRequest;

/**
 * 运维查询订单信息
 */
public class QueryOpsOrderInfoRequest extends BaseRequest {
}
