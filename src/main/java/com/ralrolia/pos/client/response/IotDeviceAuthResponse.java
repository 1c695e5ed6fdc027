/*
 * Returns a token, a refresh token and a key list; the constraint annotations are only enforced
 * when a Bean Validation validator checks the object.
 */
package com.ralrolia.pos.client.response;

import com.ralrolia.pos.client.domain.DeviceKeyDTO;
import com.ralrolia.pos.client.domain.DeviceTokenDTO;

import java.util.List;

import javax.validation.constraints.NotNull;
import javax.validation.constraints.NotEmpty;

import lombok.Data;

/**
 * IotDeviceToken服务响应
 */
@Data
public class IotDeviceAuthResponse {

    @NotNull
    private DeviceTokenDTO token;

    @NotNull
    private DeviceTokenDTO refreshToken;

    @NotEmpty
    private List<DeviceKeyDTO> keyList;
}
