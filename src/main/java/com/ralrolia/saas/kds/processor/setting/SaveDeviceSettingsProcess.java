/*
 * Saves one KDS device's settings: the request must name a device, brand and shop, and trans
 * copies those ids with the settings and request origin into a KdsDeviceSettingModel. doBusiness
 * first saves the settings to the cloud through KdsSettingsServiceClient. Only when that call
 * reports success does it rebuild local KdsSettingsModel rows from the settings the cloud returns
 * and store them under the device. event builds a single push message telling that device its
 * settings changed.
 */
package com.ralrolia.saas.kds.processor.setting;

import com.ralrolia.saas.kds.base.enums.message.MessageBizTypeEnum;
import com.ralrolia.saas.kds.base.error.CommonErrorCode;
import com.ralrolia.saas.pos.common.event.EventMessage;
import com.ralrolia.saas.kds.common.event.EventTypeEnum;
import com.ralrolia.saas.kds.common.lock.AbstractLockInfo;
import com.ralrolia.saas.kds.common.processor.AbstractProcessor;
import com.ralrolia.saas.kds.common.processor.context.ParamContext;
import com.ralrolia.saas.kds.dto.message.MessageDTO;
import com.ralrolia.saas.kds.facade.setting.request.SaveKdsDeviceSettingRequest;
import com.ralrolia.saas.kds.kpos.setting.KdsSettingsServiceClient;
import com.ralrolia.saas.kds.model.setting.KdsDeviceSettingModel;
import com.ralrolia.saas.kds.model.setting.KdsSettingsModel;
import com.ralrolia.saas.kds.prod.common.enums.YesOrNoEnum;
import com.ralrolia.saas.kds.prod.common.exception.CommonBizException;
import com.ralrolia.saas.kds.prod.common.util.AssertUtil;
import com.ralrolia.saas.kds.prod.common.util.ListUtil;
import com.ralrolia.saas.kds.prod.common.util.ObjectUtil;
import com.ralrolia.saas.kds.prod.common.util.UUIDUtil;
import com.ralrolia.saas.kds.service.setting.KdsDeviceSettingService;
import com.ralrolia.saas.pos.kds.prod.dto.setting.CommonBizDTO;
import com.ralrolia.saas.pos.kds.prod.dto.setting.KdsSettingsDTO;
import com.ralrolia.saas.pos.kds.prod.dto.setting.device.SaveKdsDeviceSettingDTO;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class SaveDeviceSettingsProcess extends AbstractProcessor<KdsDeviceSettingModel, SaveKdsDeviceSettingRequest, CommonBizDTO> {

    @Autowired
    private KdsDeviceSettingService kdsDeviceSettingService;
    @Autowired
    private KdsSettingsServiceClient kdsSettingsServiceClient;

    @Override
    protected void preTransValidate(SaveKdsDeviceSettingRequest request, ParamContext context) {
        AssertUtil.isNotNull(request.getDeviceId(), "设备ID不能为空");
        AssertUtil.isNotNull(request.getBrandId(), "品牌ID不能为空");
        AssertUtil.isNotNull(request.getShopId(), "门店ID不能为空");
    }

    @Override
    protected KdsDeviceSettingModel trans(SaveKdsDeviceSettingRequest request, ParamContext context) {
        KdsDeviceSettingModel model = new KdsDeviceSettingModel();
        model.setDeviceId(request.getDeviceId());
        model.setBrandId(request.getBrandId());
        model.setShopId(request.getShopId());
        model.setSettings(request.getSettings());
        model.setRequestOrigin(request.getRequestOrigin());
        return model;
    }

    @Override
    protected void afterTransValidate(KdsDeviceSettingModel model, ParamContext context) {

    }

    @Override
    protected CommonBizDTO doBusiness(KdsDeviceSettingModel model, ParamContext context) {
        /* 1.先访问云端设置
         *
         * 2.本地存储
         */
        if(ObjectUtil.isEmpty(model.getSettings())){
            // With nothing to save, success is returned without calling the cloud or touching
            // local storage.
            return CommonBizDTO.SUCCESS;
        }
        // The cloud save runs before the local one, so a cloud failure leaves the local rows
        // unchanged.
        SaveKdsDeviceSettingDTO settingDTO =
            kdsSettingsServiceClient.saveDeviceSettings(model.getBrandId(), model.getShopId(), model.getDeviceId(), model.getSettings(),model.getRequestOrigin());
        // A missing response and a response whose result is false are treated alike: both abort
        // with a business error before any local save.
        if(ObjectUtil.isNull(settingDTO)||!settingDTO.getResult()){
            throw new CommonBizException(CommonErrorCode.BIZ_ERROR,"保存云端设置失败!");
        }

        // Local rows are built from the settings the cloud sends back, not from the settings in
        // the request.
        List<KdsSettingsModel> list = buildDeviceSettingModel(settingDTO.getKdsSettings(), model.getDeviceId());
        kdsDeviceSettingService.saveDeviceSettings(list,model.getDeviceId());
        return CommonBizDTO.SUCCESS;
    }

    @Override
    protected List<AbstractLockInfo> getLockKey(SaveKdsDeviceSettingRequest request, ParamContext context) {
        return ListUtil.list(false);
    }

    @Override
    public List<EventMessage> event(KdsDeviceSettingModel model, ParamContext context) {
        // Builds exactly one message, addressed only to the saved device, and the random msg id
        // makes each push distinct. This method does not check whether any settings were actually
        // saved.
        EventMessage eventMessage = new EventMessage<>();
        MessageDTO messageDTO = new MessageDTO<>();
        messageDTO.setBizType(MessageBizTypeEnum.DEVICE_SETTING_CHANGE);
        messageDTO.setDeviceIdList(Collections.singletonList(model.getDeviceId()));
        messageDTO.setMsgId(UUIDUtil.generateRandomUUID());
        eventMessage.setEventType(EventTypeEnum.PUSH_KDS_CLIENT);
        eventMessage.setData(messageDTO);
        return Collections.singletonList(eventMessage);
    }

    /**
     * Turns each cloud setting into a local row for the given device: the cloud id becomes both id
     * and dataId, the status flag is set to Y, and module code and value are copied. An empty list
     * yields an empty list, while a null list makes the for-each throw NullPointerException.
     */
    private List<KdsSettingsModel> buildDeviceSettingModel(List<KdsSettingsDTO> kdsSettingList,String deviceId){
        List<KdsSettingsModel> list = new ArrayList<>();
        for(KdsSettingsDTO dto:kdsSettingList){
            KdsSettingsModel kdsSettingsModel = new KdsSettingsModel();
            kdsSettingsModel.setId(dto.getId());
            kdsSettingsModel.setDataId(dto.getId());
            kdsSettingsModel.setDeviceId(deviceId);
            kdsSettingsModel.setStatusFlag(YesOrNoEnum.Y.getCode());
            // The create and modified times come from two separate Date calls, so they can differ
            // by a millisecond.
            kdsSettingsModel.setGmtCreate(new Date());
            kdsSettingsModel.setGmtModified(new Date());
            kdsSettingsModel.setModuleCode(dto.getModuleCode());
            kdsSettingsModel.setModuleValue(dto.getModuleValue());
            list.add(kdsSettingsModel);
        }
        return list;
    }
}
