/*
 * Declares conversions between the fulfill code relation data object and model, plus a
 * model-to-model copy; INSTANCE is resolved by MapStruct's Mappers to the Impl-suffixed class in
 * this package.
 */
package com.ralrolia.saas.kds.covert.fulfill;

import com.ralrolia.saas.kds.entity.fulfill.fulfillcode.FulfillCodeRelDO;
import com.ralrolia.saas.kds.model.fulfill.fulfillcode.FulfillCodeRelModel;

import org.mapstruct.factory.Mappers;

public interface FulfillCodeRelCovert {

    FulfillCodeRelCovert INSTANCE = Mappers.getMapper(FulfillCodeRelCovert.class);

    FulfillCodeRelModel covertFulfillCodeRelDoToModel(FulfillCodeRelDO fulfillCodeRelDO);

    FulfillCodeRelDO covertFulfillCodeRelModelToDo(FulfillCodeRelModel fulfillCodeRelModel);

    FulfillCodeRelModel copyFulfillCodeRelModel(FulfillCodeRelModel fulfillCodeRelModel);
}
