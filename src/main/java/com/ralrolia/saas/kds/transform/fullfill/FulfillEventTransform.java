/*
 * Declares two-way conversions between FulfillEventDO entities and FulfillEventModel objects, with
 * each direction offered for a single object and for a list.
 */
package com.ralrolia.saas.kds.transform.fullfill;

import com.ralrolia.saas.kds.entity.fulfill.FulfillEventDO;
import com.ralrolia.saas.kds.model.fulfill.FulfillEventModel;

import java.util.List;

public interface FulfillEventTransform {
    FulfillEventModel transFulfillDoToModel(FulfillEventDO fulfillEventDo);

    List<FulfillEventModel> transFulfillDosToModels(List<FulfillEventDO> fulfillEventDos);

    FulfillEventDO transFulfillModelToDo(FulfillEventModel fulfillEventModel);

    List<FulfillEventDO> transFulfillModelsToDos(List<FulfillEventModel> fulfillEventModels);

}
