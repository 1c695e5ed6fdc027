/*
 * Declares a per-shop cache that keeps table areas and tables as separate kinds of entry. Both
 * kinds can be put in bulk or singly, fetched one at a time by shop id and item id, listed for a
 * whole shop, or deleted for a whole shop. Each kind is listed and deleted on its own, so clearing
 * a shop's areas leaves its tables in place.
 */
package com.ralrolia.saas.kds.cache.settings;

import com.ralrolia.saas.kds.model.basic.TableAreaModel;
import com.ralrolia.saas.kds.model.basic.TableModel;

import java.util.List;

public interface KdsShopTableCacheService {

    /**
     * 缓存租户下的桌台区域信息，不包含桌台信息
     *
     * @param tableAreas
     */
    void putTableAreas(List<TableAreaModel> tableAreas);

    void putTableArea(TableAreaModel tableAreas);

    /**
     * 缓存租户下的桌台信息，不包含区域信息
     *
     * @param tableModels
     */
    void putTables(List<TableModel> tableModels);

    void putTable(TableModel tableAreas);

    TableModel getTable(String shopId, String tableId);

    TableAreaModel getTableArea(String shopId, String tableAreaId);

    void deleteAllTableAreas(String shopId);

    void deleteAllTables(String shopId);

    List<TableModel> getTables(String shopIds);

    List<TableAreaModel> getTableAreas(String shopId);
}
