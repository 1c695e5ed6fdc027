/*
 * Exposes one computation that takes a MantissaFeeComputeRequest and returns the computed fee data
 * in a MantissaFeeComputeResult wrapped by CommonBizResult.
 */
package com.ralrolia.saas.pos.hall.order.prod.client;

import com.ralrolia.saas.pos.common.base.CommonBizResult;
import com.ralrolia.saas.pos.hall.order.prod.client.request.compute.MantissaFeeComputeRequest;
import com.ralrolia.saas.pos.hall.order.prod.client.response.compute.MantissaFeeComputeResult;

public interface OrderComputeClient {

    /**
     * 零头费用计算
     */
    CommonBizResult<MantissaFeeComputeResult> calculateMantissaFee(MantissaFeeComputeRequest req);
}
