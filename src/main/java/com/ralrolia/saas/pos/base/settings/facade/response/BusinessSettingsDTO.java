/*
 * Lombok data class with no fields; all instances compare equal.
 */
package com.ralrolia.saas.pos.base.settings.facade.response;

import lombok.Data;

@Data
public class BusinessSettingsDTO {
}
