/*
 * Spring bean that converts order sync records between the DO and model forms in both directions.
 * It handles null and empty input itself and hands only the remaining input to
 * KdsOrderSyncCovert.INSTANCE, so the shared converter is never called with null or empty values.
 */
package com.ralrolia.saas.kds.transform.sync.impl;

import com.ralrolia.saas.kds.covert.sync.KdsOrderSyncCovert;
import com.ralrolia.saas.kds.entity.sync.KdsOrderSyncRecordDO;
import com.ralrolia.saas.kds.model.sync.KdsOrderSyncRecordModel;
import com.ralrolia.saas.kds.prod.common.util.CollectionUtil;
import com.ralrolia.saas.kds.prod.common.util.ListUtil;
import com.ralrolia.saas.kds.prod.common.util.ObjectUtil;
import com.ralrolia.saas.kds.transform.sync.KdsOrderSyncTransform;

import java.util.List;

import org.springframework.stereotype.Component;

@Component
public class KdsOrderSyncRecordTransformImpl implements KdsOrderSyncTransform {

    @Override
    public KdsOrderSyncRecordModel transDoToModel(KdsOrderSyncRecordDO kosrdo) {
        // A null record short-circuits to null before the shared converter is reached.
        if (ObjectUtil.isNull(kosrdo)) {
            return null;
        }
        return KdsOrderSyncCovert.INSTANCE.convertDoToModel(kosrdo);
    }

    @Override
    public List<KdsOrderSyncRecordModel> transDosToModels(List<KdsOrderSyncRecordDO> list) {
        // Empty input yields the list built by ListUtil.list(Boolean.FALSE) instead of a converter
        // call, whatever CollectionUtil.isEmpty counts as empty.
        if (CollectionUtil.isEmpty(list)) {
            return ListUtil.list(Boolean.FALSE);
        }
        return KdsOrderSyncCovert.INSTANCE.convertDosToModels(list);
    }

    @Override
    public KdsOrderSyncRecordDO transModelToDo(KdsOrderSyncRecordModel model) {
        if (ObjectUtil.isNull(model)) {
            return null;
        }
        return KdsOrderSyncCovert.INSTANCE.convertModelToDo(model);
    }

    @Override
    public List<KdsOrderSyncRecordDO> transModelsToDos(List<KdsOrderSyncRecordModel> list) {
        // Same empty-input rule as transDosToModels, applied in the model-to-DO direction.
        if (CollectionUtil.isEmpty(list)) {
            return ListUtil.list(Boolean.FALSE);
        }
        return KdsOrderSyncCovert.INSTANCE.convertModelsToDos(list);
    }

}
