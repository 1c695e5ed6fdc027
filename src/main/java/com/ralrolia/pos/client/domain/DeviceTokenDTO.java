/*
 * Device token and expiration, constrained by Bean Validation when a validator checks it.
 */
package com.ralrolia.pos.client.domain;

import lombok.Data;

import javax.validation.constraints.Min;
import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotNull;

@Data
public class DeviceTokenDTO {

    @NotBlank
    private String deviceId;
    /**
     * Rejects null and negative expirations; zero passes.
     */
    @Min(0)
    @NotNull
    private Long expiration;
    @NotBlank
    private String token;
}
