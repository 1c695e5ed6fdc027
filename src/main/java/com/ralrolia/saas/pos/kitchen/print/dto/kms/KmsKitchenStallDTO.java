/*
 * Lombok @Data class that declares no fields of its own.
 */
package com.ralrolia.saas.pos.kitchen.print.dto.kms;

import lombok.Data;

@Data
public class KmsKitchenStallDTO {
}
