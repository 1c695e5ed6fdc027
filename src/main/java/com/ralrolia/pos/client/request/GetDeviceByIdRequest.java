/*
 * Carries one device ID that must be non-blank under Bean Validation. Lombok generates the getter,
 * toString, and equals/hashCode that also compare BaseRequest's state.
 */
package com.ralrolia.pos.client.request;

import com.ralrolia.pos.common.base.BaseRequest;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

import javax.validation.constraints.NotBlank;

@Getter
@ToString
@EqualsAndHashCode(callSuper = true)
public class GetDeviceByIdRequest extends BaseRequest {
    /**
     * 设备ID
     */
    @NotBlank(message = "deviceId不能为空")
    private String deviceId;

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }
}
