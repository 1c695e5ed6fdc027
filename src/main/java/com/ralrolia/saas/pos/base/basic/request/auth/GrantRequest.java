/*
 * Adds the ID of the account awaiting authorization to GrantBaseRequest's code, value and request
 * number.
 */
package com.ralrolia.saas.pos.base.basic.request.auth;

import lombok.Setter;
import lombok.ToString;

@Setter
@ToString(callSuper = true)
public class GrantRequest extends GrantBaseRequest {
    /**
     * 待授权人账号ID
     */
    private String accountId;

    public String getAccountId() {
        return accountId;
    }
}
