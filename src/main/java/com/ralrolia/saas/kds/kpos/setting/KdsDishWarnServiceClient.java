/*
 * Contract for saving dish warning settings and querying dish lists for them; one query filters by
 * category and keyword with a page token, the other by a trade type.
 */
package com.ralrolia.saas.kds.kpos.setting;

import com.ralrolia.saas.kds.model.setting.dish.SaveDishWarnModel;
import com.ralrolia.saas.pos.kds.prod.dto.setting.QueryDishListDTO;

public interface KdsDishWarnServiceClient {

    public Boolean saveDishWarn(SaveDishWarnModel saveDishWarnModel);

    public QueryDishListDTO queryKryDishWarnCategoryList(String shopId, String tenantId, String categoryId, String keyword, String pageToken);

    public QueryDishListDTO queryDishWarnCategoryList(String shopId, String tenantId, String alsTradeType);

}
