/*
 * Login request parameters whose only content is the certInfo passed to BaseParams.
 */
package com.ralrolia.saas.pos.sync.common.struct.params;

/**
 * 登录连接到消息中心请求消息实体
 */
public class LoginParams extends BaseParams {

    public LoginParams() {
    }

    public LoginParams(String certInfo) {
        super(certInfo);
    }
}
