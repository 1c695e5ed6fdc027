/*
 * Adds an order type to the inherited batch grant fields, for creating a grant order over the
 * whole list.
 */
package com.ralrolia.saas.pos.base.basic.request.auth;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString(callSuper = true)
public class BatchCreateGrantOrderRequest extends BatchGrantRequest {
    /**
     * 获得授权的工单类型
     */
    private String orderType;
}
