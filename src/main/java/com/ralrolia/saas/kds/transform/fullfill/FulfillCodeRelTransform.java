/*
 * Declares conversions between FulfillCodeRelDO entities and FulfillCodeRelModel objects, in both
 * directions, one at a time and in lists. It also declares copy, which takes a model and returns a
 * FulfillCodeRelModel.
 */
package com.ralrolia.saas.kds.transform.fullfill;

import com.ralrolia.saas.kds.entity.fulfill.fulfillcode.FulfillCodeRelDO;
import com.ralrolia.saas.kds.model.fulfill.fulfillcode.FulfillCodeRelModel;

import java.util.List;

public interface FulfillCodeRelTransform {
    FulfillCodeRelModel copy(FulfillCodeRelModel relModel);
    FulfillCodeRelModel transFulfillCodeRelDoToModel(FulfillCodeRelDO relDo);

    List<FulfillCodeRelModel> transFulfillCodeRelDosToModels(List<FulfillCodeRelDO> relDos);

    FulfillCodeRelDO transFulfillCodeRelModelToDo(FulfillCodeRelModel relModel);

    List<FulfillCodeRelDO> transFulfillCodeRelModelsToDos(List<FulfillCodeRelModel> relModels);

}
