/*
 * Request carrying a single order id, with Lombok-generated accessors.
 */
package com.ralrolia.saas.fulfill.client.request.order;

import com.ralrolia.saas.pos.common.base.BaseRequest;
import lombok.Data;

@Data
public class CleanFulfillOrderRequest extends BaseRequest {

    private String orderId;

}
