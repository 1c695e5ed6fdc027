/*
 * Extends GrantRequest with a grant order ID, for looking up the outcome of a single grant.
 */
package com.ralrolia.saas.pos.base.basic.request.auth;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString(callSuper = true)
public class GrantResultQueryRequest extends GrantRequest {
    /**
     * 授权单号
     */
    private String grantOrderId;
}
