/*
 * Declares two-way conversions between FulfillCodeDO entities and FulfillCodeModel objects, with a
 * single-object form and a list form for each direction.
 */
package com.ralrolia.saas.kds.transform.fullfill;

import com.ralrolia.saas.kds.entity.fulfill.fulfillcode.FulfillCodeDO;
import com.ralrolia.saas.kds.model.fulfill.fulfillcode.FulfillCodeModel;

import java.util.List;

public interface FulfillCodeTransform {
    FulfillCodeModel transFulfillCodeDoToModel(FulfillCodeDO codeDO);

    List<FulfillCodeModel> transFulfillCodeDosToModels(List<FulfillCodeDO> codeDos);

    FulfillCodeDO transFulfillCodeModelToDo(FulfillCodeModel fulfillCodeModel);

    List<FulfillCodeDO> transFulfillCodeModelsToDos(List<FulfillCodeModel> fulfillCodeModels);

}
