/*
 * Fetches the order-merge rule for a brand and shop. It checks that both IDs are non-blank, copies
 * them into a BaseModel, and returns the remote settings client's result unchanged.
 */
package com.ralrolia.saas.kds.processor.setting;

import com.ralrolia.saas.pos.common.event.EventMessage;
import com.ralrolia.saas.kds.common.lock.AbstractLockInfo;
import com.ralrolia.saas.kds.common.processor.AbstractProcessor;
import com.ralrolia.saas.kds.common.processor.context.ParamContext;
import com.ralrolia.saas.kds.kpos.setting.KdsSettingsServiceClient;
import com.ralrolia.saas.kds.model.BaseModel;
import com.ralrolia.saas.kds.prod.common.base.BaseRequest;
import com.ralrolia.saas.kds.prod.common.error.CommonErrorCode;
import com.ralrolia.saas.kds.prod.common.util.AssertUtil;
import com.ralrolia.saas.pos.kds.prod.dto.setting.MergeRuleDTO;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * <p>
 * 查询合并规则
 * <p>
 */
@Component
public class QueryMergeRuleProcessor extends AbstractProcessor<BaseModel, BaseRequest, MergeRuleDTO> {

    /**
     * Remote client that owns the merge-rule lookup.
     */
    @Autowired
    private KdsSettingsServiceClient kdsSettingsServiceClient;

    @Override
    protected void preTransValidate(BaseRequest request, ParamContext context) {
        // Blank as well as null IDs are rejected, with ILLEGAL_PARAMETERS.
        AssertUtil.isNotBlank(request.getBrandId(), CommonErrorCode.ILLEGAL_PARAMETERS, "品牌id不能为空");
        AssertUtil.isNotBlank(request.getShopId(), CommonErrorCode.ILLEGAL_PARAMETERS, "门店id不能为空");
    }

    @Override
    protected BaseModel trans(BaseRequest request, ParamContext context) {
        // Only brand and shop are copied; no other request fields reach the client.
        BaseModel baseModel = new BaseModel();
        baseModel.setBrandId(request.getBrandId());
        baseModel.setShopId(request.getShopId());
        return baseModel;
    }

    @Override
    protected void afterTransValidate(BaseModel model, ParamContext context) {

    }

    @Override
    protected MergeRuleDTO doBusiness(BaseModel model, ParamContext context) {
        // The client's result is returned as is, with no defaulting if it is null.
        return kdsSettingsServiceClient.queryMergeRule(model);
    }

    @Override
    public List<EventMessage> event(BaseModel model, ParamContext context) {
        // Returns null instead of a list of event messages, and getLockKey does the same for lock
        // keys.
        return null;
    }

    @Override
    protected List<AbstractLockInfo> getLockKey(BaseRequest request, ParamContext context) {
        return null;
    }
}
