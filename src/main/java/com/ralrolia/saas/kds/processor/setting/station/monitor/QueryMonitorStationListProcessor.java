/*
 * Returns the monitor station list for the brand and shop of the current local server context. The
 * request is not read: validation is empty and trans returns null, so the model passed on is null.
 * doBusiness takes brand and shop from LocalServerSpringHolder and queries the monitor station
 * client with them. No events or lock keys are produced.
 */
package com.ralrolia.saas.kds.processor.setting.station.monitor;

import com.ralrolia.saas.pos.common.event.EventMessage;
import com.ralrolia.saas.kds.common.lock.AbstractLockInfo;
import com.ralrolia.saas.kds.common.processor.AbstractProcessor;
import com.ralrolia.saas.kds.common.processor.context.ParamContext;
import com.ralrolia.saas.kds.context.LocalServerSpringContext;
import com.ralrolia.saas.kds.context.LocalServerSpringHolder;
import com.ralrolia.saas.kds.kpos.setting.KdsMonitorStationServiceClient;
import com.ralrolia.saas.kds.model.BaseModel;
import com.ralrolia.saas.kds.prod.common.base.BaseRequest;
import com.ralrolia.saas.pos.kds.prod.dto.setting.station.MonitorStationListDTO;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class QueryMonitorStationListProcessor extends AbstractProcessor<BaseModel, BaseRequest, MonitorStationListDTO> {
    @Autowired private KdsMonitorStationServiceClient kdsMonitorStationServiceClient;

    @Override
    protected void preTransValidate(BaseRequest request, ParamContext context) {

    }

    @Override
    protected void afterTransValidate(BaseModel model, ParamContext context) {

    }

    @Override
    protected BaseModel trans(BaseRequest request, ParamContext context) {
        // No model is built; doBusiness does not use its model argument.
        return null;
    }

    @Override
    protected MonitorStationListDTO doBusiness(BaseModel model, ParamContext context) {
        // Brand and shop come from the holder's context rather than from the request, so the
        // result depends on the context set for the current call.
        LocalServerSpringContext springContext = LocalServerSpringHolder.get();
        return kdsMonitorStationServiceClient.queryMonitorStationList(springContext.getBrandId(), springContext.getShopId());
    }

    @Override
    public List<EventMessage> event(BaseModel model, ParamContext context) {
        return null;
    }

    @Override
    protected List<AbstractLockInfo> getLockKey(BaseRequest request, ParamContext context) {
        return null;
    }
}
