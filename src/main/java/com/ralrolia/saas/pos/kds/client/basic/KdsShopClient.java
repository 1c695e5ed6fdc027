/*
 * Declares a single shop-info query, importing CommonBizResult from kds.prod.common.base as the
 * account client does.
 */
package com.ralrolia.saas.pos.kds.client.basic;

import com.ralrolia.saas.kds.prod.common.base.CommonBizResult;
import com.ralrolia.saas.pos.kds.client.basic.request.QueryShopInfoRequest;
import com.ralrolia.saas.pos.kds.prod.dto.basic.ShopInfoDTO;

public interface KdsShopClient {

    CommonBizResult<ShopInfoDTO> getShopInfo(QueryShopInfoRequest request);

}
