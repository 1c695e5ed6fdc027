/*
 * Fetches the station list from the remote station service for the current brand and shop. The
 * request is never turned into a model, since trans returns null, and neither validation hook
 * checks anything. Instead, doBusiness reads the brand and shop ids from the
 * LocalServerSpringHolder context and returns the client's QueryStationListDTO unchanged.
 */
package com.ralrolia.saas.kds.processor.setting.station;

import com.ralrolia.saas.pos.common.event.EventMessage;
import com.ralrolia.saas.kds.common.lock.AbstractLockInfo;
import com.ralrolia.saas.kds.common.processor.AbstractProcessor;
import com.ralrolia.saas.kds.common.processor.context.ParamContext;
import com.ralrolia.saas.kds.context.LocalServerSpringContext;
import com.ralrolia.saas.kds.context.LocalServerSpringHolder;
import com.ralrolia.saas.kds.kpos.setting.KdsStationServiceClient;
import com.ralrolia.saas.kds.model.BaseModel;
import com.ralrolia.saas.kds.prod.common.base.BaseRequest;
import com.ralrolia.saas.pos.kds.prod.dto.setting.station.QueryStationListDTO;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class QueryCloudStationListProcessor extends AbstractProcessor<BaseModel,BaseRequest, QueryStationListDTO> {

    @Autowired
    private KdsStationServiceClient kdsStationServiceClient;

    @Override
    protected BaseModel trans(BaseRequest request, ParamContext context) {
        return null;
    }

    @Override
    protected void preTransValidate(BaseRequest request, ParamContext context) {

    }

    @Override
    protected void afterTransValidate(BaseModel model, ParamContext context) {

    }

    @Override
    protected QueryStationListDTO doBusiness(BaseModel model, ParamContext context) {
        // Brand and shop come from the holder, not the request, so any ids the request carries are
        // ignored here.
        LocalServerSpringContext springContext = LocalServerSpringHolder.get();
        // 调用KPOS接口 查询所有屏显数据
        return kdsStationServiceClient.queryStationList(springContext.getBrandId(),springContext.getShopId());
    }

    @Override
    public List<EventMessage> event(BaseModel model, ParamContext context) {
        // Returns null, so this read produces no event messages.
        return null;
    }

    @Override
    protected List<AbstractLockInfo> getLockKey(BaseRequest request, ParamContext context) {
        // Returns null, so no lock entries are supplied for this read.
        return null;
    }
}
