/*
 * Grant request that adds an already encrypted password to GrantRequest's fields.
 */
package com.ralrolia.saas.pos.base.basic.request.auth;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString(callSuper = true)
public class PwdGrantRequest extends GrantRequest {
    /**
     * 经过加密的密码
     */
    private String password;
}
