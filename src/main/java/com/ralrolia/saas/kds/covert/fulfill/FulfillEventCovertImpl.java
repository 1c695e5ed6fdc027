/*
 * Converts fulfill events between data object and model. Most fields copy across directly, but
 * order numbers and order ids are held as lists of strings on the model and as JSON text on the
 * data object, so each direction runs them through JsonUtil.
 */
package com.ralrolia.saas.kds.covert.fulfill;

import com.ralrolia.saas.kds.entity.fulfill.FulfillEventDO;
import com.ralrolia.saas.kds.model.fulfill.FulfillEventModel;
import com.ralrolia.saas.kds.prod.common.util.JsonUtil;

public class FulfillEventCovertImpl implements FulfillEventCovert{

    @Override
    public FulfillEventModel covertFulfillEventDoToModel(FulfillEventDO fedo) {
        // Returns null for null input instead of an empty model.
        if (fedo == null) {
            return null;
        }

        FulfillEventModel model = new FulfillEventModel();
        model.setId(fedo.getId());
        model.setBrandId(fedo.getBrandId());
        model.setShopId(fedo.getShopId());
        model.setGmtCreate(fedo.getGmtCreate());
        model.setGmtModified(fedo.getGmtModified());
        model.setEnv(fedo.getEnv());
        model.setStatusFlag(fedo.getStatusFlag());
        model.setDeviceId(fedo.getDeviceId());
        model.setType(fedo.getType());
        model.setMsgId(fedo.getMsgId());
        model.setData(fedo.getData());
        model.setOperateTime(fedo.getOperateTime());
        model.setOperatorId(fedo.getOperatorId());
        model.setOperatorName(fedo.getOperatorName());
        model.setRequestSource(fedo.getRequestSource());
        model.setRetryTimes(fedo.getRetryTimes());
        // The stored JSON array text is parsed back into a List of String, the inverse of the
        // serialization in the reverse method, e.g. ["A1","A2"] gives a list of A1 and A2.
        model.setOrderNos(JsonUtil.parseArray(fedo.getOrderNos(), String.class));
        model.setOrderIds(JsonUtil.parseArray(fedo.getOrderIds(), String.class));
        return model;
    }

    @Override
    public FulfillEventDO covertFulfillEventModelToDo(FulfillEventModel model) {
        if (model == null) {
            return null;
        }

        FulfillEventDO fedo = new FulfillEventDO();
        fedo.setId(model.getId());
        fedo.setBrandId(model.getBrandId());
        fedo.setShopId(model.getShopId());
        fedo.setGmtCreate(model.getGmtCreate());
        fedo.setGmtModified(model.getGmtModified());
        fedo.setEnv(model.getEnv());
        fedo.setStatusFlag(model.getStatusFlag());
        fedo.setDeviceId(model.getDeviceId());
        fedo.setType(model.getType());
        fedo.setMsgId(model.getMsgId());
        fedo.setData(model.getData());
        fedo.setOperateTime(model.getOperateTime());
        fedo.setOperatorId(model.getOperatorId());
        fedo.setOperatorName(model.getOperatorName());
        fedo.setRequestSource(model.getRequestSource());
        fedo.setRetryTimes(model.getRetryTimes());
        // Lists are serialized to JSON text so they fit a single data-object field; parsing that
        // text with the reverse method restores the same strings in the same order.
        fedo.setOrderNos(JsonUtil.toJSONString(model.getOrderNos()));
        fedo.setOrderIds(JsonUtil.toJSONString(model.getOrderIds()));
        return fedo;
    }
}
