/*
 * Declares the stall operations the kitchen display runs against the cloud service for one brand
 * and shop. They cover saving, deleting and reordering stalls, saving and reading the fulfilment
 * strategy, and listing stalls, stations, tables, dishes and categories for one stall.
 */
package com.ralrolia.saas.kds.kpos.setting;

import com.ralrolia.saas.kds.model.setting.SaveStallStrategyModel;
import com.ralrolia.saas.kds.model.setting.stall.KdsStallModel;
import com.ralrolia.saas.kds.model.setting.stall.QueryStallModel;
import com.ralrolia.saas.pos.kds.prod.dto.setting.stall.FulfillStrategyDTO;
import com.ralrolia.saas.pos.kds.prod.dto.setting.stall.QueryStallDishListDTO;
import com.ralrolia.saas.pos.kds.prod.dto.setting.stall.QueryStallListDTO;
import com.ralrolia.saas.pos.kds.prod.dto.setting.stall.QueryStallTableListDTO;
import com.ralrolia.saas.pos.kds.prod.dto.setting.stall.StallDTO;

import java.util.List;

public interface KdsStallServiceClient {

    Boolean saveStall(KdsStallModel stallModel);

    Boolean deleteStallById(KdsStallModel stallModel);

    /**
     * Applies a new sort order to a list of stalls within one brand and shop.
     */
    Boolean batchUpdateSort(String brandId, String shopId, List<KdsStallModel> stallModelList);

    boolean saveStallStrategy(SaveStallStrategyModel strategyModel);

    FulfillStrategyDTO queryStallStrategyList(String brandId, String shopId);

    QueryStallListDTO queryStallList(String brandId, String shopId);

    QueryStallListDTO queryStallStationList(QueryStallModel queryStallModel);

    /**
     * Takes both the local brand id and a separate kry brand id plus a shop-mode flag, so callers
     * must supply both identifiers.
     */
    QueryStallTableListDTO queryStallTableList(String brandId, String shopId, String kryBrandId, boolean shopMode, KdsStallModel stallModel);

    QueryStallDishListDTO queryDishStallCategoryList(String shopId, KdsStallModel stallModel);

    QueryStallDishListDTO queryKryDishStallCategoryList(String brandId, String shopId, String kryBrandId, KdsStallModel stallModel);

    StallDTO queryStallDetail(KdsStallModel stallModel);
}
