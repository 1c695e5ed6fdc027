/*
 * Converts fulfill-code relation records between the persisted DO form and the model form, with
 * field mapping done by the FulfillCodeRelCovert singleton. The list methods call the single-item
 * methods in a loop, so the defaults applied to one item apply to each element of a list.
 * Model-to-DO conversion fills a blank status flag and a missing creation time, and stamps the
 * modified time on every call.
 */
package com.ralrolia.saas.kds.transform.fullfill.impl;

import com.ralrolia.saas.kds.covert.fulfill.FulfillCodeRelCovert;
import com.ralrolia.saas.kds.entity.fulfill.fulfillcode.FulfillCodeRelDO;
import com.ralrolia.saas.kds.model.fulfill.fulfillcode.FulfillCodeRelModel;
import com.ralrolia.saas.kds.prod.common.enums.YesOrNoEnum;
import com.ralrolia.saas.kds.prod.common.util.CollectionUtil;
import com.ralrolia.saas.kds.prod.common.util.ListUtil;
import com.ralrolia.saas.kds.prod.common.util.ObjectUtil;
import com.ralrolia.saas.kds.prod.common.util.StringUtil;
import com.ralrolia.saas.kds.transform.fullfill.FulfillCodeRelTransform;

import java.util.Date;
import java.util.List;

import org.springframework.stereotype.Component;

@Component
public class FulfillCodeRelTransformImpl implements FulfillCodeRelTransform {
    @Override
    public FulfillCodeRelModel transFulfillCodeRelDoToModel(FulfillCodeRelDO fcrdo) {
        return FulfillCodeRelCovert.INSTANCE.covertFulfillCodeRelDoToModel(fcrdo);
    }

    @Override
    public List<FulfillCodeRelModel> transFulfillCodeRelDosToModels(List<FulfillCodeRelDO> list) {
        // Null or empty input returns ListUtil.empty() and never reaches the mapper; otherwise the
        // result holds one model per DO, in input order.
        if(CollectionUtil.isEmpty(list)){
            return ListUtil.empty();
        }
        List<FulfillCodeRelModel> result = ListUtil.list(false);
        for(FulfillCodeRelDO fcrdo : list){
            result.add(transFulfillCodeRelDoToModel(fcrdo));
        }
        return result;
    }

    @Override
    public FulfillCodeRelDO transFulfillCodeRelModelToDo(FulfillCodeRelModel model) {
        FulfillCodeRelDO fcrdo = FulfillCodeRelCovert.INSTANCE.covertFulfillCodeRelModelToDo(model);
        // A blank flag defaults to Y; a flag that is already set, such as N, is kept.
        if(StringUtil.isBlank(fcrdo.getStatusFlag())){
            fcrdo.setStatusFlag(YesOrNoEnum.Y.getCode());
        }
        // An existing creation time is kept, so converting a loaded record again does not reset
        // it, while the modified time below is replaced on each call.
        if(ObjectUtil.isNull(fcrdo.getGmtCreate())){
            fcrdo.setGmtCreate(new Date());
        }
        fcrdo.setGmtModified(new Date());
        return fcrdo;
    }

    @Override
    public List<FulfillCodeRelDO> transFulfillCodeRelModelsToDos(List<FulfillCodeRelModel> list) {
        if(CollectionUtil.isEmpty(list)){
            return ListUtil.empty();
        }
        List<FulfillCodeRelDO> result = ListUtil.list(false);
        for(FulfillCodeRelModel model : list){
            result.add(transFulfillCodeRelModelToDo(model));
        }
        return result;
    }

    @Override
    public FulfillCodeRelModel copy(FulfillCodeRelModel model) {
        // Null input yields null without calling the mapper.
        if (ObjectUtil.isNull(model)) {
            return null;
        }
        return FulfillCodeRelCovert.INSTANCE.copyFulfillCodeRelModel(model);
    }
}
