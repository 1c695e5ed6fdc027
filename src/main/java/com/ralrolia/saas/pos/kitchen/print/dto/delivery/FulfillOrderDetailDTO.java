/*
 * Lombok @Data class that declares no fields at all.
 */
package com.ralrolia.saas.pos.kitchen.print.dto.delivery;

import lombok.Data;

@Data
public class FulfillOrderDetailDTO {
}
