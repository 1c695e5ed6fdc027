/*
 * Empty Lombok data class; with no fields, generated equality compares no values.
 */
package com.ralrolia.saas.pos.hall.order.prod.client.dto.sequence;

import lombok.Data;

@Data
public class PosSequenceDTO {
}
