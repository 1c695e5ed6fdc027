/*
 * Handles a request that makes PrinterTaskService read its failed print tasks, then reports
 * success. No request fields are validated or copied: translation yields a null model, and the
 * business step ignores it and returns the shared CommonBizDTO.SUCCESS constant.
 */
package com.ralrolia.saas.kds.processor.printer;

import com.ralrolia.saas.pos.common.event.EventMessage;
import com.ralrolia.saas.kds.common.lock.AbstractLockInfo;
import com.ralrolia.saas.kds.common.processor.AbstractProcessor;
import com.ralrolia.saas.kds.common.processor.context.ParamContext;
import com.ralrolia.saas.kds.model.printer.task.PrinterTaskModel;
import com.ralrolia.saas.kds.prod.common.base.BaseRequest;
import com.ralrolia.saas.kds.service.printer.PrinterTaskService;
import com.ralrolia.saas.pos.kds.prod.dto.setting.CommonBizDTO;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * 读取失败任务
 */
@Component
public class ReadFailTaskProcessor extends AbstractProcessor<PrinterTaskModel, BaseRequest, CommonBizDTO> {
    @Autowired
    private PrinterTaskService printerTaskService;

    @Override
    protected void preTransValidate(BaseRequest param, ParamContext paramContext) {

    }

    @Override
    protected PrinterTaskModel trans(BaseRequest param, ParamContext paramContext) {
        // Returns null because the business step needs no model.
        return null;
    }

    @Override
    protected void afterTransValidate(PrinterTaskModel model, ParamContext paramContext) {

    }

    @Override
    protected CommonBizDTO doBusiness(PrinterTaskModel model, ParamContext paramContext) {
        // Success is returned whenever readFailTask returns without throwing; its outcome is not
        // inspected here.
        printerTaskService.readFailTask();
        return CommonBizDTO.SUCCESS;
    }

    @Override
    public List<EventMessage> event(PrinterTaskModel model, ParamContext paramContext) {
        return null;
    }

    @Override
    protected List<AbstractLockInfo> getLockKey(BaseRequest param, ParamContext paramContext) {
        return null;
    }
}
