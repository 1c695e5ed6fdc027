package com.ralrolia.saas.pos.kds.dto.request;

import com.ralrolia.saas.pos.common.base.BaseRequest;

/**
 * 按订单查询履约详情
 */
public class OrderDetailRequest extends BaseRequest {
}
