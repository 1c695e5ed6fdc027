/*
 * Converts fulfill-code records between DO and model forms through the FulfillCodeCovert mapper
 * singleton, with the list methods looping over the single-item methods. Turning a model into a DO
 * also prepares it for saving: a blank status flag becomes Y, a missing creation time is set to
 * now, and the modified time is set to now on every call.
 */
package com.ralrolia.saas.kds.transform.fullfill.impl;

import com.ralrolia.saas.kds.covert.fulfill.FulfillCodeCovert;
import com.ralrolia.saas.kds.entity.fulfill.fulfillcode.FulfillCodeDO;
import com.ralrolia.saas.kds.model.fulfill.fulfillcode.FulfillCodeModel;
import com.ralrolia.saas.kds.prod.common.enums.YesOrNoEnum;
import com.ralrolia.saas.kds.prod.common.util.CollectionUtil;
import com.ralrolia.saas.kds.prod.common.util.ListUtil;
import com.ralrolia.saas.kds.prod.common.util.ObjectUtil;
import com.ralrolia.saas.kds.prod.common.util.StringUtil;
import com.ralrolia.saas.kds.transform.fullfill.FulfillCodeTransform;

import java.util.Date;
import java.util.List;

import org.springframework.stereotype.Component;

/**
 * @ClassName FulfillCodeTransformImpl
 */
@Component
public class FulfillCodeTransformImpl implements FulfillCodeTransform {
    @Override
    public FulfillCodeModel transFulfillCodeDoToModel(FulfillCodeDO fcdo) {
        return FulfillCodeCovert.INSTANCE.covertFulfillCodeDoToModel(fcdo);
    }

    @Override
    public List<FulfillCodeModel> transFulfillCodeDosToModels(List<FulfillCodeDO> list) {
        // Null or empty input short-circuits to ListUtil.empty(); otherwise there is one model per
        // DO, in input order.
        if(CollectionUtil.isEmpty(list)){
            return ListUtil.empty();
        }
        List<FulfillCodeModel> result = ListUtil.list(false);
        for(FulfillCodeDO fcdo : list){
            result.add(transFulfillCodeDoToModel(fcdo));
        }
        return result;
    }

    @Override
    public FulfillCodeDO transFulfillCodeModelToDo(FulfillCodeModel model) {
        FulfillCodeDO fcdo = FulfillCodeCovert.INSTANCE.covertFulfillCodeModelToDo(model);
        if(StringUtil.isBlank(fcdo.getStatusFlag())){
            fcdo.setStatusFlag(YesOrNoEnum.Y.getCode());
        }
        // Creation time is filled only when absent, so a record keeps its first creation time
        // across updates.
        if(ObjectUtil.isNull(fcdo.getGmtCreate())){
            fcdo.setGmtCreate(new Date());
        }
        // Separate Date objects are made here and above, so a new record's creation and modified
        // times can differ slightly.
        fcdo.setGmtModified(new Date());
        return fcdo;
    }

    @Override
    public List<FulfillCodeDO> transFulfillCodeModelsToDos(List<FulfillCodeModel> list) {
        if(CollectionUtil.isEmpty(list)){
            return ListUtil.empty();
        }
        List<FulfillCodeDO> result = ListUtil.list(false);
        for(FulfillCodeModel model : list){
            result.add(transFulfillCodeModelToDo(model));
        }
        return result;
    }
}
