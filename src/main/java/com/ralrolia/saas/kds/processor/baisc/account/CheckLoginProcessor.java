/*
 * Reports whether the caller currently has a login session, as a boolean wrapped in CommonBizDTO.
 * Every hook except doBusiness is empty or returns null. Because the request is never translated
 * into a model, doBusiness ignores its argument and asks SsoService directly.
 */
package com.ralrolia.saas.kds.processor.baisc.account;

import com.ralrolia.saas.pos.common.event.EventMessage;
import com.ralrolia.saas.kds.common.lock.AbstractLockInfo;
import com.ralrolia.saas.kds.common.processor.AbstractProcessor;
import com.ralrolia.saas.kds.common.processor.context.ParamContext;
import com.ralrolia.saas.kds.model.BaseModel;
import com.ralrolia.saas.kds.model.basic.SessionModel;
import com.ralrolia.saas.kds.prod.common.base.BaseRequest;
import com.ralrolia.saas.kds.prod.common.util.ObjectUtil;
import com.ralrolia.saas.kds.service.basic.SsoService;
import com.ralrolia.saas.pos.kds.prod.dto.setting.CommonBizDTO;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class CheckLoginProcessor extends AbstractProcessor<BaseModel, BaseRequest, CommonBizDTO> {

    @Autowired
    private SsoService ssoService;

    @Override
    protected void preTransValidate(BaseRequest request, ParamContext context) {

    }

    @Override
    protected BaseModel trans(BaseRequest request, ParamContext context) {
        // No model is built, so doBusiness receives null here.
        return null;
    }

    @Override
    protected void afterTransValidate(BaseModel baseModel, ParamContext context) {

    }

    @Override
    protected CommonBizDTO doBusiness(BaseModel baseModel, ParamContext context) {
        // The result is true exactly when checkLoginAndGet returns a session model and false when
        // it returns null; the session's contents are not read.
        SessionModel sessionModel = ssoService.checkLoginAndGet();
        return new CommonBizDTO(ObjectUtil.isNotNull(sessionModel));
    }

    @Override
    public List<EventMessage> event(BaseModel baseModel, ParamContext context) {
        return null;
    }

    @Override
    protected List<AbstractLockInfo> getLockKey(BaseRequest request, ParamContext context) {
        return null;
    }
}
