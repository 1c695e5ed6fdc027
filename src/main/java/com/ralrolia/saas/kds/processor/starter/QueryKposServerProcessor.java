/*
 * Returns the KPOS server settings stored for this device and is refused in cloud mode. No request
 * data is used and trans builds no model. doBusiness reads the server through KposService and
 * converts it to a KposServerDTO with KdsSettingTransform.
 */
package com.ralrolia.saas.kds.processor.starter;

import com.ralrolia.saas.pos.common.event.EventMessage;
import com.ralrolia.saas.kds.common.lock.AbstractLockInfo;
import com.ralrolia.saas.kds.common.processor.AbstractProcessor;
import com.ralrolia.saas.kds.common.processor.context.ParamContext;
import com.ralrolia.saas.kds.context.LocalServerSpringHolder;
import com.ralrolia.saas.kds.dto.basic.KposServerDTO;
import com.ralrolia.saas.kds.model.BaseModel;
import com.ralrolia.saas.kds.model.basic.KposServerModel;
import com.ralrolia.saas.kds.prod.common.base.BaseRequest;
import com.ralrolia.saas.kds.prod.common.error.CommonErrorCode;
import com.ralrolia.saas.kds.prod.common.util.AssertUtil;
import com.ralrolia.saas.kds.service.basic.KposService;
import com.ralrolia.saas.kds.transform.setting.KdsSettingTransform;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class QueryKposServerProcessor extends AbstractProcessor<BaseModel, BaseRequest, KposServerDTO> {

    @Autowired
    private KdsSettingTransform kdsSettingTransform;

    @Autowired
    private KposService kposService;

    @Override
    protected void preTransValidate(BaseRequest request, ParamContext context) {
        // This is the same cloud-mode guard used by the connect and save processors: cloud mode
        // fails with ILLEGAL_PARAMETERS.
        AssertUtil.isFalse(LocalServerSpringHolder.get().isCloudMode(), CommonErrorCode.ILLEGAL_PARAMETERS, "云端模式不能使用");
    }

    @Override
    protected BaseModel trans(BaseRequest request, ParamContext context) {
        // No model is needed, because the query takes all its data from stored settings.
        return null;
    }

    @Override
    protected void afterTransValidate(BaseModel model, ParamContext context) {
    }

    @Override
    protected List<AbstractLockInfo> getLockKey(BaseRequest request, ParamContext context) {
        return null;
    }

    @Override
    protected KposServerDTO doBusiness(BaseModel model, ParamContext context) {
        // The stored settings are read on every call; the model argument is null and unused.
        KposServerModel server = kposService.getKposServer();
        return kdsSettingTransform.toKposServerDTO(server);
    }

    @Override
    public List<EventMessage> event(BaseModel model, ParamContext context) {
        return null;
    }
}
