/*
 * Returns fulfil strategy data for a brand and shop. The two ids must be non-blank on the request;
 * they are copied into a plain BaseModel and read back from it as the arguments of
 * KdsStallServiceClient.queryStallStrategyList. QueryStallListProcessor uses the same request and
 * model types, but here brand and shop come from the request, not the holder's context.
 */
package com.ralrolia.saas.kds.processor.setting.stall;

import com.ralrolia.saas.pos.common.event.EventMessage;
import com.ralrolia.saas.kds.common.lock.AbstractLockInfo;
import com.ralrolia.saas.kds.common.processor.AbstractProcessor;
import com.ralrolia.saas.kds.common.processor.context.ParamContext;
import com.ralrolia.saas.kds.kpos.setting.KdsStallServiceClient;
import com.ralrolia.saas.kds.model.BaseModel;
import com.ralrolia.saas.kds.prod.common.base.BaseRequest;
import com.ralrolia.saas.kds.prod.common.error.CommonErrorCode;
import com.ralrolia.saas.kds.prod.common.util.AssertUtil;
import com.ralrolia.saas.pos.kds.prod.dto.setting.stall.FulfillStrategyDTO;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class QueryStallStrategyListProcessor extends AbstractProcessor<BaseModel, BaseRequest, FulfillStrategyDTO> {

    @Autowired
    private KdsStallServiceClient kdsStallServiceClient;

    @Override
    protected void preTransValidate(BaseRequest request, ParamContext paramContext) {
        AssertUtil.isNotBlank(request.getBrandId(), CommonErrorCode.ILLEGAL_PARAMETERS, "品牌id不能为空");
        // Both ids must be non-blank; no other request field is read.
        AssertUtil.isNotBlank(request.getShopId(), CommonErrorCode.ILLEGAL_PARAMETERS, "门店id不能为空");
    }

    @Override
    protected BaseModel trans(BaseRequest request, ParamContext paramContext) {
        // The model carries only brand and shop, which doBusiness reads back as the two client
        // arguments.
        BaseModel model = new BaseModel();
        model.setBrandId(request.getBrandId());
        model.setShopId(request.getShopId());
        return model;
    }

    @Override
    protected void afterTransValidate(BaseModel baseModel, ParamContext paramContext) {

    }

    @Override
    protected FulfillStrategyDTO doBusiness(BaseModel baseModel, ParamContext paramContext) {
        // The client's result is returned unchanged.
        return kdsStallServiceClient.queryStallStrategyList(baseModel.getBrandId(), baseModel.getShopId());
    }

    @Override
    public List<EventMessage> event(BaseModel baseModel, ParamContext paramContext) {
        return null;
    }

    @Override
    protected List<AbstractLockInfo> getLockKey(BaseRequest request, ParamContext paramContext) {
        return null;
    }
}
