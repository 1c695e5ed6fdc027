/*
 * Returns the ticket printers of a shop while ignoring the request contents. trans builds no
 * model, and doBusiness takes brand id and shop id from the context held by
 * LocalServerSpringHolder and asks KdsPrinterServiceClient for printers of kind TICKET.
 * Validation, locking and event hooks are empty or return null.
 */
package com.ralrolia.saas.kds.processor.setting.printer;

import com.ralrolia.saas.pos.common.event.EventMessage;
import com.ralrolia.saas.kds.common.lock.AbstractLockInfo;
import com.ralrolia.saas.kds.common.processor.AbstractProcessor;
import com.ralrolia.saas.kds.common.processor.context.ParamContext;
import com.ralrolia.saas.kds.context.LocalServerSpringContext;
import com.ralrolia.saas.kds.context.LocalServerSpringHolder;
import com.ralrolia.saas.kds.kpos.setting.KdsPrinterServiceClient;
import com.ralrolia.saas.kds.model.BaseModel;
import com.ralrolia.saas.kds.prod.common.base.BaseRequest;
import com.ralrolia.saas.kds.prod.common.enums.PrinterKindEnum;
import com.ralrolia.saas.pos.kds.prod.dto.setting.printer.QueryPrinterListDTO;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * 获取打印机列表
 */
@Component
public class QueryPrinterListProcessor extends AbstractProcessor<BaseModel, BaseRequest, QueryPrinterListDTO> {

    @Autowired
    private KdsPrinterServiceClient kdsPrinterServiceClient;

    @Override
    protected BaseModel trans(BaseRequest request, ParamContext context) {
        // No model is built, so doBusiness receives null and must not dereference its model
        // argument.
        return null;
    }

    @Override
    protected QueryPrinterListDTO doBusiness(BaseModel model, ParamContext context) {
        // Brand and shop come from this context instead of the request, so the caller cannot
        // choose another shop.
        LocalServerSpringContext localServerSpringContext = LocalServerSpringHolder.get();
        // The printer kind is fixed to TICKET, unlike QueryPrinterListByKindProcessor, which takes
        // the kind from the request.
        return kdsPrinterServiceClient.queryPrinterList(localServerSpringContext.getBrandId(), localServerSpringContext.getShopId(), PrinterKindEnum.TICKET.getCode());
    }

    @Override
    protected void afterTransValidate(BaseModel model, ParamContext context) {

    }

    @Override
    public List<EventMessage> event(BaseModel model, ParamContext context) {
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
