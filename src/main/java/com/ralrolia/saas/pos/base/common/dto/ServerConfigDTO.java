/*
 * Lombok data class with no fields; all instances compare equal.
 */
package com.ralrolia.saas.pos.base.common.dto;

import lombok.Data;

@Data
public class ServerConfigDTO {
}
