/*
 * Lombok @Data class that carries no fields of its own.
 */
package com.ralrolia.saas.pos.kitchen.print.dto.ticket;

import lombok.Data;

@Data
public class RepeatRuleDTO {
}
