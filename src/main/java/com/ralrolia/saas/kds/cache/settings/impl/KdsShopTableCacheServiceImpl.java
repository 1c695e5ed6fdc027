/*
 * Keeps a cache of dining areas and tables for each shop, filled from the repositories on load and
 * reload and kept current through the put methods. Each put writes a record into a per-shop hash
 * under its prefix when its status flag is Y and removes it otherwise, so the flag alone decides
 * whether an entry is present. Readers return empty or null when the cache is turned off or the
 * shop's hash is empty, and they hand out JSON-copied objects. The deleteAll methods reuse this
 * path: they read the copies, flip them to N and put them back.
 */
package com.ralrolia.saas.kds.cache.settings.impl;

import com.ralrolia.saas.kds.cache.BaseCacheService;
import com.ralrolia.saas.kds.cache.settings.KdsShopTableCacheService;
import com.ralrolia.saas.kds.common.actuator.exception.ActuatorException;
import com.ralrolia.saas.kds.context.enums.ModuleTypeEnum;
import com.ralrolia.saas.kds.kpos.cache.enums.CachePrefixEnum;
import com.ralrolia.saas.kds.kpos.cache.settings.KdsSettingCacheIntegration;
import com.ralrolia.saas.kds.model.basic.TableAreaModel;
import com.ralrolia.saas.kds.model.basic.TableModel;
import com.ralrolia.saas.kds.prod.common.enums.YesOrNoEnum;
import com.ralrolia.saas.kds.prod.common.util.CollectionUtil;
import com.ralrolia.saas.kds.prod.common.util.JsonUtil;
import com.ralrolia.saas.kds.prod.common.util.ListUtil;
import com.ralrolia.saas.pos.common.utils.LoggerUtil;
import com.ralrolia.saas.kds.prod.common.util.ObjectUtil;
import com.ralrolia.saas.kds.prod.common.util.StringUtil;
import com.ralrolia.saas.kds.repository.basic.TableAreaRepository;
import com.ralrolia.saas.kds.repository.basic.TableRepository;

import java.util.List;
import java.util.Map;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 餐台缓存
 */
@Service
public class KdsShopTableCacheServiceImpl extends BaseCacheService implements KdsShopTableCacheService {

    protected static final Logger LOGGER = LoggerFactory.getLogger("CACHE");

    /**
     * This field and tableCache name the same integration bean, and their entries are kept apart
     * only by the KDS_TABLE_AREA and KDS_TABLE prefixes.
     */
    @Resource(name = "KdsTableCacheIntegrationImpl")
    private KdsSettingCacheIntegration<TableAreaModel> tableAreaCache;
    @Autowired
    private TableAreaRepository tableAreaRepository;

    @Resource(name = "KdsTableCacheIntegrationImpl")
    private KdsSettingCacheIntegration<TableModel> tableCache;
    @Autowired
    private TableRepository tableRepository;

    @Override
    protected void doLoad() throws ActuatorException {
        // 初始化堂食区域
        LoggerUtil.info(LOGGER, "初始化{0}缓存", CachePrefixEnum.KDS_TABLE_AREA.getDesc());
        // Areas are loaded before tables, and each list goes through the same put path as live
        // updates, so rows whose flag is not Y are removed rather than cached.
        putTableAreas(tableAreaRepository.queryShopArea());

        // 初始化餐台信息
        LoggerUtil.info(LOGGER, "初始化{0}缓存", CachePrefixEnum.KDS_TABLE.getDesc());
        putTables(tableRepository.queryShopTable());
    }

    @Override
    protected void doReLoad() throws ActuatorException {
        // Reload is a plain second load: it writes or deletes entries for the rows the
        // repositories return and does not clear the prefixes first.
        doLoad();
    }

    @Override
    protected void doShutDown() throws ActuatorException {
        super.doShutDown();
    }

    @Override
    public ModuleTypeEnum getModuleType() {
        return ModuleTypeEnum.LOAD_TABLE_AREA_CACHE;
    }

    @Override
    public void putTableArea(TableAreaModel tableAreaModel) {
        // A null model is ignored, so putTableAreas can pass a list that holds null elements.
        if (ObjectUtil.isNull(tableAreaModel)) {
            return;
        }

        // A Y flag stores the area in the shop's hash with its id as the field, and any other flag
        // deletes that field; for example, an area with status N and id 5 is removed from its
        // shop's hash.
        if(StringUtil.equals(tableAreaModel.getStatusFlag(), YesOrNoEnum.Y.getCode())){
            tableAreaCache.simpleHset(CachePrefixEnum.KDS_TABLE_AREA, tableAreaModel.getShopId(),
                    tableAreaModel.getId(), tableAreaModel);
        }else{
            tableAreaCache.simpleHdel(CachePrefixEnum.KDS_TABLE_AREA, tableAreaModel.getShopId(),
                    tableAreaModel.getId());
        }
    }

    @Override
    public void putTableAreas(List<TableAreaModel> tableAreaModelList) {
        LoggerUtil.info(LOGGER, "更新{0}缓存,size:{1}", CachePrefixEnum.KDS_TABLE_AREA.getDesc(),
                CollectionUtil.size(tableAreaModelList));

        // An empty list has already logged size 0 above and returns here without writing anything.
        if (CollectionUtil.isEmpty(tableAreaModelList)) {
            return;
        }

        for (TableAreaModel model : tableAreaModelList) {
            putTableArea(model);
        }
    }

    @Override
    public List<TableAreaModel> getTableAreas(String shopId) {
        if (isTurnOffCache()) {
            return ListUtil.empty();
        }

        // The whole hash for the shop is read, and a null or empty result is treated as a shop
        // with no areas.
        Map<String, TableAreaModel> map = tableAreaCache.simpleHgetAll(CachePrefixEnum.KDS_TABLE_AREA, shopId,
                TableAreaModel.class);
        if (CollectionUtil.isEmpty(map)) {
            LoggerUtil.info(LOGGER, "{0}缓存-shopId:{1}，缓存为空", CachePrefixEnum.KDS_TABLE_AREA.getDesc(), shopId);
            return ListUtil.empty();
        }

        // Serialising the values and parsing them back gives the caller new objects in a list, so
        // edits such as the flag change in deleteAllTableAreas do not touch the instances returned
        // by the integration.
        return JsonUtil.parseArray(JsonUtil.toJSONString(map.values()), TableAreaModel.class);
    }

    @Override
    public void putTable(TableModel tableModel) {
        if (ObjectUtil.isNull(tableModel)) {
            return;
        }
        if(StringUtil.equals(tableModel.getStatusFlag(), YesOrNoEnum.Y.getCode())){
            tableCache.simpleHset(CachePrefixEnum.KDS_TABLE, tableModel.getShopId(),
                    tableModel.getId(), tableModel);
        }else{
            tableCache.simpleHdel(CachePrefixEnum.KDS_TABLE, tableModel.getShopId(),
                    tableModel.getId());
        }
    }

    @Override
    public void putTables(List<TableModel> tableModelList) {
        LoggerUtil.info(LOGGER, "更新{0}缓存,size:{1}", CachePrefixEnum.KDS_TABLE.getDesc(),
                CollectionUtil.size(tableModelList));

        if (CollectionUtil.isEmpty(tableModelList)) {
            return;
        }
        for (TableModel model : tableModelList) {
            putTable(model);
        }
    }

    @Override
    public List<TableModel> getTables(String shopId) {
        if (isTurnOffCache()) {
            return ListUtil.empty();
        }

        Map<String, TableModel> map = tableCache.simpleHgetAll(CachePrefixEnum.KDS_TABLE, shopId, TableModel.class);
        if (CollectionUtil.isEmpty(map)) {
            LoggerUtil.info(LOGGER, "{0}缓存-shopId:{1}，缓存为空", CachePrefixEnum.KDS_TABLE.getDesc(), shopId);
            return ListUtil.empty();
        }

        return JsonUtil.parseArray(JsonUtil.toJSONString(map.values()), TableModel.class);
    }

    @Override
    public TableAreaModel getTableArea(String shopId, String areaId) {
        if (isTurnOffCache()) {
            return null;
        }

        // A single area is found by loading the shop's entire hash and picking the field by
        // areaId, and a missing id returns null.
        Map<String, TableAreaModel> map = tableAreaCache.simpleHgetAll(CachePrefixEnum.KDS_TABLE_AREA, shopId,
                TableAreaModel.class);
        if (CollectionUtil.isEmpty(map)) {
            LoggerUtil.info(LOGGER, "{0}缓存-shopId:{1}，缓存为空", CachePrefixEnum.KDS_TABLE_AREA.getDesc(), shopId);
            return null;
        }
        TableAreaModel model = map.get(areaId);
        if(ObjectUtil.isNull(model)){
            return null;
        }

        // The area is returned as a JSON copy, the same as in the list readers.
        return JsonUtil.parseObject(JsonUtil.toJSONString(model), TableAreaModel.class);
    }

    @Override
    public TableModel getTable(String shopId, String tableId) {
        if (isTurnOffCache()) {
            return null;
        }

        Map<String, TableModel> map = tableCache.simpleHgetAll(CachePrefixEnum.KDS_TABLE, shopId, TableModel.class);
        if (CollectionUtil.isEmpty(map)) {
            LoggerUtil.info(LOGGER, "{0}缓存-shopId:{1}，缓存为空", CachePrefixEnum.KDS_TABLE.getDesc(), shopId);
            return null;
        }
        TableModel model = map.get(tableId);
        if(ObjectUtil.isNull(model)){
            return null;
        }
        return JsonUtil.parseObject(JsonUtil.toJSONString(model), TableModel.class);
    }

    @Override
    public void deleteAllTableAreas(String shopId) {
        // When the cache is turned off, getTableAreas returns an empty list and nothing is
        // deleted.
        List<TableAreaModel> tableAreaList = getTableAreas(shopId);
        if(CollectionUtil.isNotEmpty(tableAreaList)){
            for(TableAreaModel model : tableAreaList){
                // Setting the copy to N sends putTableArea down its delete branch, so the areas
                // are removed from the shop's hash one field at a time.
                model.setStatusFlag(YesOrNoEnum.N.getCode());
                putTableArea(model);
            }
        }
    }

    @Override
    public void deleteAllTables(String shopId) {
        List<TableModel> tableList = getTables(shopId);
        if(CollectionUtil.isNotEmpty(tableList)){
            for(TableModel model : tableList){
                // Tables follow the same pattern: each copy set to N is removed from the shop's
                // table hash by putTable.
                model.setStatusFlag(YesOrNoEnum.N.getCode());
                putTable(model);
            }
        }
    }

}
