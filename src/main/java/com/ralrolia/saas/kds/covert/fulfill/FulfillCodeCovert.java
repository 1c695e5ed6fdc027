/*
 * Declares two-way conversion between the fulfill code data object and its model; INSTANCE comes
 * from MapStruct's Mappers, which loads the same-named class with an Impl suffix.
 */
package com.ralrolia.saas.kds.covert.fulfill;

import com.ralrolia.saas.kds.entity.fulfill.fulfillcode.FulfillCodeDO;
import com.ralrolia.saas.kds.model.fulfill.fulfillcode.FulfillCodeModel;

import org.mapstruct.factory.Mappers;

public interface FulfillCodeCovert {

    FulfillCodeCovert INSTANCE = Mappers.getMapper(FulfillCodeCovert.class);

    FulfillCodeModel covertFulfillCodeDoToModel(FulfillCodeDO fulfillCodeDO);

    FulfillCodeDO covertFulfillCodeModelToDo(FulfillCodeModel fulfillCodeModel);

}
