/*
 * Deletes one KDS printer by id. The brand, shop and printer ids are checked as non-blank and
 * copied into a KdsPrinterModel, with the id parsed as a Long. The model is passed to
 * KdsPrinterServiceClient.deletePrinter, after which the shared CommonBizDTO.SUCCESS is returned.
 */
package com.ralrolia.saas.kds.processor.setting.printer;

import com.ralrolia.saas.pos.common.event.EventMessage;
import com.ralrolia.saas.kds.common.lock.AbstractLockInfo;
import com.ralrolia.saas.kds.common.processor.AbstractProcessor;
import com.ralrolia.saas.kds.common.processor.context.ParamContext;
import com.ralrolia.saas.kds.facade.setting.request.DeletePrinterRequest;
import com.ralrolia.saas.kds.kpos.setting.KdsPrinterServiceClient;
import com.ralrolia.saas.kds.model.setting.printer.KdsPrinterModel;
import com.ralrolia.saas.kds.prod.common.error.CommonErrorCode;
import com.ralrolia.saas.kds.prod.common.util.AssertUtil;
import com.ralrolia.saas.pos.kds.prod.dto.setting.CommonBizDTO;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class DeletePrinterProcessor extends AbstractProcessor<KdsPrinterModel, DeletePrinterRequest, CommonBizDTO> {
    /**
     * Performs the delete; this processor does no storage work of its own.
     */
    @Autowired
    private KdsPrinterServiceClient kdsPrinterServiceClient;
    @Override
    protected void preTransValidate(DeletePrinterRequest request, ParamContext context) {
        AssertUtil.isNotBlank(request.getBrandId(), CommonErrorCode.ILLEGAL_PARAMETERS, "品牌id不能为空");
        AssertUtil.isNotBlank(request.getShopId(), CommonErrorCode.ILLEGAL_PARAMETERS, "门店id不能为空");
        AssertUtil.isNotBlank(request.getPrinterId(), CommonErrorCode.ILLEGAL_PARAMETERS, "打印机id不能为空");
    }

    @Override
    protected KdsPrinterModel trans(DeletePrinterRequest request, ParamContext context) {
        KdsPrinterModel kdsPrinterModel = new KdsPrinterModel();
        kdsPrinterModel.setBrandId(request.getBrandId());
        kdsPrinterModel.setShopId(request.getShopId());
        // Only non-blank is checked earlier, so an id such as "42" becomes 42L, while "p-42"
        // throws NumberFormatException here, before any delete call.
        kdsPrinterModel.setId(Long.valueOf(request.getPrinterId()));
        return kdsPrinterModel;
    }

    @Override
    protected void afterTransValidate(KdsPrinterModel model, ParamContext context) {

    }

    @Override
    protected CommonBizDTO doBusiness(KdsPrinterModel model, ParamContext context) {
        kdsPrinterServiceClient.deletePrinter(model);
        // SUCCESS is returned whenever deletePrinter returns without throwing; no result from the
        // client is examined.
        return CommonBizDTO.SUCCESS;
    }

    @Override
    public List<EventMessage> event(KdsPrinterModel model, ParamContext context) {
        return null;
    }

    @Override
    protected List<AbstractLockInfo> getLockKey(DeletePrinterRequest request, ParamContext context) {
        return null;
    }
}
