/*
 * Single-code grant submitted with a short code, adding the short code and a grant order ID to
 * GrantRequest's account, code, value and request number.
 */
package com.ralrolia.saas.pos.base.basic.request.auth;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString(callSuper = true)
public class ShortCodeGrantRequest extends GrantRequest {
    /**
     * 授权码
     */
    private String shortCode;

    /**
     * 授权单号
     */
    private String grantOrderId;
}
