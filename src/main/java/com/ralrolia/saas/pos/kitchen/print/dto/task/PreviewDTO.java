/*
 * Lombok @Data class with no declared fields or methods.
 */
package com.ralrolia.saas.pos.kitchen.print.dto.task;

import lombok.Data;

@Data
public class PreviewDTO {
}
