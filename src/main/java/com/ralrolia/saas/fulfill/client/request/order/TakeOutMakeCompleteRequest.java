/*
 * Request carrying a business id and an order id, with Lombok-generated accessors.
 */
package com.ralrolia.saas.fulfill.client.request.order;

import com.ralrolia.saas.pos.common.base.BaseRequest;
import lombok.Data;

@Data
public class TakeOutMakeCompleteRequest extends BaseRequest {

    private String businessId;

    private String orderId;

}
