/*
 * Request holding one order id and a string-to-string map; Lombok @Data generates its accessors.
 */
package com.ralrolia.saas.pos.hall.order.prod.client.request.buy;

import com.ralrolia.saas.pos.common.base.BaseRequest;
import lombok.Data;

import java.util.Map;

@Data
public class UpdateOrderExtraRequest extends BaseRequest {
    private String orderId;
    private Map<String, String> updateExtraMap;
}
