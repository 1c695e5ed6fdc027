/*
 * Switches a shop's print channel on the remote printer service and mirrors the result into the
 * local settings store. trans copies brand, shop and the requested channel into the model and also
 * loads the current PRINT_CHANNEL setting from KdsSettingsService. doBusiness calls
 * KdsPrinterServiceClient.switchPrintChannel, writes the channel from the returned DTO into that
 * setting (creating one if none existed) and returns the DTO. The model carries the setting loaded
 * in trans over to doBusiness, where it is updated.
 */
package com.ralrolia.saas.kds.processor.setting.printer;

import com.ralrolia.saas.pos.common.event.EventMessage;
import com.ralrolia.saas.kds.common.lock.AbstractLockInfo;
import com.ralrolia.saas.kds.common.processor.AbstractProcessor;
import com.ralrolia.saas.kds.common.processor.context.ParamContext;
import com.ralrolia.saas.kds.facade.setting.request.SwitchPrintChannelRequest;
import com.ralrolia.saas.kds.kpos.setting.KdsPrinterServiceClient;
import com.ralrolia.saas.kds.model.setting.KdsSettingsModel;
import com.ralrolia.saas.kds.model.setting.printer.SwitchPrintChannelModel;
import com.ralrolia.saas.kds.prod.common.enums.KdsSettingCodeEnum;
import com.ralrolia.saas.kds.prod.common.enums.PrintChannelEnum;
import com.ralrolia.saas.kds.prod.common.error.CommonErrorCode;
import com.ralrolia.saas.kds.prod.common.util.AssertUtil;
import com.ralrolia.saas.kds.prod.common.util.ObjectUtil;
import com.ralrolia.saas.kds.service.basic.KdsSettingsService;
import com.ralrolia.saas.kds.transform.setting.KdsSettingTransform;
import com.ralrolia.saas.pos.kds.prod.dto.setting.printer.PrintChannelDTO;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * 切换打印链路服务
 */
@Component
public class SwitchPrintChannelProcessor extends AbstractProcessor<SwitchPrintChannelModel, SwitchPrintChannelRequest, PrintChannelDTO> {

    @Autowired
    private KdsPrinterServiceClient kdsPrinterServiceClient;

    @Autowired
    private KdsSettingsService kdsSettingsService;

    @Autowired
    private KdsSettingTransform settingTransform;

    @Override
    protected void preTransValidate(SwitchPrintChannelRequest request, ParamContext context) {
        AssertUtil.isNotBlank(request.getBrandId(), CommonErrorCode.ILLEGAL_PARAMETERS, "品牌id不能为空");
        AssertUtil.isNotBlank(request.getShopId(), CommonErrorCode.ILLEGAL_PARAMETERS, "门店id不能为空");
        // The channel is accepted only if PrintChannelEnum.toEnum recognises it; a null or unknown
        // value fails.
        AssertUtil.isNotNull(PrintChannelEnum.toEnum(request.getChannel()), CommonErrorCode.ILLEGAL_PARAMETERS, "打印链路值为空或错误");
    }

    @Override
    protected SwitchPrintChannelModel trans(SwitchPrintChannelRequest request, ParamContext context) {
        SwitchPrintChannelModel model = new SwitchPrintChannelModel();
        model.setBrandId(request.getBrandId());
        model.setShopId(request.getShopId());
        model.setChannel(request.getChannel());

        // The setting is looked up by code alone, not by brand or shop, and may be null when none
        // has been saved yet; getKdsSettingModel handles that case.
        model.setPrintChannelSettings(kdsSettingsService.getKdsSettingsByCode(KdsSettingCodeEnum.PRINT_CHANNEL.getCode()));
        return model;
    }

    @Override
    protected PrintChannelDTO doBusiness(SwitchPrintChannelModel model, ParamContext context) {

        PrintChannelDTO dto = kdsPrinterServiceClient.switchPrintChannel(model.getBrandId(), model.getShopId(), model.getChannel());

        //保存本地服务设置
        kdsSettingsService.saveKdsSetting(this.getKdsSettingModel(model.getPrintChannelSettings(), dto));
        return dto;
    }

    /**
     * Builds the setting to save. With no existing setting, a new one is made from the
     * PRINT_CHANNEL code and the DTO channel, and its module code is set. Otherwise the existing
     * object is reused, keeping its other fields, and only its module value is replaced.
     */
    private KdsSettingsModel getKdsSettingModel(KdsSettingsModel settingsModel, PrintChannelDTO dto) {

        if (ObjectUtil.isNull(settingsModel)) {
            settingsModel = settingTransform.toKdsSettingsModel(KdsSettingCodeEnum.PRINT_CHANNEL.getCode(), dto.getChannel());
            settingsModel.setModuleCode(KdsSettingCodeEnum.PRINT_CHANNEL.getCode());
        } else {
            // Stores the channel reported back in the DTO, not the one from the request.
            settingsModel.setModuleValue(dto.getChannel());
        }

        return settingsModel;
    }

    @Override
    protected void afterTransValidate(SwitchPrintChannelModel model, ParamContext context) {

    }

    @Override
    public List<EventMessage> event(SwitchPrintChannelModel model, ParamContext context) {
        return null;
    }

    @Override
    protected List<AbstractLockInfo> getLockKey(SwitchPrintChannelRequest request, ParamContext context) {
        return null;
    }
}
