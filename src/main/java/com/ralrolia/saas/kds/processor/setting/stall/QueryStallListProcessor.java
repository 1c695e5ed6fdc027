/*
 * Lists the stalls of the current brand and shop. Nothing is read from the request: no validation
 * runs and trans builds no model. doBusiness takes brand and shop from the context held by
 * LocalServerSpringHolder and returns what KdsStallServiceClient.queryStallList gives back.
 */
package com.ralrolia.saas.kds.processor.setting.stall;

import com.ralrolia.saas.pos.common.event.EventMessage;
import com.ralrolia.saas.kds.common.lock.AbstractLockInfo;
import com.ralrolia.saas.kds.common.processor.AbstractProcessor;
import com.ralrolia.saas.kds.common.processor.context.ParamContext;
import com.ralrolia.saas.kds.context.LocalServerSpringContext;
import com.ralrolia.saas.kds.context.LocalServerSpringHolder;
import com.ralrolia.saas.kds.kpos.setting.KdsStallServiceClient;
import com.ralrolia.saas.kds.model.BaseModel;
import com.ralrolia.saas.kds.prod.common.base.BaseRequest;
import com.ralrolia.saas.pos.kds.prod.dto.setting.stall.QueryStallListDTO;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class QueryStallListProcessor extends AbstractProcessor<BaseModel, BaseRequest, QueryStallListDTO> {

    @Autowired
    private KdsStallServiceClient kdsStallServiceClient;

    @Override
    protected void preTransValidate(BaseRequest request, ParamContext paramContext) {

    }

    @Override
    protected BaseModel trans(BaseRequest request, ParamContext paramContext) {
        // Returns null because doBusiness does not use its model argument.
        return null;
    }

    @Override
    protected void afterTransValidate(BaseModel baseModel, ParamContext paramContext) {

    }

    @Override
    protected QueryStallListDTO doBusiness(BaseModel baseModel, ParamContext paramContext) {
        LocalServerSpringContext context = LocalServerSpringHolder.get();
        // Brand and shop come only from the holder's context, so any brand or shop on the request
        // has no effect on the result.
        return kdsStallServiceClient.queryStallList(context.getBrandId(), context.getShopId());
    }

    @Override
    public List<EventMessage> event(BaseModel baseModel, ParamContext paramContext) {
        // Returns null; a list query builds no event messages.
        return null;
    }

    @Override
    protected List<AbstractLockInfo> getLockKey(BaseRequest request, ParamContext paramContext) {
        return null;
    }
}
