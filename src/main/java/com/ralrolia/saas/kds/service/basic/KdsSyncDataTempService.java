package com.ralrolia.saas.kds.service.basic;

import com.ralrolia.saas.kds.model.basic.KdsSyncDataTempModel;

import java.util.List;

/**
 * Staging store for synced data, addressed by shop code, data type and state. Rows can be removed
 * by shop and type, or by an explicit list.
 */
public interface KdsSyncDataTempService {

  /**
   * 新增 KdsSyncDataTemp
   */
  void addKdsSyncDataTemp(KdsSyncDataTempModel kdsSyncDataTemp);

  /**
   * 根据门店编码和类型删除 KdsSyncDataTemp
   *
   * @param shopId   门店编码
   * @param dataType 类型
   */
  Integer deleteKdsSyncDataTemp(String shopId, String dataType);

  /**
   * 批量删除 KdsSyncDataTemp
   */
  Integer deleteKdsSyncDataTemp(List<KdsSyncDataTempModel> list);

  /**
   * 根据门店编码，类型和状态查询 KdsSyncDataTemp
   *
   * @param shopId   门店编码
   * @param dataType 类型
   * @param state    状态
   */
  List<KdsSyncDataTempModel> queryKdsSyncDataTempList(String shopId, String dataType, Integer state);
}
