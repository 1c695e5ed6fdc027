/*
 * Holds no fields; Lombok still generates equals, hashCode and toString for it.
 */
package com.ralrolia.saas.pos.hall.order.cloud.client.service.request.ops;

import lombok.Data;

@Data
public class PosShopOpsDTO {
}
