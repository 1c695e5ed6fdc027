/*
 * Pairs an order id with an order change status string, with accessors generated by Lombok @Data.
 */
package com.ralrolia.saas.pos.hall.order.prod.client.request.buy;

import com.ralrolia.saas.pos.common.base.BaseRequest;
import lombok.Data;

@Data
public class ModifyOrderStatusRequest extends BaseRequest {

    private String orderId;

    private String orderChangeStatus;

}
