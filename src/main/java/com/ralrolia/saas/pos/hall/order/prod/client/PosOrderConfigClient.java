/*
 * Declares create, read and update of the POS order configuration, with reads returning a
 * PosOrderConfigDto wrapped in CommonBizResult.
 */
package com.ralrolia.saas.pos.hall.order.prod.client;

import com.ralrolia.saas.pos.common.base.CommonBizResult;
import com.ralrolia.saas.pos.common.sdk.order.client.dto.model.common.PosOrderConfigDto;
import com.ralrolia.saas.pos.hall.order.prod.client.request.common.PosOrderConfigQueryRequest;
import com.ralrolia.saas.pos.hall.order.prod.client.request.common.PosOrderConfigUpsetRequest;

public interface PosOrderConfigClient {

    /**
     * Shares its request type with updateConfig, so both writes carry the same fields; the Boolean
     * reports the outcome.
     */
    CommonBizResult<Boolean> createConfig(PosOrderConfigUpsetRequest request);

    CommonBizResult<PosOrderConfigDto> getConfig(PosOrderConfigQueryRequest request);

    CommonBizResult<Boolean> updateConfig(PosOrderConfigUpsetRequest request);
}
