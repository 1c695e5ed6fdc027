/*
 * Reports whether any print task has failed. It checks the KDS's own tasks first and asks the KPOS
 * printer service only when no local failure is found and the KPOS print channel is usable.
 * Request conversion captures the print channel and whether the client version allows KPOS
 * printing, and doBusiness reads both. Both validation hooks are empty.
 */
package com.ralrolia.saas.kds.processor.printer;

import com.ralrolia.saas.pos.common.event.EventMessage;
import com.ralrolia.saas.kds.common.helper.KdsVCHelper;
import com.ralrolia.saas.kds.common.helper.KposVCHelper;
import com.ralrolia.saas.kds.common.lock.AbstractLockInfo;
import com.ralrolia.saas.kds.common.processor.AbstractProcessor;
import com.ralrolia.saas.kds.common.processor.context.ParamContext;
import com.ralrolia.saas.kds.kpos.printer.PrinterServiceFacade;
import com.ralrolia.saas.kds.model.printer.task.CheckFailTaskModel;
import com.ralrolia.saas.kds.prod.common.base.BaseRequest;
import com.ralrolia.saas.kds.prod.common.enums.PrintChannelEnum;
import com.ralrolia.saas.pos.common.util.BooleanUtil;
import com.ralrolia.saas.kds.prod.common.util.ObjectUtil;
import com.ralrolia.saas.kds.service.basic.KdsSettingsService;
import com.ralrolia.saas.kds.service.printer.PrinterTaskService;
import com.ralrolia.saas.pos.kds.prod.dto.setting.CommonBizDTO;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class CheckFailTaskProcessor extends AbstractProcessor<CheckFailTaskModel, BaseRequest, CommonBizDTO> {

    @Autowired
    private KdsSettingsService kdsSettingsService;
    @Autowired
    private PrinterServiceFacade printerServiceFacade;
    @Autowired
    private PrinterTaskService printerTaskService;

    @Override
    protected CheckFailTaskModel trans(BaseRequest request, ParamContext context) {
        CheckFailTaskModel checkFailTaskModel = new CheckFailTaskModel();
        checkFailTaskModel.setBrandId(request.getBrandId());
        checkFailTaskModel.setShopId(request.getShopId());
        checkFailTaskModel.setPrintChannel(kdsSettingsService.queryPrintChannel());
        // Derived from the request's version code, so an older client can turn off the KPOS check
        // even when the channel is KPOS.
        checkFailTaskModel.setClientAllowKposPrint(KdsVCHelper.allowKposPrint(request.getVersionCode()));
        return checkFailTaskModel;
    }

    @Override
    protected void afterTransValidate(CheckFailTaskModel checkFailTaskModel, ParamContext context) {

    }

    @Override
    protected CommonBizDTO doBusiness(CheckFailTaskModel checkFailTaskModel, ParamContext context) {
        //查询KDS的打印异常
        boolean hasKdsLocalFailTask = printerTaskService.checkFailTask();
        //KDS无打印异常且走KPOS渠道时，查询KPOS的打印异常
        if(BooleanUtil.isFalse(hasKdsLocalFailTask)
                && ObjectUtil.equal(checkFailTaskModel.getPrintChannel(), PrintChannelEnum.KPOS)
                && KposVCHelper.allowPrint()
                && checkFailTaskModel.isClientAllowKposPrint()
        ) {
            return new CommonBizDTO(printerServiceFacade.checkPrintFailTask());
        }

        return new CommonBizDTO(hasKdsLocalFailTask);
    }

    @Override
    public List<EventMessage> event(CheckFailTaskModel bizModel, ParamContext context) {
        return null;
    }

    @Override
    protected List<AbstractLockInfo> getLockKey(BaseRequest request, ParamContext context) {
        return null;
    }

    @Override
    protected void preTransValidate(BaseRequest request, ParamContext context) {

    }


}
