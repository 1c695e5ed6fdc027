/*
 * Lists the printer stations of the current brand and shop by asking
 * KdsPrinterStationServiceClient, and returns its PrinterStationListDTO unchanged. The incoming
 * BaseRequest is neither validated nor converted, and trans yields a null model.
 */
package com.ralrolia.saas.kds.processor.setting.station.printer;

import com.ralrolia.saas.pos.common.event.EventMessage;
import com.ralrolia.saas.kds.common.lock.AbstractLockInfo;
import com.ralrolia.saas.kds.common.processor.AbstractProcessor;
import com.ralrolia.saas.kds.common.processor.context.ParamContext;
import com.ralrolia.saas.kds.context.LocalServerSpringContext;
import com.ralrolia.saas.kds.context.LocalServerSpringHolder;
import com.ralrolia.saas.kds.kpos.setting.KdsPrinterStationServiceClient;
import com.ralrolia.saas.kds.model.BaseModel;
import com.ralrolia.saas.kds.prod.common.base.BaseRequest;
import com.ralrolia.saas.pos.kds.prod.dto.setting.station.PrinterStationListDTO;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * 查询打印机配置列表
 *
 */
@Component
public class QueryPrinterStationListProcessor extends AbstractProcessor<BaseModel, BaseRequest, PrinterStationListDTO> {

    @Autowired
    private KdsPrinterStationServiceClient kdsPrinterStationServiceClient;

    @Override
    protected List<AbstractLockInfo> getLockKey(BaseRequest request, ParamContext context) {
        return null;
    }

    @Override
    protected void preTransValidate(BaseRequest request, ParamContext context) {
    }

    @Override
    protected BaseModel trans(BaseRequest request, ParamContext context) {
        // No model is built because doBusiness takes its parameters from LocalServerSpringHolder
        // instead, and it never reads the null it receives.
        return null;
    }

    @Override
    protected void afterTransValidate(BaseModel model, ParamContext context) {
    }

    @Override
    protected PrinterStationListDTO doBusiness(BaseModel model, ParamContext context) {
        // Brand and shop ids come from the LocalServerSpringContext returned by
        // LocalServerSpringHolder.get, not from the request, so the listing follows that context
        // whatever the request carries.
        LocalServerSpringContext springContext = LocalServerSpringHolder.get();
        return kdsPrinterStationServiceClient.queryPrinterStationList(springContext.getBrandId(), springContext.getShopId());
    }

    @Override
    public List<EventMessage> event(BaseModel model, ParamContext context) {
        return null;
    }
}
