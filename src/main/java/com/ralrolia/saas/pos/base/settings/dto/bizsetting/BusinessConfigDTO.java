/*
 * Lombok data class with no fields; all instances compare equal.
 */
package com.ralrolia.saas.pos.base.settings.dto.bizsetting;

import lombok.Data;

@Data
public class BusinessConfigDTO {
}
