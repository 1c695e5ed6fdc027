/*
 * Stores a KPOS server IP for the local device, outside cloud mode only. The request must carry a
 * non-blank IP. trans builds a model holding the local device id and that IP as a one-element
 * array. doBusiness hands the model to KposService.saveKposServerIp and then returns SUCCESS.
 * Unlike the connect processor, it neither sets localSettingFlag nor opens a connection.
 */
package com.ralrolia.saas.kds.processor.starter;

import com.ralrolia.saas.kds.base.error.CommonErrorCode;
import com.ralrolia.saas.pos.common.event.EventMessage;
import com.ralrolia.saas.kds.common.lock.AbstractLockInfo;
import com.ralrolia.saas.kds.common.processor.AbstractProcessor;
import com.ralrolia.saas.kds.common.processor.context.ParamContext;
import com.ralrolia.saas.kds.context.LocalServerSpringHolder;
import com.ralrolia.saas.kds.facade.basic.request.KposServerRequest;
import com.ralrolia.saas.kds.model.basic.KposServerModel;
import com.ralrolia.saas.kds.prod.common.util.AssertUtil;
import com.ralrolia.saas.kds.service.basic.KposService;
import com.ralrolia.saas.pos.kds.prod.dto.setting.CommonBizDTO;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class SaveKposServerProcessor extends AbstractProcessor<KposServerModel, KposServerRequest, CommonBizDTO> {

    @Autowired
    private KposService kposService;

    @Override
    protected void preTransValidate(KposServerRequest request, ParamContext context) {
        // The cloud-mode check comes first, so a cloud-mode request is refused even when it
        // carries a valid IP.
        AssertUtil.isFalse(LocalServerSpringHolder.get().isCloudMode(), CommonErrorCode.ILLEGAL_PARAMETERS, "云端模式不能使用");
        // Only blankness is checked here; any other string passes into the model unchanged.
        AssertUtil.isNotBlank(request.getServerIp(), CommonErrorCode.ILLEGAL_PARAMETERS, "ip地址不能为空");
    }

    @Override
    protected KposServerModel trans(KposServerRequest request, ParamContext context) {
        KposServerModel model = new KposServerModel();
        // The device id comes from the local server context, not from the request.
        model.setDeviceId(LocalServerSpringHolder.get().getDeviceId());
        model.setServerIps(new String[] {request.getServerIp()});
        return model;
    }

    @Override
    protected void afterTransValidate(KposServerModel model, ParamContext context) {
    }

    @Override
    protected List<AbstractLockInfo> getLockKey(KposServerRequest request, ParamContext context) {
        return null;
    }

    @Override
    protected CommonBizDTO doBusiness(KposServerModel model, ParamContext context) {
        // This step only saves the IP; connecting is handled by the connect processor.
        kposService.saveKposServerIp(model);
        return CommonBizDTO.SUCCESS;
    }

    @Override
    public List<EventMessage> event(KposServerModel model, ParamContext context) {
        return null;
    }
}
