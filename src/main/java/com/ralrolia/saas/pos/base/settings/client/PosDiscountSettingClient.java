/*
 * Client contract with one write call that saves a common manual discount setting and returns a
 * Boolean wrapped in CommonBizResult.
 */
package com.ralrolia.saas.pos.base.settings.client;

import com.ralrolia.saas.pos.base.settings.client.request.discount.SetCommonManualDiscountRequest;
import com.ralrolia.saas.pos.common.base.CommonBizResult;

public interface PosDiscountSettingClient {
    CommonBizResult<Boolean> saveCommonManualDiscount(SetCommonManualDiscountRequest request);
}
