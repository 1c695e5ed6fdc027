/*
 * Declares two-way conversion between the fulfill event data object and its model, with a shared
 * INSTANCE that MapStruct's Mappers resolves to this package's Impl class.
 */
package com.ralrolia.saas.kds.covert.fulfill;

import com.ralrolia.saas.kds.entity.fulfill.FulfillEventDO;
import com.ralrolia.saas.kds.model.fulfill.FulfillEventModel;

import org.mapstruct.factory.Mappers;

public interface FulfillEventCovert {

    FulfillEventCovert INSTANCE = Mappers.getMapper(FulfillEventCovert.class);

    FulfillEventModel covertFulfillEventDoToModel(FulfillEventDO fulfillEventDO);

    FulfillEventDO covertFulfillEventModelToDo(FulfillEventModel fulfillEventModel);

}
