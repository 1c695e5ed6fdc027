/*
 * Holds no fields and extends no request base; Lombok generates its equals and hashCode.
 */
package com.ralrolia.saas.pos.hall.order.prod.client.request.dinner;

import lombok.Data;

@Data
public class UpdateCancelPrePayOrder {
}
