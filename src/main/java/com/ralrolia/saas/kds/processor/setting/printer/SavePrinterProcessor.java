/*
 * Validates and stores a printer configuration. preTransValidate rejects a blank brand, shop, name
 * or address, an unknown printer kind or connection type, a missing or non-positive paper width,
 * an unknown device brand, and for label printers a missing or non-positive paper height. trans
 * maps the request to a KdsPrinterModel through PrinterTransform, and doBusiness hands it to
 * KdsPrinterServiceClient.savePrinter and returns the shared SUCCESS result.
 */
package com.ralrolia.saas.kds.processor.setting.printer;

import com.ralrolia.saas.pos.common.event.EventMessage;
import com.ralrolia.saas.kds.common.lock.AbstractLockInfo;
import com.ralrolia.saas.kds.common.processor.AbstractProcessor;
import com.ralrolia.saas.kds.common.processor.context.ParamContext;
import com.ralrolia.saas.kds.facade.setting.request.PrinterRequest;
import com.ralrolia.saas.kds.kpos.setting.KdsPrinterServiceClient;
import com.ralrolia.saas.kds.model.setting.printer.KdsPrinterModel;
import com.ralrolia.saas.kds.prod.common.enums.PrinterBrandEnum;
import com.ralrolia.saas.kds.prod.common.enums.PrinterDeviceTypeEnum;
import com.ralrolia.saas.kds.prod.common.enums.PrinterKindEnum;
import com.ralrolia.saas.kds.prod.common.error.CommonErrorCode;
import com.ralrolia.saas.kds.prod.common.util.AssertUtil;
import com.ralrolia.saas.kds.prod.common.util.ObjectUtil;
import com.ralrolia.saas.kds.transform.printer.PrinterTransform;
import com.ralrolia.saas.pos.kds.prod.dto.setting.CommonBizDTO;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
/**
 * 保存打印机
 */
public class SavePrinterProcessor extends AbstractProcessor<KdsPrinterModel, PrinterRequest, CommonBizDTO> {

    @Autowired
    private KdsPrinterServiceClient kdsPrinterServiceClient;
    @Autowired
    private PrinterTransform printerTransform;

    @Override
    protected void preTransValidate(PrinterRequest request, ParamContext context) {
        AssertUtil.isNotBlank(request.getBrandId(), CommonErrorCode.ILLEGAL_PARAMETERS, "品牌id不能为空");
        AssertUtil.isNotBlank(request.getShopId(), CommonErrorCode.ILLEGAL_PARAMETERS, "门店id不能为空");
        AssertUtil.isNotBlank(request.getPrinterName(), CommonErrorCode.ILLEGAL_PARAMETERS, "打印机名称不能为空");
        // Kind and device type are checked by converting the code with toEnum, so a null code and
        // an unrecognised code both fail here with the same error.
        AssertUtil.isNotNull(PrinterKindEnum.toEnum(request.getPrinterKind()), CommonErrorCode.ILLEGAL_PARAMETERS, "打印机类型为空或错误");
        AssertUtil.isNotNull(PrinterDeviceTypeEnum.toEnum(request.getDeviceType()), CommonErrorCode.ILLEGAL_PARAMETERS, "连接方式为空或错误");
        AssertUtil.isNotBlank(request.getAddress(), CommonErrorCode.ILLEGAL_PARAMETERS, "地址不能为空");
        //纸张宽度(小票、标签都需要)
        AssertUtil.isNotNull(request.getPaperWidth(), CommonErrorCode.ILLEGAL_PARAMETERS, "纸张宽度为空");
        // This must follow the null check: the comparison unboxes paperWidth and would throw a
        // NullPointerException on null instead of the parameter error; a width of 0 is rejected.
        AssertUtil.isTrue(request.getPaperWidth() > 0, CommonErrorCode.ILLEGAL_PARAMETERS, "纸张宽度需大于0");

        //传了打印机品牌时需为已知品牌
        if (ObjectUtil.isNotNull(request.getDeviceBrandId())) {
            AssertUtil.isNotNull(PrinterBrandEnum.getByValue(request.getDeviceBrandId()), "打印机品牌错误");
        }

        //标签打印需要纸张高度
        if (ObjectUtil.equal(request.getPrinterKind(), PrinterKindEnum.LABEL.getCode())) {
            AssertUtil.isNotNull(request.getPaperHeight(), CommonErrorCode.ILLEGAL_PARAMETERS, "纸张高度为空");
            AssertUtil.isTrue(request.getPaperHeight() > 0, CommonErrorCode.ILLEGAL_PARAMETERS, "纸张高度需大于0");
        }
    }

    @Override
    protected KdsPrinterModel trans(PrinterRequest request, ParamContext context) {

        return printerTransform.toKdsPrinterModel(request);
    }

    @Override
    protected CommonBizDTO doBusiness(KdsPrinterModel model, ParamContext context) {

        kdsPrinterServiceClient.savePrinter(model);
        // Success is returned whenever savePrinter returns without throwing; nothing it returns is
        // inspected.
        return CommonBizDTO.SUCCESS;
    }

    @Override
    protected void afterTransValidate(KdsPrinterModel model, ParamContext context) {

    }

    @Override
    public List<EventMessage> event(KdsPrinterModel model, ParamContext context) {
        return null;
    }

    @Override
    protected List<AbstractLockInfo> getLockKey(PrinterRequest request, ParamContext context) {
        return null;
    }
}
