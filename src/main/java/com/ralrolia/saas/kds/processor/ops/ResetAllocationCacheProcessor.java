/*
 * Handles the ops action that refreshes a shop's smart allocation cache. The request's brand and
 * shop ids are copied into a BaseModel, then doBusiness asks SmartAllocationService to reset its
 * cache and logs the remote operation.
 */
package com.ralrolia.saas.kds.processor.ops;

import com.ralrolia.saas.kds.allocation.SmartAllocationService;
import com.ralrolia.saas.kds.base.constants.LoggerName;
import com.ralrolia.saas.kds.common.processor.context.ParamContext;
import com.ralrolia.saas.kds.facade.ops.request.OpsActionRequest;
import com.ralrolia.saas.kds.model.BaseModel;
import com.ralrolia.saas.pos.common.utils.LoggerUtil;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * 刷新门店智能分配缓存
 **/
@Component
public class ResetAllocationCacheProcessor extends BaseOpsProcessor<BaseModel> {

    /**
     * This static logger hides the inherited instance LOGGER, so within this class LOGGER refers
     * to this field.
     */
    private static final Logger LOGGER = LoggerFactory.getLogger(LoggerName.SERVICE_LOG);

    @Deprecated
    @Autowired
    private SmartAllocationService smartAllocationService;

    @Override
    protected BaseModel trans(OpsActionRequest request, ParamContext context) {
        BaseModel baseModel = new BaseModel();
        baseModel.setBrandId(request.getBrandId());
        baseModel.setShopId(request.getShopId());
        return baseModel;
    }

    @Override
    protected void afterTransValidate(BaseModel bizModel, ParamContext context) {

    }

    @Override
    protected Boolean doBusiness(BaseModel baseModel, ParamContext context) {
        // resetCache takes no brand or shop argument, so the model built in trans is not passed on
        // to the service.
        smartAllocationService.resetCache();
        LoggerUtil.info(LOGGER, "远程操作刷新门店智能分配缓存");
        return Boolean.TRUE;
    }

}
