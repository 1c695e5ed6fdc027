/*
 * Declares two-way conversion between order sync record entities and models, for single objects
 * and for lists; KdsOrderSyncRecordTransformImpl implements it as a Spring component.
 */
package com.ralrolia.saas.kds.transform.sync;

import com.ralrolia.saas.kds.entity.sync.KdsOrderSyncRecordDO;
import com.ralrolia.saas.kds.model.sync.KdsOrderSyncRecordModel;

import java.util.List;

public interface KdsOrderSyncTransform {
    KdsOrderSyncRecordModel transDoToModel(KdsOrderSyncRecordDO kosrdo);

    List<KdsOrderSyncRecordModel> transDosToModels(List<KdsOrderSyncRecordDO> list);

    KdsOrderSyncRecordDO transModelToDo(KdsOrderSyncRecordModel model);

    List<KdsOrderSyncRecordDO> transModelsToDos(List<KdsOrderSyncRecordModel> list);

}
