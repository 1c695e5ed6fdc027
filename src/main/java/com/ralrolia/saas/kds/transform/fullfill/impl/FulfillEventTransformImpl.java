/*
 * Converts fulfill events between DO and model forms, delegating all field mapping to the
 * FulfillEventCovert singleton and adding no defaults in either direction. The list methods map
 * element by element in input order.
 */
package com.ralrolia.saas.kds.transform.fullfill.impl;

import com.ralrolia.saas.kds.covert.fulfill.FulfillEventCovert;
import com.ralrolia.saas.kds.entity.fulfill.FulfillEventDO;
import com.ralrolia.saas.kds.model.fulfill.FulfillEventModel;
import com.ralrolia.saas.kds.prod.common.util.CollectionUtil;
import com.ralrolia.saas.kds.prod.common.util.ListUtil;
import com.ralrolia.saas.kds.transform.fullfill.FulfillEventTransform;

import java.util.List;

import org.springframework.stereotype.Component;

@Component
public class FulfillEventTransformImpl implements FulfillEventTransform {
    @Override
    public FulfillEventModel transFulfillDoToModel(FulfillEventDO fedo) {
        return FulfillEventCovert.INSTANCE.covertFulfillEventDoToModel(fedo);
    }

    @Override
    public FulfillEventDO transFulfillModelToDo(FulfillEventModel model) {
        return FulfillEventCovert.INSTANCE.covertFulfillEventModelToDo(model);
    }

    @Override
    public List<FulfillEventModel> transFulfillDosToModels(List<FulfillEventDO> list) {
        // The result list is created before the empty check, so null or empty input returns a new
        // list from ListUtil.list(false) rather than ListUtil.empty() as the other transforms in
        // this package do.
        List<FulfillEventModel> result = ListUtil.list(false);
        if(CollectionUtil.isEmpty(list)){
            return result;
        }
        for(FulfillEventDO fedo : list){
            result.add(transFulfillDoToModel(fedo));
        }
        return result;
    }

    @Override
    public List<FulfillEventDO> transFulfillModelsToDos(List<FulfillEventModel> list) {
        // Empty input is handled the same way as in the DO-to-model list conversion above.
        List<FulfillEventDO> result = ListUtil.list(false);
        if(CollectionUtil.isEmpty(list)){
            return result;
        }
        for(FulfillEventModel model : list){
            result.add(transFulfillModelToDo(model));
        }
        return result;
    }
}
