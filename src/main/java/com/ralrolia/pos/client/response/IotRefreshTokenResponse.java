/*
 * Carries a device access token and its refresh token, both marked non-null for bean validation.
 */
package com.ralrolia.pos.client.response;

import com.ralrolia.pos.client.domain.DeviceTokenDTO;
import lombok.Data;

import javax.validation.constraints.NotNull;

@Data
public class IotRefreshTokenResponse {
    @NotNull
    private DeviceTokenDTO token;
    @NotNull
    private DeviceTokenDTO refreshToken;
}
