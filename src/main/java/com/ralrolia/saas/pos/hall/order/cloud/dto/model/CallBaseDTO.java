/*
 * Empty Lombok data class; its generated equality compares no fields, only type compatibility.
 */
package com.ralrolia.saas.pos.hall.order.cloud.dto.model;

import lombok.Data;

@Data
public class CallBaseDTO {
}
