/*
 * Declares no fields, so Lombok's @Data yields only equals, hashCode and toString over no state.
 */
package com.ralrolia.saas.pos.hall.order.prod.client.response.order;

import lombok.Data;

@Data
public class LocalLocalOrderSynEntityDTO {
}
