/*
 * Builds remote facade proxies through ServerClientProxy and attaches headers naming the calling
 * device, its token and the KDS request origin. Callers reach it through a lazily created
 * singleton. createFacade either reads token and deviceId from the current RpcContext or takes
 * them as arguments. createAuthFacade reads the same context, also attaches an authInfo JSON built
 * from the context's user and the given auth code, and marks the call with authWay ANNOTATION.
 */
package com.ralrolia.saas.kds.kpos;

import com.ralrolia.saas.kds.common.handler.rpc.context.RpcContext;
import com.ralrolia.saas.kds.common.handler.rpc.context.RpcContextManager;
import com.ralrolia.saas.kds.kpos.server.client.ServerClientProxy;
import com.ralrolia.saas.kds.prod.common.base.UserInfo;
import com.ralrolia.saas.kds.prod.common.util.JsonUtil;
import com.ralrolia.saas.kds.prod.common.util.ObjectUtil;
import com.ralrolia.saas.kds.prod.common.util.StringUtil;
import com.ralrolia.saas.pos.base.basic.dto.enums.AuthResourceEnum;
import com.ralrolia.saas.pos.common.enums.RequestOriginEnum;
import com.ralrolia.saas.pos.common.model.AuthInfo;

public class KposFacadeCreateUtil {

    private static KposFacadeCreateUtil kposFacadeCreateUtil;

    private KposFacadeCreateUtil(){

    }

    /**
     * Lazily creates the shared instance. The second null check inside the lock stops two threads
     * that both saw null from each building one.
     */
    public static KposFacadeCreateUtil getInstance(){
        if(ObjectUtil.isNull(kposFacadeCreateUtil)){
            synchronized (KposFacadeCreateUtil.class){
                if(ObjectUtil.isNull(kposFacadeCreateUtil)){
                    kposFacadeCreateUtil = new KposFacadeCreateUtil();
                }
            }
        }
        return kposFacadeCreateUtil;
    }

    /**
     * 创建kpos classclient
     */
    public <F> F createFacade(Class<F> facadeClas){
        // With no RpcContext bound, empty strings rather than null are passed on as header values.
        String token = "";
        String deviceId = "";
        if(ObjectUtil.isNotNull(RpcContextManager.getRpcContext())) {
            token = RpcContextManager.getRpcContext().getToken();
            deviceId = RpcContextManager.getRpcContext().getDeviceId();
        }

        return createFacade(facadeClas,token,deviceId);
    }

    /**
     * All three headers are put even when token or deviceId is empty, unlike createAuthFacade,
     * which skips blank ones.
     */
    public <F> F createFacade(Class<F> facadeClas,String token,String deviceId){
        return ServerClientProxy.create(facadeClas)
                .putHeader("deviceId", deviceId)
                .putHeader("token", token)
                .putHeader("requestOrigin", RequestOriginEnum.KDS.getValue())
                .build();
    }

    public <F> F createAuthFacade(Class<F> facadeClas,AuthResourceEnum authCode){
        //获取session
        String token = "";
        String deviceId = "";
        UserInfo userInfo = null;

        // The context is read once and reused for token, deviceId and user, so all three come from
        // the same context.
        RpcContext context = RpcContextManager.getRpcContext();
        if(ObjectUtil.isNotNull(context)) {
            token = context.getToken();
            deviceId = context.getDeviceId();
            userInfo = context.getUserInfo();
        }

        ServerClientProxy serverClientProxy = ServerClientProxy.create(facadeClas);
        // Blank deviceId or token values are left out of the headers entirely.
        if(StringUtil.isNotBlank(deviceId))
            serverClientProxy.putHeader("deviceId", deviceId);
        if(StringUtil.isNotBlank(token))
            serverClientProxy.putHeader("token", token);
        //获取授权信息
        if(userInfo != null) {
            // authCode is only dereferenced here, so a null authCode fails only when the context
            // carries a user.
            AuthInfo authInfo = new AuthInfo();
            authInfo.setAuthType("NORMAL");
            authInfo.setAuthCode(authCode.getCode());
            authInfo.setGrantAccountId(userInfo.getAccountId());
            authInfo.setGrantUserName(userInfo.getUserName());
            serverClientProxy.putHeader("authInfo", JsonUtil.toJSONString(authInfo));
        }
        // authWay and requestOrigin are sent on every call, whether or not authInfo was attached.
        serverClientProxy.putHeader("authWay", "ANNOTATION");
        serverClientProxy.putHeader("requestOrigin", RequestOriginEnum.KDS.getValue());
        // The cast is unchecked and relies on build returning a proxy of facadeClas.
        return (F)serverClientProxy.build();
    }

}
