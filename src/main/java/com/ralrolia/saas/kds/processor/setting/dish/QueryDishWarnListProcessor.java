/*
 * Returns the dish warning category list for the current tenant. The ids are read from the
 * LocalServerSpringContext bound in LocalServerSpringHolder, not from the request. No request
 * checks, model, events or lock keys are supplied. doBusiness picks one of two
 * KdsDishWarnServiceClient queries by the context's cloud mode flag.
 */
package com.ralrolia.saas.kds.processor.setting.dish;

import com.ralrolia.saas.pos.common.event.EventMessage;
import com.ralrolia.saas.kds.common.lock.AbstractLockInfo;
import com.ralrolia.saas.kds.common.processor.AbstractProcessor;
import com.ralrolia.saas.kds.common.processor.context.ParamContext;
import com.ralrolia.saas.kds.context.LocalServerSpringContext;
import com.ralrolia.saas.kds.context.LocalServerSpringHolder;
import com.ralrolia.saas.kds.kpos.setting.KdsDishWarnServiceClient;
import com.ralrolia.saas.kds.model.BaseModel;
import com.ralrolia.saas.kds.prod.common.base.BaseRequest;
import com.ralrolia.saas.pos.common.util.BooleanUtil;
import com.ralrolia.saas.pos.kds.prod.dto.setting.QueryDishListDTO;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * 查询菜肴预警列表 处理器
 */
@Component
public class QueryDishWarnListProcessor extends AbstractProcessor<BaseModel, BaseRequest, QueryDishListDTO> {

    @Autowired
    private KdsDishWarnServiceClient kdsDishWarnServiceClient;

    @Override
    protected void preTransValidate(BaseRequest request, ParamContext context) {

    }

    @Override
    protected BaseModel trans(BaseRequest request, ParamContext context) {
        // Returns null. doBusiness does not read its model argument, so nothing there depends on
        // this value.
        return null;
    }

    @Override
    protected QueryDishListDTO doBusiness(BaseModel model, ParamContext context) {
        LocalServerSpringContext springContext = LocalServerSpringHolder.get();
        // In cloud mode the query goes to queryKryDishWarnCategoryList and also carries the out
        // brand and out shop ids from the context. Otherwise only the enterprise, brand and shop
        // ids are passed to queryDishWarnCategoryList.
        if (BooleanUtil.isTrue(springContext.isCloudMode())) {
            return kdsDishWarnServiceClient.queryKryDishWarnCategoryList(springContext.getEnterpriseId(), springContext.getBrandId(), springContext.getShopId(), springContext.getOutBrandId(), springContext.getOutShopId());
        } else {
            return kdsDishWarnServiceClient.queryDishWarnCategoryList(springContext.getEnterpriseId(), springContext.getBrandId(), springContext.getShopId());
        }

    }

    @Override
    protected void afterTransValidate(BaseModel model, ParamContext context) {

    }

    @Override
    public List<EventMessage> event(BaseModel baseModel, ParamContext paramContext) {
        return null;
    }

    @Override
    protected List<AbstractLockInfo> getLockKey(BaseRequest baseRequest, ParamContext paramContext) {
        return null;
    }
}
