/*
 * Contract for temporary sync records, which are listed by sync type, shop and status and removed
 * either as a model list or by sync type and id.
 */
package com.ralrolia.saas.kds.repository.basic;

import com.ralrolia.saas.kds.model.basic.KdsSyncDataTempModel;

import java.util.List;

public interface KdsSyncDataTempRepository {

    Integer insert(KdsSyncDataTempModel insertModel);

    List<KdsSyncDataTempModel> queryKdsSyncDataTempList(String syncType, String shopId, Integer status);

    Integer deleteKdsSyncDataTemp(List<KdsSyncDataTempModel> deleteModel);

    Integer deleteKdsSyncDataTemp(String syncType, String syncId);
}
