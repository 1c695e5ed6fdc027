/*
 * Login request keyed by account id with password and secret key, plus a primitive force-login
 * flag; Lombok generates accessors and a toString including BaseRequest fields.
 */
package com.ralrolia.saas.pos.base.basic.request.account;

import com.ralrolia.saas.pos.common.base.BaseRequest;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@ToString(callSuper = true)
@Getter
@Setter
public class LoginByAccountIdRequest extends BaseRequest {
    private String accountId;
    private String password;
    private String secretKey;
    /**
     * 是否强制登录，默认是false
     */
    private boolean forceLogin = false;
}
