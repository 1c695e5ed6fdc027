/*
 * Returns a token and a salt; only the token carries NotNull, so the salt may be null.
 */
package com.ralrolia.pos.client.response;

import com.ralrolia.pos.client.domain.DeviceTokenDTO;

import javax.validation.constraints.NotNull;

import lombok.Data;

/**
 * IotDeviceToken服务响应
 */
@Data
public class IotInitAuthResponse {

    @NotNull
    private DeviceTokenDTO token;

    /**
     * 盐
     */
    private String salt;
}
