/*
 * Single-code counterpart of the batch create-order request, adding the order type to
 * GrantRequest's fields.
 */
package com.ralrolia.saas.pos.base.basic.request.auth;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString(callSuper = true)
public class CreateGrantOrderRequest extends GrantRequest {
    /**
     * 获得授权的工单类型
     */
    private String orderType;
}
