package com.ralrolia.saas.kds.repository.basic;

import com.ralrolia.saas.kds.model.basic.TableAreaModel;

import java.util.List;

/**
 * The no-argument queryShopArea returns all areas, while the shopId and areaId overload returns
 * one. Unlike the other deletes, deleteAll reports a boolean.
 */
public interface TableAreaRepository {

    /**
     * 查询店铺区域
     *
     * @return
     */
    List<TableAreaModel> queryShopArea();

    /**
     * 根据shopId，areaId查询区域信息
     *
     * @param shopId
     * @param areaId
     * @return
     */
    TableAreaModel queryShopArea(String shopId, String areaId);

    /**
     * 同步区域数据
     *
     * @param list
     */
    void batchSyncTableAreaData(List<TableAreaModel> list);

    /**
     * 删除列表中的区域信息（物理删除）
     *
     * @param list
     */
    void deleteTableArea(List<TableAreaModel> list);

    /**
     * 删除失效的区域数据
     */
    void deleteTableAreaInvalid();

    /**
     * 删除全部（不加事务）
     */
    boolean deleteAll();
}
