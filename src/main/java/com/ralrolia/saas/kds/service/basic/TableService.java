/*
 * Declares full-replacement sync, deletion and per-shop lookup of tables and table areas, plus
 * helpers that index given lists by table id or area id.
 */
package com.ralrolia.saas.kds.service.basic;

import com.ralrolia.saas.kds.model.basic.TableAreaModel;
import com.ralrolia.saas.kds.model.basic.TableModel;

import java.util.List;
import java.util.Map;

/**
 * Single-item lookups take the shop id along with the table or area id, and the two map helpers
 * build their maps from lists the caller passes in.
 */
public interface TableService {

  /**
   * 批量同步桌位信息(全量更新)
   */
  void batchSyncTable(List<TableModel> tableModelList);

  /**
   * 批量同步桌位区域信息(全量更新)
   */
  void batchSyncTableArea(List<TableAreaModel> areaBoList);

  /**
   * 删除所有桌位信息
   */
  void deleteAllTable();

  /**
   * 删除所有桌位区域信息
   */
  void deleteAllTableArea();

  /**
   * 查询桌位信息
   */
  TableModel queryTable(String shopId, String tableId);

  /**
   * 查询桌位区域信息
   */
  TableAreaModel queryArea(String shopId, String areaId);

  /**
   * 获取门店桌位信息
   */
  List<TableModel> queryShopTable(String shopId);

  /**
   * 获取门店桌位区域信息
   */
  List<TableAreaModel> queryShopArea(String shopId);

  /**
   * key:桌位ID, value:TableModel
   */
  Map<String, TableModel> getMapByTableId(List<TableModel> tableModelList);

  /**
   * key:区域ID, value:TableAreaModel
   */
  Map<String, TableAreaModel> getMapByAreaId(List<TableAreaModel> tableAreaModelList);
}
