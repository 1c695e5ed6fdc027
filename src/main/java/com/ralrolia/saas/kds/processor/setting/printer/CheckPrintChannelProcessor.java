/*
 * Reports which print channel a shop uses, plus two supporting flags, without writing anything.
 * doBusiness reads the stored PRINT_CHANNEL setting. When no setting exists, it chooses KDS if any
 * KDS printer or station-printer configuration exists, and KPOS otherwise. It also records whether
 * the KPOS version allows printing and whether such printer configuration exists.
 */
package com.ralrolia.saas.kds.processor.setting.printer;

import com.ralrolia.saas.pos.common.event.EventMessage;
import com.ralrolia.saas.kds.common.helper.KposVCHelper;
import com.ralrolia.saas.kds.common.lock.AbstractLockInfo;
import com.ralrolia.saas.kds.common.processor.AbstractProcessor;
import com.ralrolia.saas.kds.common.processor.context.ParamContext;
import com.ralrolia.saas.kds.model.BaseModel;
import com.ralrolia.saas.kds.model.setting.KdsSettingsModel;
import com.ralrolia.saas.kds.prod.common.base.BaseRequest;
import com.ralrolia.saas.kds.prod.common.enums.KdsSettingCodeEnum;
import com.ralrolia.saas.kds.prod.common.enums.PrintChannelEnum;
import com.ralrolia.saas.kds.prod.common.enums.YesOrNoEnum;
import com.ralrolia.saas.kds.prod.common.error.CommonErrorCode;
import com.ralrolia.saas.kds.prod.common.util.AssertUtil;
import com.ralrolia.saas.kds.prod.common.util.ObjectUtil;
import com.ralrolia.saas.kds.service.basic.KdsSettingsService;
import com.ralrolia.saas.kds.service.setting.KdsPrinterService;
import com.ralrolia.saas.kds.service.setting.KdsStationService;
import com.ralrolia.saas.pos.kds.prod.dto.setting.printer.PrintChannelDTO;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * 检查打印渠道及打印配置
 */
@Component
public class CheckPrintChannelProcessor extends AbstractProcessor<BaseModel, BaseRequest, PrintChannelDTO> {
    @Autowired
    private KdsPrinterService kdsPrinterService;
    @Autowired
    private KdsSettingsService kdsSettingsService;
    @Autowired
    private KdsStationService kdsStationService;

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
    protected PrintChannelDTO doBusiness(BaseModel baseModel, ParamContext context) {
        // 查询Kds配置，如果有配置，则使用
        KdsSettingsModel kdsSettingsModel = kdsSettingsService.getKdsSettingsByCode(KdsSettingCodeEnum.PRINT_CHANNEL.getCode());
        // Both checks run whether or not a setting exists, because their results fill the two Y/N
        // flags in every response.
        boolean allowKposPrint = KposVCHelper.allowPrint();
        boolean haveKdsPrinterConfig = checkPrintConfig();
        PrintChannelDTO printChannelDTO = new PrintChannelDTO();
        if (ObjectUtil.isNotNull(kdsSettingsModel)) {
            // A stored value is used as-is, even when no KDS printer configuration exists, so the
            // channel and haveKdsPrintConfig can point different ways.
            printChannelDTO.setChannel(kdsSettingsModel.getModuleValue());
        } else {
            // 有KDS打印配置,则默认使用KDS打印,否则使用KPOS打印
            String channelCode = haveKdsPrinterConfig ? PrintChannelEnum.KDS.getCode(): PrintChannelEnum.KPOS.getCode();
            // Example: with no stored setting, no printer data and no station-printer data, the
            // result is the KPOS channel with haveKdsPrintConfig N.
            printChannelDTO.setChannel(channelCode);
        }
        // kpos是否支持打印
        String kposAllowsPrint = allowKposPrint ? YesOrNoEnum.Y.getCode() : YesOrNoEnum.N.getCode();
        // The DTO carries YesOrNoEnum codes, not booleans, for both flags.
        printChannelDTO.setKposAllowPrint(kposAllowsPrint);
        // 是否有打印机配置
        String configStatus = haveKdsPrinterConfig ? YesOrNoEnum.Y.getCode() :  YesOrNoEnum.N.getCode();
        printChannelDTO.setHaveKdsPrintConfig(configStatus);
        return printChannelDTO;
    }

    /**
     * Returns true as soon as printer data is found, so the station-printer query runs only when
     * the printer check is false.
     */
    private boolean checkPrintConfig() {
        // 打印机配置检查
        boolean checkPrinterData = kdsPrinterService.checkPrinterData();
        if (checkPrinterData) {
            return checkPrinterData;
        }

        // stationprinter中是否有打印配置
        return kdsStationService.checkPrinterStationData();
    }

    @Override
    protected void afterTransValidate(BaseModel baseModel, ParamContext context) {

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
