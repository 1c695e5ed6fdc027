/*
 * Clears failed print tasks for a shop. The request must carry a brand id and shop id, and trans
 * copies them into an IgnoreFailTaskModel together with the print channel from the shop settings.
 * doBusiness calls printerTaskService.ignorePrintFailTask() on every run. For the KPOS channel it
 * also sends a print-task-ignore request for the same brand and shop to the remote
 * FulfillPrintKdsFacade and passes the reply to KposResultUtil.check.
 */
package com.ralrolia.saas.kds.processor.printer;

import com.ralrolia.saas.kds.base.error.KposPrintErrorCode;
import com.ralrolia.saas.pos.common.event.EventMessage;
import com.ralrolia.saas.kds.common.helper.KposVCHelper;
import com.ralrolia.saas.kds.common.lock.AbstractLockInfo;
import com.ralrolia.saas.kds.common.processor.context.ParamContext;
import com.ralrolia.saas.kds.facade.setting.request.IgnorePrintTaskRequest;
import com.ralrolia.saas.kds.kpos.KposFacadeCreateUtil;
import com.ralrolia.saas.kds.kpos.KposResultUtil;
import com.ralrolia.saas.kds.kpos.printer.PrinterServiceFacade;
import com.ralrolia.saas.kds.model.printer.task.IgnoreFailTaskModel;
import com.ralrolia.saas.kds.processor.KposBaseProcess;
import com.ralrolia.saas.kds.prod.common.enums.PrintChannelEnum;
import com.ralrolia.saas.kds.prod.common.error.CommonErrorCode;
import com.ralrolia.saas.kds.prod.common.util.AssertUtil;
import com.ralrolia.saas.kds.prod.common.util.ObjectUtil;
import com.ralrolia.saas.kds.repository.config.ShopConfig;
import com.ralrolia.saas.kds.service.basic.KdsSettingsService;
import com.ralrolia.saas.kds.service.printer.PrinterTaskService;
import com.ralrolia.saas.pos.common.enums.RequestOriginEnum;
import com.ralrolia.saas.pos.kds.prod.dto.setting.CommonBizDTO;
import com.ralrolia.saas.pos.kitchen.print.facade.print.FulfillPrintKdsFacade;
import com.ralrolia.saas.pos.kitchen.print.facade.print.request.kds.PrintTaskIgnoreRequest;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class IgnorePrintTaskProcessor extends KposBaseProcess<IgnoreFailTaskModel, IgnorePrintTaskRequest, CommonBizDTO> {

    @Autowired
    private KdsSettingsService kdsSettingsService;

    @Autowired
    private PrinterServiceFacade printerServiceFacade;

    @Autowired
    private PrinterTaskService printerTaskService;

    @Override
    protected void preTransValidate(IgnorePrintTaskRequest ignorePrintTaskRequest, ParamContext paramContext) {
        // Both ids must be non-blank; they become the brand and shop sent in the KPOS ignore
        // request.
        AssertUtil.isNotBlank(ignorePrintTaskRequest.getBrandId(), CommonErrorCode.ILLEGAL_PARAMETERS, "品牌id不能为空");
        AssertUtil.isNotBlank(ignorePrintTaskRequest.getShopId(), CommonErrorCode.ILLEGAL_PARAMETERS, "门店id不能为空");
    }

    @Override
    protected IgnoreFailTaskModel trans(IgnorePrintTaskRequest ignorePrintTaskRequest, ParamContext paramContext) {
        IgnoreFailTaskModel ignoreFailTaskModel = new IgnoreFailTaskModel();
        ignoreFailTaskModel.setBrandId(ignorePrintTaskRequest.getBrandId());
        ignoreFailTaskModel.setShopId(ignorePrintTaskRequest.getShopId());
        // The channel comes from the shop settings, not the request, and it decides both the
        // version check and whether the remote call is made.
        ignoreFailTaskModel.setPrintChannel(kdsSettingsService.queryPrintChannel());

        return ignoreFailTaskModel;
    }

    @Override
    protected void afterTransValidate(IgnoreFailTaskModel ignoreFailTaskModel, ParamContext paramContext) {
        // Only the KPOS channel needs the version check, because only that channel makes the
        // remote ignore call in doBusiness.
        if (ObjectUtil.equal(ignoreFailTaskModel.getPrintChannel(), PrintChannelEnum.KPOS)) {
            AssertUtil.isTrue(KposVCHelper.allowPrint(), KposPrintErrorCode.KPOS_PRINT_LOW_VERSION);
        }
    }

    @Override
    protected CommonBizDTO doBusiness(IgnoreFailTaskModel ignoreFailTaskModel, ParamContext paramContext) {
        // The local ignore runs first and for every channel. The remote KPOS call follows only for
        // KPOS, so the local step has already run whatever the remote call returns.
        printerTaskService.ignorePrintFailTask();
        if (ObjectUtil.equal(ignoreFailTaskModel.getPrintChannel(), PrintChannelEnum.KPOS)) {
            IgnoreKposPrintTask(ignoreFailTaskModel);
        }
        return CommonBizDTO.SUCCESS;
    }

    private void IgnoreKposPrintTask(IgnoreFailTaskModel ignoreFailTaskModel) {
        PrintTaskIgnoreRequest request = new PrintTaskIgnoreRequest();
        request.setBrandId(ignoreFailTaskModel.getBrandId());
        request.setShopId(ignoreFailTaskModel.getShopId());
        // The origin is set to KDS, the same origin KposPrintProcessor sets on its print requests.
        request.setRequestOrigin(RequestOriginEnum.KDS.getValue());
        request.setStartTime(ShopConfig.getPrintTimeLimit());
        KposResultUtil.check(KposFacadeCreateUtil.getInstance().createFacade(FulfillPrintKdsFacade.class).printTaskIgnore(request));
    }

    /**
     * Returns null, as getLockKey does, so callers must handle a null list.
     */
    @Override
    public List<EventMessage> event(IgnoreFailTaskModel ignoreFailTaskModel, ParamContext paramContext) {
        return null;
    }

    @Override
    protected List<AbstractLockInfo> getLockKey(IgnorePrintTaskRequest ignorePrintTaskRequest, ParamContext paramContext) {
        return null;
    }
}
