/*
 * Lombok data class with no fields; all instances compare equal.
 */
package com.ralrolia.saas.pos.base.capability.dto;

import lombok.Data;

@Data
public class FixDbStatusDTO {
}
