/*
 * Syncs table areas and tables into their repositories and the shop table cache, and answers
 * lookups from the cache first, falling back to the repositories. Each batch sync runs the same
 * steps in order: delete the rows for the given models, insert them, purge invalid rows, then put
 * the same list into the cache. The delete-all methods clear the repository and then the cache
 * entries for the shop id held in the local server context. Two helpers index lists by id.
 */
package com.ralrolia.saas.kds.service.basic.impl;

import com.ralrolia.saas.kds.cache.settings.KdsShopTableCacheService;
import com.ralrolia.saas.kds.context.LocalServerSpringHolder;
import com.ralrolia.saas.kds.model.basic.TableAreaModel;
import com.ralrolia.saas.kds.model.basic.TableModel;
import com.ralrolia.saas.kds.prod.common.util.CollectionUtil;
import com.ralrolia.saas.kds.prod.common.util.MapUtil;
import com.ralrolia.saas.kds.prod.common.util.ObjectUtil;
import com.ralrolia.saas.kds.repository.basic.TableAreaRepository;
import com.ralrolia.saas.kds.repository.basic.TableRepository;
import com.ralrolia.saas.kds.service.basic.TableService;

import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class TableServiceImpl implements TableService {
    @Autowired
    private KdsShopTableCacheService shopTableCacheService;
    @Autowired
    private TableAreaRepository tableAreaRepository;
    @Autowired
    private TableRepository tableRepository;

    @Override
    public void deleteAllTableArea() {

        this.tableAreaRepository.deleteAll();
        // The shop id is read from the local context, which MerchantOrgServiceImpl.refreshCache
        // fills; the repository has already been cleared before this step.
        this.shopTableCacheService.deleteAllTableAreas(LocalServerSpringHolder.get().getShopId());
    }

    @Override
    public void batchSyncTableArea(List<TableAreaModel> tableAreaModels) {

        // A null or empty list leaves both the repository and the cache unchanged.
        if (CollectionUtil.isEmpty(tableAreaModels)) {
            return;
        }
        // Matching rows are deleted before the batch insert, so re-sent records replace the stored
        // ones.
        this.tableAreaRepository.deleteTableArea(tableAreaModels);
        this.tableAreaRepository.batchSyncTableAreaData(tableAreaModels);
        this.tableAreaRepository.deleteTableAreaInvalid();
        // Only the given list is put into the cache; entries for areas missing from this batch are
        // not removed here.
        this.shopTableCacheService.putTableAreas(tableAreaModels);
    }

    @Override
    public void deleteAllTable() {

        this.tableRepository.deleteAll();
        this.shopTableCacheService.deleteAllTables(LocalServerSpringHolder.get().getShopId());
    }

    @Override
    public void batchSyncTable(List<TableModel> tableModels) {

        if (CollectionUtil.isEmpty(tableModels)) {
            return;
        }

        this.tableRepository.deleteTable(tableModels);
        this.tableRepository.batchSyncTableData(tableModels);
        this.tableRepository.deleteTableInvalid();
        this.shopTableCacheService.putTables(tableModels);
    }

    @Override
    public List<TableAreaModel> queryShopArea(String shopId) {

        // An empty cache list counts as a miss.
        List<TableAreaModel> tableAreaModels = this.shopTableCacheService.getTableAreas(shopId);
        if (CollectionUtil.isEmpty(tableAreaModels)) {
            // The fallback query takes no shop id, and its result is not written back to the
            // cache, so every miss reaches the repository.
            tableAreaModels = this.tableAreaRepository.queryShopArea();
        }
        return tableAreaModels;
    }

    @Override
    public TableAreaModel queryArea(String shopId, String areaId) {

        TableAreaModel tableAreaModel = this.shopTableCacheService.getTableArea(shopId, areaId);
        if (ObjectUtil.isNull(tableAreaModel)) {
            // A single-area miss queries the repository by both shop id and area id.
            tableAreaModel = this.tableAreaRepository.queryShopArea(shopId, areaId);
        }
        return tableAreaModel;
    }

    @Override
    public List<TableModel> queryShopTable(String shopId) {

        List<TableModel> tableModels = this.shopTableCacheService.getTables(shopId);
        if (CollectionUtil.isEmpty(tableModels)) {
            // As with areas, this fallback takes no shop id and does not fill the cache.
            tableModels = this.tableRepository.queryShopTable();
        }
        return tableModels;
    }

    @Override
    public TableModel queryTable(String shopId, String tableId) {

        TableModel tableModel = this.shopTableCacheService.getTable(shopId, tableId);
        if (ObjectUtil.isNull(tableModel)) {
            // A single-table miss queries the repository by both shop id and table id.
            tableModel = this.tableRepository.queryShopTable(shopId, tableId);
        }
        return tableModel;
    }

    @Override
    public Map<String, TableAreaModel> getMapByAreaId(List<TableAreaModel> tableAreas) {
        if (CollectionUtil.isEmpty(tableAreas)) {
            // A null or empty input gives an empty map instead of null.
            return MapUtil.empty();
        }
        Map<String, TableAreaModel> idKeyMap = MapUtil.newHashMap(CollectionUtil.size(tableAreas));
        for (TableAreaModel tableAreaModel : tableAreas) {
            // Duplicate ids keep the later element: areas [A(id 1), B(id 1)] map to {1: B}.
            idKeyMap.put(tableAreaModel.getId(), tableAreaModel);
        }
        return idKeyMap;
    }

    @Override
    public Map<String, TableModel> getMapByTableId(List<TableModel> tableModels) {
        if (CollectionUtil.isEmpty(tableModels)) {
            return MapUtil.empty();
        }
        // The map is pre-sized to the list length, and a duplicate id again keeps the last table.
        Map<String, TableModel> idKeyMap = MapUtil.newHashMap(CollectionUtil.size(tableModels));
        for (TableModel tableModel : tableModels) {
            idKeyMap.put(tableModel.getId(), tableModel);
        }
        return idKeyMap;
    }
}
