/*
 * Pairs an order id with a pending-dish flag held as a String; Lombok @Data generates its
 * accessors.
 */
package com.ralrolia.saas.pos.hall.order.prod.client.request.buy;

import com.ralrolia.saas.pos.common.base.BaseRequest;
import lombok.Data;

@Data
public class ModifyOrderHasPendingDishFlagRequest extends BaseRequest {

    private String orderId;

    private String hasPendingDishFlag;

}
