/*
 * Converts devices in both directions between the stored DeviceEntity and the DeviceInfo model.
 * The list forms call the single-item methods once per element and keep the input order. The
 * main/secondary flag is held as an Integer on the entity and as a boolean on the model, so it is
 * translated on each pass.
 */
package com.ralrolia.saas.pos.kds.device.convert;

import com.ralrolia.saas.pos.kds.device.domain.entity.DeviceEntity;
import com.ralrolia.saas.pos.kds.device.model.DeviceInfo;

import java.util.ArrayList;
import java.util.List;

public class DeviceEntityConvert {

    public static DeviceInfo entityToModel(DeviceEntity entity){
        DeviceInfo model = new DeviceInfo();
        model.setDeviceId(entity.getDeviceId());
        model.setDeviceName(entity.getDeviceName());
        model.setDeviceModel(entity.getDeviceModel());
        model.setDeviceSn(entity.getDeviceSn());
        model.setOutDeviceId(entity.getOutDeviceId());
        model.setDeviceMac(entity.getDeviceMac());
        model.setDeviceIpV4(entity.getDeviceIpV4());
        model.setDeviceIpV6(entity.getDeviceIpV6());
        // A null mode leaves the model's main flag unset. Only 1 means main, so 0 or 2 both give
        // false.
        if (entity.getModel()!=null){
            model.setMain(entity.getModel() == 1);
        }

        model.setDeviceType(entity.getDeviceType());
        return model;
    }

    public static List<DeviceInfo> entityToModels(List<DeviceEntity> entities){
        // A null or empty input returns null, not an empty list, so callers must null-check the
        // result.
        if (entities == null || entities.isEmpty()){
            return null;
        }
        List<DeviceInfo> models = new ArrayList<>();
        for (DeviceEntity entity:entities){
            models.add(entityToModel(entity));
        }

        return models;
    }

    public static DeviceEntity modelToEntity(DeviceInfo model){
        DeviceEntity entity = new DeviceEntity();
        entity.setDeviceId(model.getDeviceId());
        entity.setDeviceName(model.getDeviceName());
        entity.setDeviceModel(model.getDeviceModel());
        entity.setDeviceSn(model.getDeviceSn());
        entity.setOutDeviceId(model.getOutDeviceId());
        entity.setDeviceMac(model.getDeviceMac());
        entity.setDeviceIpV4(model.getDeviceIpV4());
        entity.setDeviceIpV6(model.getDeviceIpV6());
        // Writes 1 or 0 only, so a round trip flattens other codes: an entity mode of 2 reads as
        // false and is written back as 0.
        entity.setModel(model.isMain()? 1 : 0);
        entity.setDeviceType(model.getDeviceType());
        return entity;
    }

    public static List<DeviceEntity> modelToEntities(List<DeviceInfo> models){
        if (models == null || models.isEmpty()){
            return null;
        }
        List<DeviceEntity> entities = new ArrayList<>();
        for (DeviceInfo model:models){
            entities.add(modelToEntity(model));
        }

        return entities;
    }
}
