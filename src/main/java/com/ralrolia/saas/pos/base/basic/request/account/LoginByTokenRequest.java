/*
 * Deprecated login request holding a mobile number, a secret key and a primitive force-login flag,
 * with Lombok-generated accessors.
 */
package com.ralrolia.saas.pos.base.basic.request.account;

import com.ralrolia.saas.pos.common.base.BaseRequest;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@ToString(callSuper = true)
@Getter
@Setter
@Deprecated
public class LoginByTokenRequest extends BaseRequest {
    private String mobile;
    private String secretKey;
    /**
     * 是否强制登录，默认是false
     */
    private boolean forceLogin = false;
}
