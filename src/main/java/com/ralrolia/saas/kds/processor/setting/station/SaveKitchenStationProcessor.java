/*
 * Validates and saves a kitchen display station through the remote station service. Request-level
 * checks cover the ids, name, view list and print flags. trans converts the request into a
 * KitchenStationModel and wraps it with brand, shop and the shop's print channel from settings.
 * The later printer checks apply only when that channel is KDS, so they depend on trans having
 * stored it. doBusiness sends just the inner kitchen model to the client, while event uses the
 * wrapper's brand and shop to emit one local-sync message for station settings.
 */
package com.ralrolia.saas.kds.processor.setting.station;

import com.ralrolia.saas.pos.common.event.EventMessage;
import com.ralrolia.saas.kds.common.event.EventTypeEnum;
import com.ralrolia.saas.kds.common.lock.AbstractLockInfo;
import com.ralrolia.saas.kds.common.processor.AbstractProcessor;
import com.ralrolia.saas.kds.common.processor.context.ParamContext;
import com.ralrolia.saas.kds.facade.setting.request.SaveStationRequest;
import com.ralrolia.saas.kds.helper.SyncHelper;
import com.ralrolia.saas.kds.kpos.setting.KdsStationServiceClient;
import com.ralrolia.saas.kds.model.setting.station.KitchenStationModel;
import com.ralrolia.saas.kds.model.setting.station.SaveKitchenStationModel;
import com.ralrolia.saas.kds.prod.common.enums.PrintChannelEnum;
import com.ralrolia.saas.kds.prod.common.enums.PrintOpportunityEnum;
import com.ralrolia.saas.kds.prod.common.enums.PrinterSourceEnum;
import com.ralrolia.saas.kds.prod.common.enums.PrinterStyleEnum;
import com.ralrolia.saas.kds.prod.common.enums.YesOrNoEnum;
import com.ralrolia.saas.kds.prod.common.enums.station.PrintModeEnum;
import com.ralrolia.saas.kds.prod.common.enums.sync.SyncBusiEnum;
import com.ralrolia.saas.kds.prod.common.error.CommonErrorCode;
import com.ralrolia.saas.kds.prod.common.util.AssertUtil;
import com.ralrolia.saas.kds.prod.common.util.ListUtil;
import com.ralrolia.saas.kds.prod.common.util.ObjectUtil;
import com.ralrolia.saas.kds.prod.common.util.StringUtil;
import com.ralrolia.saas.kds.service.basic.KdsSettingsService;
import com.ralrolia.saas.kds.transform.station.StationTransform;
import com.ralrolia.saas.pos.kds.prod.dto.setting.CommonBizDTO;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class SaveKitchenStationProcessor extends AbstractProcessor<SaveKitchenStationModel,SaveStationRequest, CommonBizDTO> {

    @Autowired
    private KdsSettingsService kdsSettingsService;

    @Autowired
    private KdsStationServiceClient kdsStationServiceClient;

    @Autowired
    private StationTransform stationTransform;

    @Override
    protected void preTransValidate(SaveStationRequest request, ParamContext context) {
        // 校验请求参数对象
        YesOrNoEnum isNeedPrint = YesOrNoEnum.getByCode(request.getPrintPassFlag());
        // Both flags are resolved up front, and a null result is rejected by the asserts below, so
        // each flag is required and must resolve to a YesOrNoEnum constant.
        YesOrNoEnum comboShowFlag = YesOrNoEnum.getByCode(request.getComboShowFlag());
        // 厨显屏保存
        // 校验 打印传菜单Flag PrintPassFlag
        // 校验 是否显示套餐信息Flag comboShowFlag
        AssertUtil.isNotBlank(request.getBrandId(), CommonErrorCode.ILLEGAL_PARAMETERS, "品牌id不能为空");
        AssertUtil.isNotBlank(request.getShopId(), CommonErrorCode.ILLEGAL_PARAMETERS, "门店id不能为空");
        AssertUtil.isNotBlank(request.getStationName(), CommonErrorCode.ILLEGAL_PARAMETERS, "屏显名称不能为空");
        AssertUtil.isNotEmpty(request.getViewList(), CommonErrorCode.ILLEGAL_PARAMETERS, "厨显页面不能为空");
        AssertUtil.isNotNull(isNeedPrint, CommonErrorCode.ILLEGAL_PARAMETERS,"打印传菜单为空或错误");
        AssertUtil.isNotNull(comboShowFlag, CommonErrorCode.ILLEGAL_PARAMETERS,"是否显示套餐信息为空或错误");
        // Print mode is required only when the pass-ticket flag resolves to Y; any other value
        // skips this check.
        if(YesOrNoEnum.Y == isNeedPrint){
            AssertUtil.isNotNull(PrintModeEnum.toEnum(request.getPrintMode()), CommonErrorCode.ILLEGAL_PARAMETERS, "打印方式为空或错误");
        }
        // Print opportunity and the fulfil-code flag are optional: a blank value skips the check,
        // but a non-blank one must resolve to a known code.
        if (StringUtil.isNotBlank(request.getPrintOpportunity())) {
            AssertUtil.isNotNull(PrintOpportunityEnum.getByCode(request.getPrintOpportunity()),
                    CommonErrorCode.ILLEGAL_PARAMETERS, "打印触发时机参数异常");
        }
        if (StringUtil.isNotBlank(request.getPrintFulfillCodeFlag())) {
            AssertUtil.isNotNull(YesOrNoEnum.getByCode(request.getPrintFulfillCodeFlag()),
                    CommonErrorCode.ILLEGAL_PARAMETERS, "打印任务条码参数异常");
        }
        // 校验 标签打印机开关
        if (StringUtil.equals(request.getLabelPrintFlag(), YesOrNoEnum.Y.getCode())) {
            // The label flag is compared with Y's code as a string, so a blank or unknown label
            // flag skips this check rather than failing. Only Y makes the label trigger timing
            // mandatory.
            AssertUtil.isNotNull(PrintOpportunityEnum.getByCode(request.getLabelPrintOpportunity()), CommonErrorCode.ILLEGAL_PARAMETERS, "标签触发时机参数为空或错误");
        }
    }

    @Override
    protected SaveKitchenStationModel trans(SaveStationRequest request, ParamContext context) {
        // 组装model对象
        KitchenStationModel model = stationTransform.toKitchenStationModel(request);
        // 查询打印渠道
        PrintChannelEnum printChannelEnum = kdsSettingsService.queryPrintChannel();

        // The print channel comes from the settings service, not the request, and
        // afterTransValidate relies on it being set here.
        SaveKitchenStationModel saveModel = new SaveKitchenStationModel();
        saveModel.setKitchenStationModel(model);
        saveModel.setPrintChannel(printChannelEnum);
        saveModel.setBrandId(request.getBrandId());
        saveModel.setShopId(request.getShopId());

        return saveModel;
    }

    @Override
    protected void afterTransValidate(SaveKitchenStationModel fullModel, ParamContext context) {
        // 校验model对象
        KitchenStationModel model = fullModel.getKitchenStationModel();
        // Every printer check below runs only for the KDS channel; any other channel, including
        // null, passes without them.
        if(ObjectUtil.equal(fullModel.getPrintChannel(), PrintChannelEnum.KDS)){
            // 打印传菜单开关打开
            if(YesOrNoEnum.isTrue(model.getPrintPassFlag())){
                // 验证 打印机来源
                AssertUtil.isNotNull(PrinterSourceEnum.toEnum(model.getPrinterSource()),
                        CommonErrorCode.ILLEGAL_PARAMETERS,"打印机来源为空或错误");
                // 校验 打印机
                AssertUtil.isNotBlank(model.getPrinterId(), CommonErrorCode.ILLEGAL_PARAMETERS, "打印机id不能为空");
                AssertUtil.isNotBlank(model.getPrinterName(), CommonErrorCode.ILLEGAL_PARAMETERS, "打印机名称不能为空");
                // 校验 打印传菜单方式 PassTicketStyle
                AssertUtil.isNotNull(PrinterStyleEnum.getByCode(model.getPassTicketStyle()),CommonErrorCode.ILLEGAL_PARAMETERS,"传菜单打印方式为空或错误");
            }
            // 校验 标签打印机开关
            if(YesOrNoEnum.isTrue(model.getLabelPrintFlag())){
                // 标签打印机开关:打开
                // 标签打印机
                AssertUtil.isNotNull(model.getLabelPrinterId(), CommonErrorCode.ILLEGAL_PARAMETERS, "标签打印机不能为空");
                // Label printer id and name are only null-checked, whereas the pass-ticket printer
                // id and name must be non-blank.
                AssertUtil.isNotNull(model.getLabelPrinterName(), CommonErrorCode.ILLEGAL_PARAMETERS, "标签打印机名称不能为空");
                // 标签合并相同菜参数校验
                AssertUtil.isNotNull(YesOrNoEnum.getByCode(model.getLabelMergeDishFlag()), CommonErrorCode.ILLEGAL_PARAMETERS, "标签合并相同菜参数为空或错误");
            }
        }
    }

    /**
     * Only the inner kitchen model goes to the client; the print channel and wrapper ids stay
     * local. The result is the fixed SUCCESS value unless the client call throws.
     */
    @Override
    protected CommonBizDTO doBusiness(SaveKitchenStationModel model, ParamContext context) {
        // KPOS厨显屏保存
        kdsStationServiceClient.saveKitchenStation(model.getKitchenStationModel());
        // 组装返回参数对象
        return CommonBizDTO.SUCCESS;
    }

    @Override
    protected List<AbstractLockInfo> getLockKey(SaveStationRequest request, ParamContext context) {
        return null;
    }

    @Override
    public List<EventMessage> event(SaveKitchenStationModel model, ParamContext context) {
        // 生成事件消息
        EventMessage eventMessage = new EventMessage<>();
        // Emits one KDS_LOCAL_SYNC message for station settings, scoped by the wrapper's brand and
        // shop; the saved station itself is not part of the payload.
        eventMessage.setEventType(EventTypeEnum.KDS_LOCAL_SYNC);
        // 组装本地服务同步事件消息
        eventMessage.setData(SyncHelper.buildLocalSyncMessage(model.getBrandId(), model.getShopId(), SyncBusiEnum.SYNC_STATION));
        return ListUtil.toList(eventMessage);
    }
}
