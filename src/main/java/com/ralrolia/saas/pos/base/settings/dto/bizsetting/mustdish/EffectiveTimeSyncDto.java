/*
 * Serializable Lombok data class with no fields; all instances compare equal.
 */
package com.ralrolia.saas.pos.base.settings.dto.bizsetting.mustdish;

import java.io.Serializable;

import lombok.Data;

@Data
public class EffectiveTimeSyncDto implements Serializable {
}
