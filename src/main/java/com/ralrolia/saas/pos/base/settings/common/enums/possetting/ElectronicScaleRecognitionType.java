/*
 * Lombok data class, not an enum, with no fields; all instances compare equal.
 */
package com.ralrolia.saas.pos.base.settings.common.enums.possetting;

import lombok.Data;

@Data
public class ElectronicScaleRecognitionType {
}
