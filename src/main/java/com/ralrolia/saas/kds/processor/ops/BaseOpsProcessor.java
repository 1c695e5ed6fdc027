/*
 * Shared base for ops-action processors that take an OpsActionRequest and yield a Boolean. It
 * fixes the request-level checks and supplies empty event and lock hooks, so subclasses only need
 * to define trans, afterTransValidate and doBusiness.
 */
package com.ralrolia.saas.kds.processor.ops;

import com.ralrolia.saas.kds.base.constants.LoggerName;
import com.ralrolia.saas.pos.common.event.EventMessage;
import com.ralrolia.saas.kds.common.lock.AbstractLockInfo;
import com.ralrolia.saas.kds.common.processor.AbstractProcessor;
import com.ralrolia.saas.kds.common.processor.context.ParamContext;
import com.ralrolia.saas.kds.facade.ops.request.OpsActionRequest;
import com.ralrolia.saas.kds.prod.common.util.AssertUtil;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public abstract class BaseOpsProcessor<BizModel> extends AbstractProcessor<BizModel, OpsActionRequest, Boolean> {

    protected final Logger LOGGER = LoggerFactory.getLogger(LoggerName.SERVICE_LOG);

    @Override
    protected void preTransValidate(OpsActionRequest request, ParamContext context) {
        // Brand and shop ids are required before any subclass turns the request into its model,
        // and a blank value fails the assertion with the given message.
        AssertUtil.isNotBlank(request.getBrandId(), "品牌id不能为空");
        AssertUtil.isNotBlank(request.getShopId(), "门店id不能为空");
    }

    @Override
    public List<EventMessage> event(BizModel bizModel, ParamContext context) {
        return null;
    }

    @Override
    protected List<AbstractLockInfo> getLockKey(OpsActionRequest request, ParamContext context) {
        return null;
    }

}
