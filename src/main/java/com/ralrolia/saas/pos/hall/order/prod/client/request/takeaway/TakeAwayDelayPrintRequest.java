package com.ralrolia.saas.pos.hall.order.prod.client.request.takeaway;

import com.ralrolia.saas.pos.common.base.BaseRequest;

/**
 * 外卖延迟打印请求参数
 */
public class TakeAwayDelayPrintRequest extends BaseRequest {
}
