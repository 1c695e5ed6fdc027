/*
 * Returns the shop's print channel, creating the PRINT_CHANNEL KDS setting the first time it is
 * missing. doBusiness reads the setting. If it is absent, it asks KdsPrinterServiceClient to
 * initialise the channel for the brand and shop, then saves the returned channel as the setting.
 * Otherwise it wraps the stored value. Because the setting is saved on the first pass, later calls
 * take the stored-value branch and no longer reach the client.
 */
package com.ralrolia.saas.kds.processor.setting.printer;

import com.ralrolia.saas.pos.common.event.EventMessage;
import com.ralrolia.saas.kds.common.lock.AbstractLockInfo;
import com.ralrolia.saas.kds.common.processor.AbstractProcessor;
import com.ralrolia.saas.kds.common.processor.context.ParamContext;
import com.ralrolia.saas.kds.kpos.setting.KdsPrinterServiceClient;
import com.ralrolia.saas.kds.model.BaseModel;
import com.ralrolia.saas.kds.model.setting.KdsSettingsModel;
import com.ralrolia.saas.kds.prod.common.base.BaseRequest;
import com.ralrolia.saas.kds.prod.common.enums.KdsSettingCodeEnum;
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
 * 初始化打印渠道配置，未配置时从kpos初始化并保存到KDS配置
 */
@Component
public class InitPrintChannelProcessor extends AbstractProcessor<BaseModel, BaseRequest, PrintChannelDTO> {
    @Autowired
    private KdsPrinterServiceClient kdsPrinterServiceClient;
    @Autowired
    private KdsSettingsService kdsSettingsService;
    @Autowired
    private KdsSettingTransform settingTransform;
    @Override
    protected void preTransValidate(BaseRequest request, ParamContext context) {
        AssertUtil.isNotBlank(request.getBrandId(), CommonErrorCode.ILLEGAL_PARAMETERS, "品牌id不能为空");
        AssertUtil.isNotBlank(request.getShopId(), CommonErrorCode.ILLEGAL_PARAMETERS, "门店id不能为空");
    }

    @Override
    protected BaseModel trans(BaseRequest request, ParamContext context) {
        BaseModel baseModel = new BaseModel();
        baseModel.setBrandId(request.getBrandId());
        baseModel.setShopId(request.getShopId());
        return baseModel;
    }

    @Override
    protected void afterTransValidate(BaseModel model, ParamContext context) {

    }

    @Override
    protected PrintChannelDTO doBusiness(BaseModel baseModel, ParamContext context) {
        // 查询Kds配置，为空则走kpos的初始化逻辑
        KdsSettingsModel kdsSettingsModel = kdsSettingsService.getKdsSettingsByCode(KdsSettingCodeEnum.PRINT_CHANNEL.getCode());
        PrintChannelDTO printChannelDTO;
        if (ObjectUtil.isNull(kdsSettingsModel)) {
           // The brand and shop ids validated in preTransValidate are used only here, for the
           // client call.
           printChannelDTO= kdsPrinterServiceClient.initPrintChannel(baseModel.getBrandId(), baseModel.getShopId());
            // 保存KDS_Settings
            KdsSettingsModel kdsSettingsModel1 = settingTransform.toKdsSettingsModel(KdsSettingCodeEnum.PRINT_CHANNEL.getCode(), printChannelDTO.getChannel());
            // Only the channel code is stored. Any other fields of the client's DTO are returned
            // this time but are not part of the saved setting.
            kdsSettingsService.saveKdsSetting(kdsSettingsModel1);
       } else {
            printChannelDTO = new PrintChannelDTO();
            // In this branch only the channel is set. The KPOS print and printer-configuration
            // flags that CheckPrintChannelProcessor fills stay unset.
            printChannelDTO.setChannel(kdsSettingsModel.getModuleValue());
        }
        return printChannelDTO;
    }

    @Override
    public List<EventMessage> event(BaseModel baseModel, ParamContext context) {
        return null;
    }

    @Override
    protected List<AbstractLockInfo> getLockKey(BaseRequest request, ParamContext context) {
        return null;
    }
}
