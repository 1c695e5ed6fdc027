/*
 * General login request combining login type, account id or mobile number, password, a primitive
 * force-login flag and a scan-login token, plus a deprecated token field.
 */
package com.ralrolia.saas.pos.base.basic.request.account;

import com.ralrolia.saas.pos.common.base.BaseRequest;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@ToString(callSuper = true)
@Getter
@Setter
public class LoginRequest extends BaseRequest {
    /**
     * 登录方式
     */
    private String loginType;

    /**
     * 登录账号/手机号
     */
    private String accountId;

    private String password;

    /**
     * 是否强制登录，默认是false
     */
    private boolean forceLogin = false;

    /**
     * 当前扫码登录基础授权token
     */
    private String scanQrToken;

    /**
     * saas侧授权token
     */
    @Deprecated
    private String saasToken;
}
