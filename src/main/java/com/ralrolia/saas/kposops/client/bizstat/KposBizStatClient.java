/*
 * Client contract for metric statistics: query and queryShop return grouped metrics for the same
 * filters, the latter limited to one shop, while queryTypeName returns key descriptions.
 */
package com.ralrolia.saas.kposops.client.bizstat;

import com.ralrolia.saas.iot.common.base.IotBizResult;
import com.ralrolia.saas.kposops.client.bizstat.dto.BizStatGroupDTO;
import com.ralrolia.saas.kposops.client.bizstat.respond.TypeNameRespond;

public interface KposBizStatClient {

    /**
     * 接口指标查询
     */
    IotBizResult<BizStatGroupDTO> query(BizStatRequest query);

    /**
     * 门店指标查询
     */
    IotBizResult<BizStatGroupDTO> queryShop(BizStatShopRequest query);


    /**
     * 指标对应解释查询
     */
    IotBizResult<TypeNameRespond> queryTypeName(TypeNameQueryRequest query);

}
