/*
 * Request carrying an order id and a boolean flag.
 */
package com.ralrolia.saas.fulfill.client.request.order;

import com.ralrolia.saas.pos.common.base.BaseRequest;
import lombok.Data;

@Data
public class QueryFulfillInfoRequest extends BaseRequest {

    private String orderId;

    /**
     * Primitive that defaults to true, and Lombok names its getter isCallFlag.
     */
    private boolean callFlag = true;
}
