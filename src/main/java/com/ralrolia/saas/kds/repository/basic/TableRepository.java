package com.ralrolia.saas.kds.repository.basic;

import com.ralrolia.saas.kds.model.basic.TableModel;

import java.util.List;

/**
 * The no-argument queryShopTable returns all tables, while the shopId and tableId overload returns
 * one. Unlike the other deletes, deleteAll reports a boolean.
 */
public interface TableRepository {

    /**
     * 查询店铺桌台
     *
     * @return
     */
    List<TableModel> queryShopTable();

    /**
     * 根据shopId，tableId查询桌台信息
     *
     * @param shopId
     * @param tableId
     * @return
     */
    TableModel queryShopTable(String shopId, String tableId);

    /**
     * 同步数据
     *
     * @param list
     */
    void batchSyncTableData(List<TableModel> list);

    /**
     * 删除列表中的桌台信息（物理删除）
     *
     * @param list
     */
    void deleteTable(List<TableModel> list);

    /**
     * 删除失效的桌台数据
     */
    void deleteTableInvalid();

    /**
     * 删除全部（不加事务）
     */
    boolean deleteAll();

}
