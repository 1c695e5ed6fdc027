/*
 * Adds the id of the device model to update to the fields inherited from AddDeviceModelRequest.
 */
package com.ralrolia.pos.client.request;

import javax.validation.constraints.NotBlank;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.ToString;

/**
 * equals and hashCode ignore inherited fields, comparing only the model id.
 */
@Data
@NoArgsConstructor
@EqualsAndHashCode(callSuper = false)
@ToString
public class UpdateDeviceModelRequest extends AddDeviceModelRequest {

    /**
     * 设备模型id
     */
    @NotBlank(message = "设备模型id")
    @Getter
    private String deviceModelId;
}
