/*
 * Lombok @Data response type with no fields, so it carries no data beyond its type.
 */
package com.ralrolia.saas.pos.hall.cart.client.response.open.platform;

import lombok.Data;

@Data
public class ClearOrderAssetAndPointResponse {
}
