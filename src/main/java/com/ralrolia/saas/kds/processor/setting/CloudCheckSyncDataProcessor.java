/*
 * Answers a cloud check-sync request with a fixed success result, without reading the request or
 * calling the injected settings service or client. trans yields no model and both validation hooks
 * do nothing. doBusiness returns a CommonBizDTO carrying Boolean.TRUE. The event and lock-key
 * hooks return null rather than lists.
 */
package com.ralrolia.saas.kds.processor.setting;

import com.ralrolia.saas.pos.common.event.EventMessage;
import com.ralrolia.saas.kds.common.lock.AbstractLockInfo;
import com.ralrolia.saas.kds.common.processor.AbstractProcessor;
import com.ralrolia.saas.kds.common.processor.context.ParamContext;
import com.ralrolia.saas.kds.kpos.setting.KdsSettingsServiceClient;
import com.ralrolia.saas.kds.model.setting.KdsDataVersionModel;
import com.ralrolia.saas.kds.prod.common.base.BaseRequest;
import com.ralrolia.saas.kds.service.basic.KdsSettingsService;
import com.ralrolia.saas.pos.kds.prod.dto.setting.CommonBizDTO;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class CloudCheckSyncDataProcessor extends AbstractProcessor<KdsDataVersionModel, BaseRequest, CommonBizDTO> {

    @Autowired
    private KdsSettingsService kdsSettingsService;
    @Autowired
    private KdsSettingsServiceClient kdsSettingsServiceClient;

    @Override
    protected KdsDataVersionModel trans(BaseRequest request, ParamContext context) {
        // Returns null as the model; doBusiness and event in this class never read their model
        // argument, so no code here dereferences it.
        return null;
    }

    @Override
    protected void preTransValidate(BaseRequest request, ParamContext context) {

    }

    @Override
    protected CommonBizDTO doBusiness(KdsDataVersionModel kdsDataVersionModel, ParamContext context) {
        // The result is identical for every request, since nothing before this line can vary it.
        return new CommonBizDTO(Boolean.TRUE);
    }

    @Override
    protected void afterTransValidate(KdsDataVersionModel kdsDataVersionModel, ParamContext context) {

    }

    @Override
    public List<EventMessage> event(KdsDataVersionModel kdsDataVersionModel, ParamContext context) {
        return null;
    }

    @Override
    protected List<AbstractLockInfo> getLockKey(BaseRequest request, ParamContext context) {
        // Null rather than an empty list is what the base processor receives for lock keys from
        // this class.
        return null;
    }

}
