/*
 * Saves a printer station configuration. The request is checked field by field, converted into a
 * PrinterStationModel by StationTransform, and passed to
 * KdsPrinterStationServiceClient.savePrinterStation, after which SUCCESS is returned. Validation
 * has two layers: unconditional checks on ids, names, source and the four print flags, then checks
 * that apply only when a given ticket type is switched on. No lock keys or event messages are
 * supplied.
 */
package com.ralrolia.saas.kds.processor.setting.station.printer;

import com.ralrolia.saas.pos.common.event.EventMessage;
import com.ralrolia.saas.kds.common.lock.AbstractLockInfo;
import com.ralrolia.saas.kds.common.processor.AbstractProcessor;
import com.ralrolia.saas.kds.common.processor.context.ParamContext;
import com.ralrolia.saas.kds.facade.setting.request.SavePrinterStationRequest;
import com.ralrolia.saas.kds.kpos.setting.KdsPrinterStationServiceClient;
import com.ralrolia.saas.kds.model.setting.station.printer.PrinterStationModel;
import com.ralrolia.saas.kds.prod.common.enums.PrinterSourceEnum;
import com.ralrolia.saas.kds.prod.common.enums.PrinterStyleEnum;
import com.ralrolia.saas.kds.prod.common.enums.YesOrNoEnum;
import com.ralrolia.saas.kds.prod.common.error.CommonErrorCode;
import com.ralrolia.saas.kds.prod.common.util.AssertUtil;
import com.ralrolia.saas.kds.prod.common.util.CollectionUtil;
import com.ralrolia.saas.kds.prod.common.util.StringUtil;
import com.ralrolia.saas.kds.transform.station.StationTransform;
import com.ralrolia.saas.pos.kds.prod.dto.setting.CommonBizDTO;
import com.ralrolia.saas.pos.kds.prod.dto.setting.station.StationStallDTO;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * @desc 保存打印机配置
 */
@Component
public class SavePrinterStationProcessor extends AbstractProcessor<PrinterStationModel, SavePrinterStationRequest, CommonBizDTO> {

    @Autowired
    private KdsPrinterStationServiceClient kdsPrinterStationServiceClient;
    @Autowired
    private StationTransform stationTransform;

    @Override
    protected List<AbstractLockInfo> getLockKey(SavePrinterStationRequest request, ParamContext context) {
        return null;
    }

    @Override
    protected void preTransValidate(SavePrinterStationRequest request, ParamContext context) {
        AssertUtil.isNotBlank(request.getBrandId(), CommonErrorCode.ILLEGAL_PARAMETERS, "品牌id不能为空");
        AssertUtil.isNotBlank(request.getShopId(), CommonErrorCode.ILLEGAL_PARAMETERS, "门店id不能为空");
        AssertUtil.isNotBlank(request.getStationName(), CommonErrorCode.ILLEGAL_PARAMETERS, "站点名称不能为空");
        AssertUtil.isNotBlank(request.getPrinterId(), CommonErrorCode.ILLEGAL_PARAMETERS, "打印机id不能为空");
        AssertUtil.isNotBlank(request.getPrinterName(), CommonErrorCode.ILLEGAL_PARAMETERS, "打印机名称不能为空");
        // Source and flag fields pass only when the enum lookup finds a match, so an empty or
        // unknown code fails the same way as a missing one.
        AssertUtil.isNotNull(PrinterSourceEnum.toEnum(request.getPrinterSource()), CommonErrorCode.ILLEGAL_PARAMETERS, "打印机来源为空或错误");
        AssertUtil.isNotNull(YesOrNoEnum.getByCode(request.getComboShowFlag()),CommonErrorCode.ILLEGAL_PARAMETERS, "是否显示套餐信息为空或错误");
        AssertUtil.isNotNull(YesOrNoEnum.getByCode(request.getMaterialFlag()),CommonErrorCode.ILLEGAL_PARAMETERS, "打印备料单为空或错误");
        AssertUtil.isNotNull(YesOrNoEnum.getByCode(request.getMakeFlag()),CommonErrorCode.ILLEGAL_PARAMETERS, "打印制作单为空或错误");
        AssertUtil.isNotNull(YesOrNoEnum.getByCode(request.getRefundTicketFlag()), CommonErrorCode.ILLEGAL_PARAMETERS, "打印退菜单为空或错误");

        // The stall list is optional, and an empty list skips the loop, but every entry present
        // must carry a non-null stall id and stall name.
        if(CollectionUtil.isNotEmpty(request.getStallList())) {
            for(StationStallDTO dto : request.getStallList()) {
                AssertUtil.isNotNull(dto.getStallId(), CommonErrorCode.ILLEGAL_PARAMETERS, "档口id不能为空");
                AssertUtil.isNotNull(dto.getStallName(), CommonErrorCode.ILLEGAL_PARAMETERS, "档口名称不能为空");
            }
        }
        // When the material ticket flag equals YesOrNoEnum.Y's code, the wait-call flag and
        // printer style must also resolve. For any other code they are not checked at all and
        // reach the transform unvalidated.
        if(StringUtil.equals(request.getMaterialFlag(), YesOrNoEnum.Y.getCode())) {
            AssertUtil.isNotNull(YesOrNoEnum.getByCode(request.getWaitCallFlag()), CommonErrorCode.ILLEGAL_PARAMETERS, "仅打印等叫菜品为空或错误");
            AssertUtil.isNotNull(PrinterStyleEnum.getByCode(request.getPrinterStyle()), CommonErrorCode.ILLEGAL_PARAMETERS, "打印方式为空或错误");
        }
        // Likewise, the refund ticket style is required only when refund tickets are enabled.
        if(StringUtil.equals(request.getRefundTicketFlag(), YesOrNoEnum.Y.getCode())) {
            AssertUtil.isNotNull(PrinterStyleEnum.getByCode(request.getRefundTicketStyle()), CommonErrorCode.ILLEGAL_PARAMETERS, "退菜单打印方式为空或错误");
        }
        // Enabling make tickets requires both a valid fulfill ticket style and a valid bar code
        // flag.
        if(StringUtil.equals(request.getMakeFlag(), YesOrNoEnum.Y.getCode())) {
            AssertUtil.isNotNull(PrinterStyleEnum.getByCode(request.getFulfillTicketStyle()), CommonErrorCode.ILLEGAL_PARAMETERS, "制作单打印方式为空或错误");
            AssertUtil.isNotNull(YesOrNoEnum.getByCode(request.getBarCodeFlag()), CommonErrorCode.ILLEGAL_PARAMETERS, "打印任务条形码为空或错误");
        }
    }

    @Override
    protected PrinterStationModel trans(SavePrinterStationRequest request, ParamContext context) {
        // All field mapping, including the conditional fields checked above, is left to
        // StationTransform.toPrinterStationModel.
        return stationTransform.toPrinterStationModel(request);
    }

    @Override
    protected void afterTransValidate(PrinterStationModel model, ParamContext context) {
    }

    @Override
    protected CommonBizDTO doBusiness(PrinterStationModel model, ParamContext context) {
        // A failure inside savePrinterStation propagates as an exception, so SUCCESS reports only
        // a save call that returned normally.
        kdsPrinterStationServiceClient.savePrinterStation(model);
        return CommonBizDTO.SUCCESS;
    }

    @Override
    public List<EventMessage> event(PrinterStationModel model, ParamContext context) {
        return null;
    }
}
