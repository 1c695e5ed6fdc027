/*
 * Generic request describing one operation on an order, with selected item ids, operation type and
 * note, and a business action.
 */
package com.ralrolia.saas.fulfill.client.request.order;

import com.ralrolia.saas.pos.common.base.BaseRequest;
import lombok.Data;

import java.util.List;

@Data
public class FulfillOrderRequest<T> extends BaseRequest {

    private List<String> orderItemIds;

    private String operateType;

    private String operateNote;

    private String orderId;

    private String orderNo;

    private String bizAction;

    /**
     * The payload's type is fixed by each caller's choice of T.
     */
    private T data;
}
