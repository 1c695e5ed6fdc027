package com.ralrolia.saas.pos.hall.order.prod.client.request.order;

import com.ralrolia.saas.pos.common.base.BaseRequest;

/**
 * @moduleExplore 反采后处理订单库工程服务
 * @static false
 */

public class BackOrderDbRequest extends BaseRequest {

}
