/*
 * Looks up the printers of one shop filtered by kind. trans copies brand id, shop id and printer
 * kind from the request into a KdsPrinterModel, and doBusiness passes those three values to
 * KdsPrinterServiceClient.queryPrinterList and returns its DTO unchanged. No validation, locking
 * or events are added: those hooks are left empty or return null.
 */
package com.ralrolia.saas.kds.processor.setting.printer;

import com.ralrolia.saas.pos.common.event.EventMessage;
import com.ralrolia.saas.kds.common.lock.AbstractLockInfo;
import com.ralrolia.saas.kds.common.processor.AbstractProcessor;
import com.ralrolia.saas.kds.common.processor.context.ParamContext;
import com.ralrolia.saas.kds.facade.setting.request.QueryPrintersRequest;
import com.ralrolia.saas.kds.kpos.setting.KdsPrinterServiceClient;
import com.ralrolia.saas.kds.model.setting.printer.KdsPrinterModel;
import com.ralrolia.saas.pos.kds.prod.dto.setting.printer.QueryPrinterListDTO;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * 获取打印机列表
 */
@Component
public class QueryPrinterListByKindProcessor extends AbstractProcessor<KdsPrinterModel, QueryPrintersRequest, QueryPrinterListDTO> {

    /**
     * Client that performs the actual printer query; the processor keeps no other state.
     */
    @Autowired
    private KdsPrinterServiceClient kdsPrinterServiceClient;

    @Override
    protected KdsPrinterModel trans(QueryPrintersRequest request, ParamContext context) {
        KdsPrinterModel kdsPrinterModel=new KdsPrinterModel();

        // Fields are copied as they are with no checks, so a null brand, shop or kind reaches the
        // client unchanged.
        kdsPrinterModel.setBrandId(request.getBrandId());
        kdsPrinterModel.setShopId(request.getShopId());
        kdsPrinterModel.setPrinterKind(request.getPrinterKind());
        return kdsPrinterModel;
    }

    @Override
    protected QueryPrinterListDTO doBusiness(KdsPrinterModel model, ParamContext context) {

        return kdsPrinterServiceClient.queryPrinterList(model.getBrandId(),model.getShopId(),model.getPrinterKind());
    }

    @Override
    protected void afterTransValidate(KdsPrinterModel model, ParamContext context) {

    }

    @Override
    public List<EventMessage> event(KdsPrinterModel model, ParamContext context) {
        // Returns null rather than an event list, since a query produces nothing to publish.
        return null;
    }

    @Override
    protected List<AbstractLockInfo> getLockKey(QueryPrintersRequest request, ParamContext context) {
        return null;
    }

    @Override
    protected void preTransValidate(QueryPrintersRequest request, ParamContext context) {

    }
}
