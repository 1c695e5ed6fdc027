/*
 * Converts settings data between facade requests, internal models and client request objects. It
 * also turns the KPOS server address list into a settings record and back. The address list
 * travels as a JSON string array in the record's module value, under the KPOS_SERVER_IP code. New
 * records built from a code and value take their brand and shop from LocalServerSpringHolder,
 * while request-based conversions copy them from the request. Each method builds a fresh target
 * object and copies fields one by one, and the class keeps no state between calls.
 */
package com.ralrolia.saas.kds.transform.setting.impl;

import com.ralrolia.saas.kds.context.LocalServerSpringHolder;
import com.ralrolia.saas.kds.dto.basic.KposServerDTO;
import com.ralrolia.saas.kds.facade.setting.request.KdsSettingsRequest;
import com.ralrolia.saas.kds.facade.setting.request.QueryKdsSettingsRequest;
import com.ralrolia.saas.kds.model.basic.KposServerModel;
import com.ralrolia.saas.kds.model.setting.KdsSettingsModel;
import com.ralrolia.saas.kds.model.setting.MergeRuleModel;
import com.ralrolia.saas.kds.model.setting.QuerySettingsModel;
import com.ralrolia.saas.kds.model.setting.SettingSmartFulfillModel;
import com.ralrolia.saas.kds.prod.common.enums.KdsSettingCodeEnum;
import com.ralrolia.saas.kds.prod.common.enums.YesOrNoEnum;
import com.ralrolia.saas.kds.prod.common.util.JsonUtil;
import com.ralrolia.saas.kds.prod.common.util.KdsIDUtil;
import com.ralrolia.saas.kds.prod.common.util.StringUtil;
import com.ralrolia.saas.kds.transform.setting.KdsSettingTransform;
import com.ralrolia.saas.pos.kds.client.setting.request.KdsSettingRequest;
import com.ralrolia.saas.pos.kds.client.setting.request.QueryKdsSettingRequest;
import com.ralrolia.saas.pos.kds.client.setting.request.SaveMergeRuleRequest;
import com.ralrolia.saas.pos.kds.client.setting.request.SettingSmartFulfillRequest;

import java.util.Date;

import org.springframework.stereotype.Component;

@Component
public class KdsSettingTransformImpl implements KdsSettingTransform {
    /**
     * Reverses toKdsSettingsModel(KposServerModel). The module value is read as a JSON array of
     * strings, so a value holding two strings yields a two-element server IP array.
     */
    @Override
    public KposServerModel toKposServerModel(KdsSettingsModel model, boolean localFlag) {
        KposServerModel serverModel = new KposServerModel();
        serverModel.setLocalSettingFlag(localFlag);
        serverModel.setDeviceId(serverModel.getDeviceId());
        // When the module value is blank, the server IPs stay unset instead of being parsed.
        if (StringUtil.isNotBlank(model.getModuleValue())) {
            serverModel.setServerIps(JsonUtil.parseArray(model.getModuleValue(), String.class).toArray(new String[0]));
        }
        return serverModel;
    }

    @Override
    public KposServerModel toKposServerModel(String serverIp, String deviceIdentifier) {
        KposServerModel model = new KposServerModel();
        // The address string is split on semicolons, so each entry between separators becomes one
        // server IP.
        model.setServerIps(StringUtil.split(serverIp, ";"));
        // This overload always marks the model as non-local, unlike the overload that takes the
        // flag from its caller.
        model.setLocalSettingFlag(false);
        model.setDeviceId(deviceIdentifier);
        return model;
    }

    @Override
    public KdsSettingsModel toKdsSettingsModel(KposServerModel model) {
        // Serializes the server IP array to JSON and stores it under the KPOS_SERVER_IP code, in
        // the form that toKposServerModel(KdsSettingsModel, boolean) parses back.
        return toKdsSettingsModel(KdsSettingCodeEnum.KPOS_SERVER_IP.getCode(), JsonUtil.toJSONString(model.getServerIps()));
    }

    @Override
    public KdsSettingsModel toKdsSettingsModel(String moduleCode, String moduleValue) {
        KdsSettingsModel model = new KdsSettingsModel();
        // Each call gets a new random UUID as its id, and the data id reuses that same value.
        model.setId(KdsIDUtil.generateRandomUUID());
        model.setModuleCode(moduleCode);
        model.setModuleValue(moduleValue);
        model.setDataId(model.getId());
        model.setStatusFlag(YesOrNoEnum.Y.getCode());
        // Brand and shop come from the holder's current context rather than from an argument, so
        // this overload depends on that context being set when it is called.
        model.setBrandId(LocalServerSpringHolder.get().getBrandId());
        model.setShopId(LocalServerSpringHolder.get().getShopId());
        // Creation and modification times come from two separate Date calls, so they can differ by
        // a millisecond.
        model.setGmtCreate(new Date());
        model.setGmtModified(new Date());
        return model;
    }

    @Override
    public KposServerDTO toKposServerDTO(KposServerModel model) {
        KposServerDTO dto = new KposServerDTO();
        dto.setServerIp(model.getServerIps());
        return dto;
    }

    @Override
    public QuerySettingsModel toQuerySettingsModel(QueryKdsSettingsRequest request) {
        QuerySettingsModel model = new QuerySettingsModel();
        model.setBrandId(request.getBrandId());
        model.setShopId(request.getShopId());
        model.setModuleCodeList(request.getModuleCodeList());
        return model;
    }

    @Override
    public KdsSettingsModel toKdsSettingsModel(KdsSettingsRequest request) {
        // Unlike the code-and-value overload, this one sets no id, data id or timestamps. Brand
        // and shop come from the request, and the status is always forced to Y.
        KdsSettingsModel model = new KdsSettingsModel();
        model.setBrandId(request.getBrandId());
        model.setShopId(request.getShopId());
        model.setStatusFlag(YesOrNoEnum.Y.getCode());
        model.setModuleCode(request.getModuleCode());
        model.setModuleValue(request.getModuleValue());
        return model;
    }

    @Override
    public KdsSettingRequest toKdsSettingRequest(KdsSettingsModel model) {
        KdsSettingRequest request = new KdsSettingRequest();
        request.setBrandId(model.getBrandId());
        request.setShopId(model.getShopId());
        request.setModuleCode(model.getModuleCode());
        request.setModuleValue(model.getModuleValue());
        // The clean-dish-warning flag is true only when the module code equals the
        // DISH_DEFAULT_PRIORITY code, and false for every other setting.
        request.setCleanDishWarnFlag(StringUtil.equals(KdsSettingCodeEnum.DISH_DEFAULT_PRIORITY.getCode(), model.getModuleCode()));
        return request;
    }

    @Override
    public SaveMergeRuleRequest toSaveMergeRuleRequest(MergeRuleModel model) {
        SaveMergeRuleRequest request = new SaveMergeRuleRequest();
        request.setBrandId(model.getBrandId());
        request.setShopId(model.getShopId());
        // The merge type is sent as its code, so this line needs a non-null merge type.
        request.setMergeType(model.getMergeType().getCode());
        request.setMergePeriod(model.getMergePeriod());
        return request;
    }

    /**
     * Copies brand, shop and the requested module codes unchanged into the client query.
     */
    @Override
    public QueryKdsSettingRequest toQueryKdsSettingRequest(QuerySettingsModel querySettingsModel) {
        QueryKdsSettingRequest request = new QueryKdsSettingRequest();
        request.setBrandId(querySettingsModel.getBrandId());
        request.setShopId(querySettingsModel.getShopId());
        request.setModuleCodeList(querySettingsModel.getModuleCodeList());
        return request;
    }

    @Override
    public SettingSmartFulfillRequest toSettingSmartFulfillRequest(SettingSmartFulfillModel model) {
        SettingSmartFulfillRequest request = new SettingSmartFulfillRequest();
        request.setBrandId(model.getBrandId());
        request.setShopId(model.getShopId());
        request.setSmartFulfillFlag(model.getSmartFulfillFlag());
        return request;
    }
}
