/*
 * Base processor that gives subclasses two ways to build remote-call proxies from the current RPC
 * context, and supplies do-nothing defaults for every processing hook inherited from
 * AbstractProcessor. Both builders read the token and device id from RpcContextManager, fall back
 * to empty values when no context is set, and always tag the request origin as KDS. The auth
 * variant also attaches authorization details for the calling user.
 */
package com.ralrolia.saas.kds.processor;

import com.ralrolia.saas.pos.common.event.EventMessage;
import com.ralrolia.saas.kds.common.handler.rpc.context.RpcContext;
import com.ralrolia.saas.kds.common.handler.rpc.context.RpcContextManager;
import com.ralrolia.saas.kds.common.lock.AbstractLockInfo;
import com.ralrolia.saas.kds.common.processor.AbstractProcessor;
import com.ralrolia.saas.kds.common.processor.context.ParamContext;
import com.ralrolia.saas.kds.kpos.server.client.ServerClientProxy;
import com.ralrolia.saas.kds.prod.common.base.BaseRequest;
import com.ralrolia.saas.kds.prod.common.base.UserInfo;
import com.ralrolia.saas.kds.prod.common.util.JsonUtil;
import com.ralrolia.saas.kds.prod.common.util.ObjectUtil;
import com.ralrolia.saas.kds.prod.common.util.StringUtil;
import com.ralrolia.saas.pos.base.basic.dto.enums.AuthResourceEnum;
import com.ralrolia.saas.pos.common.enums.RequestOriginEnum;
import com.ralrolia.saas.pos.common.model.AuthInfo;

import java.util.List;

public class KposBaseProcess<BizModel, R extends BaseRequest, BR> extends AbstractProcessor<BizModel, R, BR> {
    /**
     * 创建远程调用代理对象，自动从RpcContext中获取token和deviceId，添加requestOrigin=KDS
     */
    public <F> F createFacade(Class<F> clz) {
        // Empty strings are used when there is no current context, and the overload below still
        // sends them as headers.
        String token = "", deviceId = "";
        if (ObjectUtil.isNotNull(RpcContextManager.getRpcContext())) {
            token = RpcContextManager.getRpcContext().getToken();
            deviceId = RpcContextManager.getRpcContext().getDeviceId();
        }

        return createFacade(clz, token, deviceId);
    }

    /**
     * 创建远程调用代理对象，添加token和deviceId，并添加requestOrigin=KDS
     */
    public <F> F createFacade(Class<F> clz, String token, String deviceId) {
        // Headers are put even when their values are empty, in the order device id, token, origin.
        return ServerClientProxy.create(clz)
                .putHeader("deviceId", deviceId)
                .putHeader("token", token)
                .putHeader("requestOrigin", RequestOriginEnum.KDS.getValue()).build();
    }

    /**
     * 创建远程调用代理对象，自动从RpcContext中获取token和deviceId，添加requestOrigin=KDS,添加authInfo
     */
    public <F> F createAuthFacade(Class<F> clz, AuthResourceEnum resource) {
        // Unlike createFacade, headers here are added only when their values are present, so a
        // missing context sends no token, device id or auth info at all.
        String token = "", deviceId = "";
        RpcContext rpcContext = RpcContextManager.getRpcContext();
        UserInfo userInfo = null;
        if (ObjectUtil.isNotNull(rpcContext)) {
            token = RpcContextManager.getRpcContext().getToken();
            deviceId = RpcContextManager.getRpcContext().getDeviceId();
            userInfo = rpcContext.getUserInfo();
        }

        ServerClientProxy serverClientProxy = ServerClientProxy.create(clz);
        if (StringUtil.isNotBlank(deviceId)) {
            serverClientProxy.putHeader("deviceId", deviceId);
        }

        if (StringUtil.isNotBlank(token)) {
            serverClientProxy.putHeader("token", token);
        }

        // Auth info is serialized to JSON with type NORMAL, the resource code, and the context
        // user's account id and name; without a user in the context the header is left out.
        if (userInfo != null) {
            AuthInfo authInfo = new AuthInfo();
            authInfo.setAuthType("NORMAL");
            authInfo.setAuthCode(resource.getCode());
            authInfo.setGrantAccountId(userInfo.getAccountId());
            authInfo.setGrantUserName(userInfo.getUserName());
            serverClientProxy.putHeader("authInfo", JsonUtil.toJSONString(authInfo));
        }

        // These two headers are added on every call, whatever the context holds.
        serverClientProxy.putHeader("authWay", "ANNOTATION");
        serverClientProxy.putHeader("requestOrigin", RequestOriginEnum.KDS.getValue());

        return (F) serverClientProxy.build();
    }


    /**
     * 业务处理
     */
    @Override
    protected BR doBusiness(BizModel bizModel, ParamContext paramContext) {
        // The default hooks return null or do nothing; subclasses override the ones their request
        // needs.
        return null;
    }


    /**
     * 请求数据转换
     *
     * @param r            原始请求
     */
    @Override
    protected BizModel trans(R r, ParamContext paramContext) {
        return null;
    }

    /**
     * 事前校验方法
     *
     * @param r            原始请求
     */
    @Override
    protected void preTransValidate(R r, ParamContext paramContext) {

    }

    /**
     * 事后校验方法
     */
    @Override
    protected void afterTransValidate(BizModel bizModel, ParamContext paramContext) {

    }

    /**
     * 事件触发
     */
    @Override
    public List<EventMessage> event(BizModel bizModel, ParamContext paramContext) {
        return null;
    }

    @Override
    protected List<AbstractLockInfo> getLockKey(R request, ParamContext paramContext) {
        return null;
    }
}
