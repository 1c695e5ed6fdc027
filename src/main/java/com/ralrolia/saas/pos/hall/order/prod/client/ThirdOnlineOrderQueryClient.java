/*
 * Declares one check reporting, as a Boolean in CommonBizResult, whether a third-party online
 * order exists for the given base request.
 */
package com.ralrolia.saas.pos.hall.order.prod.client;

import com.ralrolia.saas.pos.common.base.BaseRequest;
import com.ralrolia.saas.pos.common.base.CommonBizResult;

public interface ThirdOnlineOrderQueryClient {

    CommonBizResult<Boolean> hasThirdOnlineOrder(BaseRequest request);
}
