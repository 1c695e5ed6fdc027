/*
 * Declares one lookup that takes a GetSaasSkuIdRequest and returns a string-to-string map wrapped
 * in CommonBizResult.
 */
package com.ralrolia.saas.pos.kds.client;

import com.ralrolia.saas.pos.common.base.CommonBizResult;
import com.ralrolia.saas.pos.kds.dto.request.GetSaasSkuIdRequest;

import java.util.Map;

public interface KdsSettingClient {

    CommonBizResult<Map<String, String>> getSaaSSkuidByKryDishUUIDs(GetSaasSkuIdRequest request);
}
