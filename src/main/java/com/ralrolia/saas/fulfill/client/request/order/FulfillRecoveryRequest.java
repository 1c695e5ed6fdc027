/*
 * Request whose only own field is a FulfillOrderInfo, a type from the response package.
 */
package com.ralrolia.saas.fulfill.client.request.order;

import com.ralrolia.saas.fulfill.client.response.order.FulfillOrderInfo;
import com.ralrolia.saas.pos.common.base.BaseRequest;
import lombok.Data;

@Data
public class FulfillRecoveryRequest extends BaseRequest {

    private FulfillOrderInfo fulfillOrderInfo;
}
