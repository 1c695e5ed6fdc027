/*
 * Request pairing a temporary token with a password; Lombok generates accessors and a toString
 * that includes BaseRequest fields.
 */
package com.ralrolia.saas.pos.base.basic.request.account;

import com.ralrolia.saas.pos.common.base.BaseRequest;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@ToString(callSuper = true)
@Setter
@Getter
public class TemporaryTokenRequest extends BaseRequest {
    /**
     * 临时token
     */
    private String temporaryToken;

    /**
     * 密码
     */
    private String password;

}
