/*
 * Lombok data class with no fields; all instances compare equal.
 */
package com.ralrolia.saas.pos.base.settings.client.response.possetting;

import lombok.Data;

@Data
public class ThirdDeviceResp {
}
