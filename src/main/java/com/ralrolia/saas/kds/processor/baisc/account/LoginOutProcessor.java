/*
 * Logs the current user out. It first ends the user's work on the calling device. When the local
 * server is not in cloud mode, it also tells the KPOS single sign-on service to end the token.
 * Finally it clears the local session through SsoService. The device id and token come from the
 * RPC context. No events or locks are declared.
 */
package com.ralrolia.saas.kds.processor.baisc.account;

import com.ralrolia.saas.kds.base.constants.LoggerName;
import com.ralrolia.saas.pos.common.event.EventMessage;
import com.ralrolia.saas.kds.common.handler.rpc.context.RpcContext;
import com.ralrolia.saas.kds.common.handler.rpc.context.RpcContextManager;
import com.ralrolia.saas.kds.common.lock.AbstractLockInfo;
import com.ralrolia.saas.kds.common.processor.AbstractProcessor;
import com.ralrolia.saas.kds.common.processor.context.ParamContext;
import com.ralrolia.saas.kds.context.LocalServerSpringContext;
import com.ralrolia.saas.kds.context.LocalServerSpringHolder;
import com.ralrolia.saas.kds.kpos.sso.KposSsoFacade;
import com.ralrolia.saas.kds.model.BaseModel;
import com.ralrolia.saas.kds.model.basic.SessionModel;
import com.ralrolia.saas.kds.prod.common.base.BaseRequest;
import com.ralrolia.saas.pos.common.util.BooleanUtil;
import com.ralrolia.saas.kds.prod.common.util.ListUtil;
import com.ralrolia.saas.pos.common.utils.LoggerUtil;
import com.ralrolia.saas.kds.prod.common.util.ObjectUtil;
import com.ralrolia.saas.kds.service.basic.SsoService;
import com.ralrolia.saas.kds.service.work.WorkerService;
import com.ralrolia.saas.pos.common.base.CommonBizResult;
import com.ralrolia.saas.pos.kds.prod.dto.setting.CommonBizDTO;

import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class LoginOutProcessor extends AbstractProcessor<BaseModel, BaseRequest, CommonBizDTO> {

    private static final Logger LOGGER = LoggerFactory.getLogger(LoggerName.SERVICE_LOG);

    @Autowired
    private KposSsoFacade kposSsoFacade;

    @Autowired
    private SsoService ssoService;

    @Autowired
    private WorkerService workerService;

    @Override
    protected void preTransValidate(BaseRequest request, ParamContext context) {

    }

    @Override
    protected void afterTransValidate(BaseModel model, ParamContext context) {

    }

    @Override
    protected BaseModel trans(BaseRequest request, ParamContext context) {
        BaseModel baseModel = new BaseModel();
        baseModel.setBrandId(request.getBrandId());
        baseModel.setShopId(request.getShopId());
        return baseModel;
    }

    @Override
    protected CommonBizDTO doBusiness(BaseModel model, ParamContext context) {
        // The RPC context is read before the try block, and both the device id and the token below
        // come from it rather than from the request.
        RpcContext rpcContext = RpcContextManager.getRpcContext();
        try {
            // 结束当前员工在本设备上的工作
            SessionModel sessionModel = ssoService.checkLoginAndGet();
            String deviceId = rpcContext.getDeviceId();
            if (ObjectUtil.isNotNull(sessionModel)) {
                workerService.endWork(deviceId, ListUtil.toList(sessionModel.getAccountId()));
            }
            // 调退出
            LocalServerSpringContext localServerContext = LocalServerSpringHolder.get();
            String token = rpcContext.getToken();
            // The remote logout runs only outside cloud mode and only with a non-blank token. Its
            // outcome is just logged, and a failed result does not stop the local logout.
            if (BooleanUtil.isFalse(localServerContext.isCloudMode()) && StringUtils.isNotBlank(token)) {
                CommonBizResult<Boolean> result = kposSsoFacade.loginOut(token);
                LoggerUtil.info(LOGGER, "kpos loginOut state:{0}", result.isSuccess());
            }
        }
        catch (Exception e) {
            // Any exception from ending work or from the remote logout is logged and swallowed, so
            // the local session is still cleared below and the call still reports success.
            LoggerUtil.error(e, LOGGER, "kpos loginOut error");
        }
        // Placing this after the try block makes it run whether or not the remote steps failed. It
        // also comes after the session lookup, so the account id is read before the session is
        // cleared.
        ssoService.loginOut();
        return CommonBizDTO.SUCCESS;
    }

    @Override
    public List<EventMessage> event(BaseModel model, ParamContext context) {
        return null;
    }

    @Override
    protected List<AbstractLockInfo> getLockKey(BaseRequest request, ParamContext context) {
        return null;
    }
}
