package com.ralrolia.saas.kmqtt.spi;

import com.ralrolia.saas.kmqtt.spi.model.AuthResult;
import com.ralrolia.saas.kmqtt.spi.model.ConnAuth;
import com.ralrolia.saas.kmqtt.transport.Resp;

/**
 * kmqtt连接认证
 *
 * 
 */
public interface KmqttAuth {
    /**
     * 连接凭证授权，连接合法性认证
     * @param connAuth 连接基础校验参数
     * @return 校验结果
     */
    Resp<AuthResult> auth(ConnAuth connAuth);
}
