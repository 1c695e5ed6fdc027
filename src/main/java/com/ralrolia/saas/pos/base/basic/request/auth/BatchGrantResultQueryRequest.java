/*
 * Adds a grant order ID to the inherited batch grant fields, for looking up the result of a batch
 * grant.
 */
package com.ralrolia.saas.pos.base.basic.request.auth;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString(callSuper = true)
public class BatchGrantResultQueryRequest extends BatchGrantRequest {
    /**
     * 授权单号
     */
    private String grantOrderId;
}
