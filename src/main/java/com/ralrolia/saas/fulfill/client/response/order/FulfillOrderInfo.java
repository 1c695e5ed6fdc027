/*
 * Response holder that pairs one fulfillment order with its call record; Lombok @Data generates
 * the accessors, equals, hashCode and toString.
 */
package com.ralrolia.saas.fulfill.client.response.order;

import com.ralrolia.saas.fulfill.client.model.order.FulfillCallDTO;
import com.ralrolia.saas.fulfill.client.model.order.FulfillOrderDTO;
import lombok.Data;

@Data
public class FulfillOrderInfo {

    private FulfillOrderDTO fulfillOrder;

    private FulfillCallDTO fulfillCall;

}
