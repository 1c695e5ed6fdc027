/*
 * Reports whether order pulling is in a usable state for this device and ignores the request body.
 * No checks run and trans builds no model. doBusiness looks only at the local server mode. In
 * cloud mode the answer is the order-pull listener's isCollection flag; in any other mode it is
 * always true.
 */
package com.ralrolia.saas.kds.processor.starter;

import com.ralrolia.saas.pos.common.event.EventMessage;
import com.ralrolia.saas.kds.common.lock.AbstractLockInfo;
import com.ralrolia.saas.kds.common.processor.AbstractProcessor;
import com.ralrolia.saas.kds.common.processor.context.ParamContext;
import com.ralrolia.saas.kds.context.LocalServerSpringHolder;
import com.ralrolia.saas.kds.listener.OnPosOrderPullListener;
import com.ralrolia.saas.kds.model.basic.KposServerModel;
import com.ralrolia.saas.kds.prod.common.base.BaseRequest;
import com.ralrolia.saas.pos.common.util.BooleanUtil;
import com.ralrolia.saas.pos.kds.prod.dto.setting.CommonBizDTO;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class CheckFullfillProcessor extends AbstractProcessor<KposServerModel, BaseRequest, CommonBizDTO> {

    @Autowired
    private OnPosOrderPullListener posOrderPullListener;

    @Override
    protected void preTransValidate(BaseRequest request, ParamContext context) {

    }

    @Override
    protected KposServerModel trans(BaseRequest request, ParamContext context) {
        // No model is built, since doBusiness does not read its model argument.
        return null;
    }

    @Override
    protected void afterTransValidate(KposServerModel model, ParamContext context) {
    }

    @Override
    protected List<AbstractLockInfo> getLockKey(BaseRequest request, ParamContext context) {
        return null;
    }

    @Override
    protected CommonBizDTO doBusiness(KposServerModel model, ParamContext context) {
        if (BooleanUtil.isTrue(LocalServerSpringHolder.get().isCloudMode())) {
            // In cloud mode the result follows the order-pull listener's isCollection state.
            return new CommonBizDTO(posOrderPullListener.isCollection());
        } else {
            // Outside cloud mode the check always passes.
            return new CommonBizDTO(true);
        }
    }

    @Override
    public List<EventMessage> event(KposServerModel model, ParamContext context) {
        return null;
    }
}
