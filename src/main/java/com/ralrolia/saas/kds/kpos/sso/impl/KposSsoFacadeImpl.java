/*
 * Implements login and logout by sending one request to a remote server through a KoubeiClient and
 * parsing the reply body as JSON into a typed CommonBizResult. Both methods follow the same steps:
 * build the client from the host in KposClientConfig, connect, build a server message from a path,
 * string request parameters and a one-element body array, send it, then parse the reply. A
 * ConnectException is logged and rethrown as a CommonBizException with KPOS_SERVER_CONNECT_ERR.
 * Any other exception propagates unchanged.
 */
package com.ralrolia.saas.kds.kpos.sso.impl;

import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.ralrolia.saas.kds.base.constants.LoggerName;
import com.ralrolia.saas.kds.common.config.KposClientConfig;
import com.ralrolia.saas.kds.dto.basic.account.SessionDTO;
import com.ralrolia.saas.kds.kpos.server.KposServerManager;
import com.ralrolia.saas.kds.kpos.server.client.KoubeiClient;
import com.ralrolia.saas.kds.kpos.server.exception.ConnectException;
import com.ralrolia.saas.kds.kpos.sso.KposSsoFacade;
import com.ralrolia.saas.kds.model.basic.LoginModel;
import com.ralrolia.saas.kds.prod.common.error.CommonErrorCode;
import com.ralrolia.saas.kds.prod.common.exception.CommonBizException;
import com.ralrolia.saas.kds.prod.common.util.JsonUtil;
import com.ralrolia.saas.pos.common.utils.LoggerUtil;
import com.ralrolia.saas.kds.prod.common.util.MapUtil;
import com.ralrolia.saas.kds.prod.common.util.ObjectUtil;
import com.ralrolia.saas.pos.common.base.CommonBizResult;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

/**
 * Each call opens its own connection to the configured host on KposServerManager.DEFAULT_PORT
 * and disconnects in finally, so no connection is kept between calls.
 */
@Component
public class KposSsoFacadeImpl implements KposSsoFacade {

    private static final Logger LOGGER = LoggerFactory.getLogger(LoggerName.SERVICE_LOG);

    @Override
    public CommonBizResult<SessionDTO> login(LoginModel loginModel) {
        // Declared outside the try so that finally can reach it; it stays null if the constructor
        // throws, and the null check in finally covers that case.
        KoubeiClient koubeiClient = null;
        try {
            koubeiClient = new KoubeiClient(KposClientConfig.getInstance().getHost(), KposServerManager.DEFAULT_PORT);
            // 先连接
            koubeiClient.connect();

            // Credentials go in the JSON body, while the device id is sent separately as a request
            // parameter.
            JSONObject body = new JSONObject();
            body.put("accountId", loginModel.getAccountId());
            body.put("password", loginModel.getPassword());
            Map<String, String> reqParam = MapUtil.newHashMap();
            reqParam.put("deviceId", loginModel.getDeviceId());
            //解析服务端传来的信息
            return JsonUtil.parseObject(koubeiClient.sendMessage(KposServerManager.buildServerMessage("/base/basic/sso/login",
                    reqParam, new Object[]{body})).getMessageBody(),
                    new TypeReference<CommonBizResult<SessionDTO>>() {
                    }.getType());

        } catch (ConnectException e) {
            // The connection failure becomes an unchecked business exception, so a caller gets a
            // thrown CommonBizException for this case rather than a failed result object.
            LoggerUtil.error(e, LOGGER, "login error");
            throw new CommonBizException(CommonErrorCode.KPOS_SERVER_CONNECT_ERR);
        } finally {
            // Runs on success, on the mapped ConnectException and on any other exception, so once
            // construction succeeds the connection is released on every path.
            if (ObjectUtil.isNotNull(koubeiClient)) {
                koubeiClient.disconnect();
            }
        }
    }

    @Override
    public CommonBizResult<Boolean> loginOut(String accountToken) {
        KoubeiClient koubeiClient = null;
        try {
            koubeiClient = new KoubeiClient(KposClientConfig.getInstance().getHost(), KposServerManager.DEFAULT_PORT);
            // 先连接
            koubeiClient.connect();

            // The token is the only request parameter; the body array holds a single empty map, so
            // no body fields are sent.
            Map<String, String> reqParam = new HashMap<>(1);
            reqParam.put("token", accountToken);

            // 解析服务端传来的信息
            return JsonUtil.parseObject(koubeiClient.sendMessage(KposServerManager.buildServerMessage("/base/basic/sso/loginOut",
                    reqParam, new Object[]{Collections.EMPTY_MAP})).getMessageBody(),
                    new TypeReference<CommonBizResult<Boolean>>() {
                    }.getType());

        } catch (ConnectException e) {
            // Same mapping as in login: log with the cause, then throw the connect error code as a
            // business exception.
            LoggerUtil.error(e, LOGGER, "loginOut error");
            throw new CommonBizException(CommonErrorCode.KPOS_SERVER_CONNECT_ERR);
        } finally {
            if (ObjectUtil.isNotNull(koubeiClient)) {
                koubeiClient.disconnect();
            }
        }
    }

}
