/*
 * Syncs and reads table areas in the shop_table_area table. Deletes take their SQL from
 * SyncDataDeleteUtil and run it through the DAO's execute. The bulk sync converts models with the
 * injected TableTransform and batch inserts them. The two overloaded queryShopArea methods return
 * either all areas or one area chosen by tenant and area id.
 */
package com.ralrolia.saas.kds.repository.basic.impl;

import com.alibaba.androidspring.annotation.PostConstruct;
import com.ralrolia.saas.kds.dao.basic.TableAreaDAO;
import com.ralrolia.saas.kds.dao.config.BasicDaoFactory;
import com.ralrolia.saas.kds.entity.basic.TableAreaDO;
import com.ralrolia.saas.kds.model.basic.TableAreaModel;
import com.ralrolia.saas.kds.prod.common.util.CollectionUtil;
import com.ralrolia.saas.kds.prod.common.util.StringUtil;
import com.ralrolia.saas.kds.repository.basic.TableAreaRepository;
import com.ralrolia.saas.kds.repository.util.SyncDataDeleteUtil;
import com.ralrolia.saas.kds.transform.base.TableTransform;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * 桌台区域实现
 */
@Component
public class TableAreaRepositoryImpl implements TableAreaRepository {
    @Autowired
    private BasicDaoFactory daoFactory;

    private TableAreaDAO tableAreaDAO;

    @Autowired
    private TableTransform tableTransform;

    @PostConstruct
    @javax.annotation.PostConstruct
    public void init() throws Exception {
        this.tableAreaDAO = daoFactory.createDao(TableAreaDAO.class);
    }

    @Override
    public void deleteTableAreaInvalid() {
        // The generated statement always runs, and what counts as invalid is defined by
        // SyncDataDeleteUtil.
        String sql = SyncDataDeleteUtil.genDeleteInvalidSql("shop_table_area");
        tableAreaDAO.execute(sql);
    }

    @Override
    public void deleteTableArea(List<TableAreaModel> tableAreaList) {
        String sql = SyncDataDeleteUtil.genDeleteSql("shop_table_area", tableAreaList);
        // When the util yields a blank statement for the given list, nothing is executed.
        if (StringUtil.isNotBlank(sql)) {
            tableAreaDAO.execute(sql);
        }
    }

    @Override
    public void batchSyncTableAreaData(List<TableAreaModel> list) {
        // A null or empty list returns before conversion, so batchInsert is never called with
        // nothing.
        if (CollectionUtil.isEmpty(list)) {
            return;
        }
        List<TableAreaDO> list1 = this.tableTransform.toTableAreaDOs(list);
        tableAreaDAO.batchInsert(list1);
    }

    @Override
    public List<TableAreaModel> queryShopArea() {
        List<TableAreaDO> list = this.tableAreaDAO.queryAll();
        return this.tableTransform.toTableAreaModels(list);
    }

    @Override
    public TableAreaModel queryShopArea(String tenantId, String areaId) {
        // Looks up a single area by both tenant id and area id and converts the result.
        TableAreaDO tableAreaDO = this.tableAreaDAO.queryByAreaId(tenantId, areaId);
        return this.tableTransform.toTableAreaModel(tableAreaDO);
    }

    @Override
    public boolean deleteAll() {
        // The DAO result is discarded. true is returned whenever deleteAll completes, and an
        // exception propagates instead of giving false.
        this.tableAreaDAO.deleteAll();
        return Boolean.TRUE;
    }
}
