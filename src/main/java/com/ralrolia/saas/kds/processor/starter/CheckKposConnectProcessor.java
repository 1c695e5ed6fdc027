/*
 * Checks connectivity to the KPOS server over the local network. Nothing in the request is read
 * and no model is built. In cloud mode no check runs and SUCCESS is returned; otherwise the result
 * wraps the boolean from KposLanManager.checkConnect.
 */
package com.ralrolia.saas.kds.processor.starter;

import com.ralrolia.saas.pos.common.event.EventMessage;
import com.ralrolia.saas.kds.common.lock.AbstractLockInfo;
import com.ralrolia.saas.kds.common.processor.AbstractProcessor;
import com.ralrolia.saas.kds.common.processor.context.ParamContext;
import com.ralrolia.saas.kds.context.LocalServerSpringHolder;
import com.ralrolia.saas.kds.kpos.lan.KposLanManager;
import com.ralrolia.saas.kds.model.basic.KposServerModel;
import com.ralrolia.saas.kds.prod.common.base.BaseRequest;
import com.ralrolia.saas.pos.common.util.BooleanUtil;
import com.ralrolia.saas.pos.kds.prod.dto.setting.CommonBizDTO;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class CheckKposConnectProcessor extends AbstractProcessor<KposServerModel, BaseRequest, CommonBizDTO> {

    @Autowired
    private KposLanManager kposLanManager;

    @Override
    protected void preTransValidate(BaseRequest request, ParamContext context) {

    }

    @Override
    protected KposServerModel trans(BaseRequest request, ParamContext context) {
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
            // In cloud mode no LAN check runs, so this call always reports success.
            return CommonBizDTO.SUCCESS;
        } else {
            // Outside cloud mode the DTO wraps checkConnect's boolean directly, so the caller sees
            // its outcome as the result.
            return new CommonBizDTO(kposLanManager.checkConnect());
        }
    }

    @Override
    public List<EventMessage> event(KposServerModel model, ParamContext context) {
        return null;
    }
}
