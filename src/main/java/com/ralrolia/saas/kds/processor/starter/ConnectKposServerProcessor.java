/*
 * Connects this device to a KPOS server and is refused in cloud mode. If the request gives no
 * server IP, the stored server from KposService is used. If it gives one, a new model is built for
 * the local device with that single IP and localSettingFlag set to false. doBusiness connects with
 * that model. If KposVCHelper.allowSetKdsDevice returns true, it also registers the model's device
 * id as master through KposService.
 */
package com.ralrolia.saas.kds.processor.starter;

import com.ralrolia.saas.pos.common.event.EventMessage;
import com.ralrolia.saas.kds.common.helper.KposVCHelper;
import com.ralrolia.saas.kds.common.lock.AbstractLockInfo;
import com.ralrolia.saas.kds.common.processor.AbstractProcessor;
import com.ralrolia.saas.kds.common.processor.context.ParamContext;
import com.ralrolia.saas.kds.context.LocalServerSpringHolder;
import com.ralrolia.saas.kds.facade.basic.request.KposServerRequest;
import com.ralrolia.saas.kds.model.basic.KposServerModel;
import com.ralrolia.saas.kds.prod.common.error.CommonErrorCode;
import com.ralrolia.saas.kds.prod.common.util.AssertUtil;
import com.ralrolia.saas.kds.service.basic.KposService;
import com.ralrolia.saas.pos.kds.prod.dto.setting.CommonBizDTO;

import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * 连接KPOS服务
 **/
@Component
public class ConnectKposServerProcessor extends AbstractProcessor<KposServerModel, KposServerRequest, CommonBizDTO> {

    @Autowired
    private KposService kposService;

    @Override
    protected void preTransValidate(KposServerRequest request, ParamContext context) {
        // Any request made while the local server runs in cloud mode is rejected with
        // ILLEGAL_PARAMETERS.
        AssertUtil.isFalse(LocalServerSpringHolder.get().isCloudMode(), CommonErrorCode.ILLEGAL_PARAMETERS, "云端模式不能使用");
    }

    @Override
    protected KposServerModel trans(KposServerRequest request, ParamContext context) {
        // A blank IP (null, empty or whitespace only, per StringUtils.isBlank) falls back to the
        // stored KPOS server settings.
        if (StringUtils.isBlank(request.getServerIp())) {
            return kposService.getKposServer();
        } else {
            KposServerModel model = new KposServerModel();
            model.setDeviceId(LocalServerSpringHolder.get().getDeviceId());
            // An explicit IP is wrapped in a one-element array, so only that address is used for
            // this connection.
            model.setServerIps(new String[] {request.getServerIp()});
            model.setLocalSettingFlag(false);
            return model;
        }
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
        kposService.connectKposServer(model);
        // Master registration is gated by the helper. When it returns false, the connection is
        // still made and SUCCESS is returned.
        if (KposVCHelper.allowSetKdsDevice()) {
            // This device id comes from the model. It is the local device id when an IP was given,
            // or the stored server's device id otherwise.
            kposService.setMasterDevice(model.getDeviceId());
        }
        return CommonBizDTO.SUCCESS;
    }

    @Override
    public List<EventMessage> event(KposServerModel model, ParamContext context) {
        return null;
    }
}
