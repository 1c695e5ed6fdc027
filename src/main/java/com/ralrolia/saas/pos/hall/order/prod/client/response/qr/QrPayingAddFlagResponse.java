/*
 * Declares no fields, so Lombok's @Data yields only equals, hashCode and toString over no state.
 */
package com.ralrolia.saas.pos.hall.order.prod.client.response.qr;

import lombok.Data;

@Data
public class QrPayingAddFlagResponse {
}
