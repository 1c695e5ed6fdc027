/*
 * Reads a shop's quotas in two ways, and both answer with the same map of quota key to quota
 * detail.
 */
package com.ralrolia.saas.kposops.client.quota;

import com.ralrolia.saas.iot.common.base.IotBizResult;
import com.ralrolia.saas.kposops.client.quota.dto.ShopQuotaListDTO;
import com.ralrolia.saas.kposops.client.quota.request.ShopQuotaKeysQueryRequest;
import com.ralrolia.saas.kposops.client.quota.request.ShopQuotaQueryRequest;

public interface ShopQuotaQueryClient {

    /**
     * Looks up quotas by one quotaKey, which ShopQuotaQueryRequest can flag for fuzzy matching
     * through useLike.
     */
    IotBizResult<ShopQuotaListDTO> query(ShopQuotaQueryRequest request);

    /**
     * 查询门店配额
     */
    IotBizResult<ShopQuotaListDTO> queryByKeys(ShopQuotaKeysQueryRequest keysQueryRequest);

}
