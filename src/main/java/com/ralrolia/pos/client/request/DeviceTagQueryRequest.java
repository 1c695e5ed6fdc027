/*
 * Names the one device whose tags are queried. A null, empty or whitespace-only deviceId fails
 * validation.
 */
package com.ralrolia.pos.client.request;

import javax.validation.constraints.NotBlank;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString(callSuper = true)
public class DeviceTagQueryRequest extends BaseUserRequest {

    @NotBlank(message = "deviceId is null")
    private String deviceId;
}
