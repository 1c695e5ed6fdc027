/*
 * Maps fulfill code relation records between data object and model field by field, and makes a
 * fresh model copy. The data-object conversions carry only the persistent columns, while the copy
 * also carries dataId, change and saveType, which exist only on the model.
 */
package com.ralrolia.saas.kds.covert.fulfill;

import com.ralrolia.saas.kds.entity.fulfill.fulfillcode.FulfillCodeRelDO;
import com.ralrolia.saas.kds.model.fulfill.fulfillcode.FulfillCodeRelModel;

public class FulfillCodeRelCovertImpl implements FulfillCodeRelCovert {

    @Override
    public FulfillCodeRelDO covertFulfillCodeRelModelToDo(FulfillCodeRelModel model) {
        // Null in gives null out, matching the reverse conversion and the copy.
        if (model == null) {
            return null;
        }

        FulfillCodeRelDO fcrdo = new FulfillCodeRelDO();
        fcrdo.setId(model.getId());
        fcrdo.setBrandId(model.getBrandId());
        fcrdo.setShopId(model.getShopId());
        fcrdo.setGmtCreate(model.getGmtCreate());
        fcrdo.setGmtModified(model.getGmtModified());
        fcrdo.setEnv(model.getEnv());
        fcrdo.setStatusFlag(model.getStatusFlag());
        // dataId, change and saveType are not set on the data object, so whatever they held on the
        // model is not carried through this conversion.
        fcrdo.setFulfillCodeId(model.getFulfillCodeId());
        fcrdo.setKitchenOrderItemId(model.getKitchenOrderItemId());
        return fcrdo;
    }

    @Override
    public FulfillCodeRelModel covertFulfillCodeRelDoToModel(FulfillCodeRelDO fcrdo) {
        if (fcrdo == null) {
            return null;
        }

        FulfillCodeRelModel model = new FulfillCodeRelModel();
        model.setId(fcrdo.getId());
        model.setBrandId(fcrdo.getBrandId());
        model.setShopId(fcrdo.getShopId());
        model.setGmtCreate(fcrdo.getGmtCreate());
        model.setGmtModified(fcrdo.getGmtModified());
        model.setEnv(fcrdo.getEnv());
        model.setStatusFlag(fcrdo.getStatusFlag());
        // A model built here has dataId, change and saveType at their defaults, since the data
        // object carries none of them.
        model.setFulfillCodeId(fcrdo.getFulfillCodeId());
        model.setKitchenOrderItemId(fcrdo.getKitchenOrderItemId());
        return model;
    }

    @Override
    public FulfillCodeRelModel copyFulfillCodeRelModel(FulfillCodeRelModel fulfillCodeRelModel) {
        if (fulfillCodeRelModel == null) {
            return null;
        }

        // The result is a new instance, so setting fields on it leaves the source model's own
        // fields untouched; all twelve properties are set by direct assignment.
        FulfillCodeRelModel fulfillCodeRelModel1 = new FulfillCodeRelModel();
        fulfillCodeRelModel1.setDataId(fulfillCodeRelModel.getDataId());
        fulfillCodeRelModel1.setId(fulfillCodeRelModel.getId());
        fulfillCodeRelModel1.setBrandId(fulfillCodeRelModel.getBrandId());
        fulfillCodeRelModel1.setShopId(fulfillCodeRelModel.getShopId());
        fulfillCodeRelModel1.setGmtCreate(fulfillCodeRelModel.getGmtCreate());
        fulfillCodeRelModel1.setGmtModified(fulfillCodeRelModel.getGmtModified());
        fulfillCodeRelModel1.setEnv(fulfillCodeRelModel.getEnv());
        fulfillCodeRelModel1.setStatusFlag(fulfillCodeRelModel.getStatusFlag());
        fulfillCodeRelModel1.setChange(fulfillCodeRelModel.isChange());
        fulfillCodeRelModel1.setSaveType(fulfillCodeRelModel.getSaveType());
        fulfillCodeRelModel1.setFulfillCodeId(fulfillCodeRelModel.getFulfillCodeId());
        fulfillCodeRelModel1.setKitchenOrderItemId(fulfillCodeRelModel.getKitchenOrderItemId());
        return fulfillCodeRelModel1;
    }
}
