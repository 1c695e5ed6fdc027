/*
 * Copies every fulfill code field one to one between the data object and the model, in both
 * directions, by plain getter-to-setter assignment with no type changes.
 */
package com.ralrolia.saas.kds.covert.fulfill;

import com.ralrolia.saas.kds.entity.fulfill.fulfillcode.FulfillCodeDO;
import com.ralrolia.saas.kds.model.fulfill.fulfillcode.FulfillCodeModel;

public class FulfillCodeCovertImpl implements FulfillCodeCovert{

    @Override
    public FulfillCodeDO covertFulfillCodeModelToDo(FulfillCodeModel model) {
        // A null input yields null rather than an empty object, so callers must null-check the
        // result.
        if (model == null) {
            return null;
        }

        // Adding a field to either class needs a matching line here and in the reverse method, or
        // that field stays null after conversion.
        FulfillCodeDO fcdo = new FulfillCodeDO();
        fcdo.setId(model.getId());
        fcdo.setBrandId(model.getBrandId());
        fcdo.setShopId(model.getShopId());
        fcdo.setGmtCreate(model.getGmtCreate());
        fcdo.setGmtModified(model.getGmtModified());
        fcdo.setEnv(model.getEnv());
        fcdo.setStatusFlag(model.getStatusFlag());
        fcdo.setCode(model.getCode());
        fcdo.setSpuName(model.getSpuName());
        fcdo.setItemNum(model.getItemNum());
        return fcdo;
    }

    @Override
    public FulfillCodeModel covertFulfillCodeDoToModel(FulfillCodeDO fcdo) {
        if (fcdo == null) {
            return null;
        }

        FulfillCodeModel model = new FulfillCodeModel();
        model.setId(fcdo.getId());
        model.setBrandId(fcdo.getBrandId());
        model.setShopId(fcdo.getShopId());
        model.setGmtCreate(fcdo.getGmtCreate());
        model.setGmtModified(fcdo.getGmtModified());
        model.setEnv(fcdo.getEnv());
        model.setStatusFlag(fcdo.getStatusFlag());
        model.setCode(fcdo.getCode());
        model.setSpuName(fcdo.getSpuName());
        model.setItemNum(fcdo.getItemNum());
        return model;
    }
}
