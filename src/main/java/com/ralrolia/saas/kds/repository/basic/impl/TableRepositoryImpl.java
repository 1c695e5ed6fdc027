/*
 * Syncs and reads dining tables in the shop_table table. Deletes take their SQL from
 * SyncDataDeleteUtil and run it through the DAO's execute. The bulk sync converts models with the
 * injected TableTransform and batch inserts them. The two overloaded queryShopTable methods return
 * either every table or one table chosen by tenant and table id.
 */
package com.ralrolia.saas.kds.repository.basic.impl;

import com.alibaba.androidspring.annotation.PostConstruct;
import com.ralrolia.saas.kds.dao.basic.TableDAO;
import com.ralrolia.saas.kds.dao.config.BasicDaoFactory;
import com.ralrolia.saas.kds.entity.basic.TableDO;
import com.ralrolia.saas.kds.model.basic.TableModel;
import com.ralrolia.saas.kds.prod.common.util.CollectionUtil;
import com.ralrolia.saas.kds.prod.common.util.StringUtil;
import com.ralrolia.saas.kds.repository.basic.TableRepository;
import com.ralrolia.saas.kds.repository.util.SyncDataDeleteUtil;
import com.ralrolia.saas.kds.transform.base.TableTransform;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * 桌台操作实现类
 */
@Component
public class TableRepositoryImpl implements TableRepository {

    @Autowired
    private BasicDaoFactory daoFactory;

    private TableDAO tableDAO;

    @Autowired
    private TableTransform tableTransform;

    @PostConstruct
    @javax.annotation.PostConstruct
    public void init() throws Exception {
        this.tableDAO = daoFactory.createDao(TableDAO.class);
    }

    @Override
    public void deleteTableInvalid() {
        // The generated statement always runs, and which rows count as invalid is decided by
        // SyncDataDeleteUtil.
        String sql = SyncDataDeleteUtil.genDeleteInvalidSql("shop_table");
        tableDAO.execute(sql);
    }

    @Override
    public void deleteTable(List<TableModel> tableList) {
        String sql = SyncDataDeleteUtil.genDeleteSql("shop_table", tableList);
        // A blank statement from the util for this list means no SQL is executed.
        if (StringUtil.isNotBlank(sql)) {
            tableDAO.execute(sql);
        }
    }

    @Override
    public void batchSyncTableData(List<TableModel> list) {
        // A null or empty list returns early, so neither the transform nor batchInsert is called.
        if (CollectionUtil.isEmpty(list)) {
            return;
        }
        List<TableDO> list1 = this.tableTransform.toTableDOs(list);
        tableDAO.batchInsert(list1);
    }

    @Override
    public List<TableModel> queryShopTable() {
        // Reads every table through queryAllTable and converts the whole list in one call.
        List<TableDO> board = tableDAO.queryAllTable();
        return this.tableTransform.toTableModels(board);
    }


    @Override
    public TableModel queryShopTable(String tenantId, String tableId) {
        TableDO tableDO = this.tableDAO.queryByTableId(tenantId, tableId);
        return this.tableTransform.toTableModel(tableDO);
    }

    @Override
    public boolean deleteAll() {
        // The DAO's result is ignored. The method returns true once deleteAll finishes, and it
        // throws rather than returning false.
        this.tableDAO.deleteAll();
        return Boolean.TRUE;
    }
}
