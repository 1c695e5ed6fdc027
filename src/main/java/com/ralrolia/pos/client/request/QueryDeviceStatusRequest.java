/*
 * Adds a shop id and a device type string to BaseRequest. Its constraints take effect only when a
 * Bean Validation validator checks the object.
 */
package com.ralrolia.pos.client.request;

import com.ralrolia.pos.client.enums.DeviceTypeEnum;
import com.ralrolia.pos.common.base.BaseRequest;
import com.ralrolia.pos.common.validator.annotation.WithInEnum;

import javax.validation.constraints.Min;
import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotNull;

import lombok.Data;

/**
 * QueryDeviceStatusRequest
 **/
@Data
public class QueryDeviceStatusRequest extends BaseRequest {
    /**
     * Must be present and at least 1, so a null, zero or negative shop id fails validation.
     */
    @NotNull
    @Min(1L)
    private Long shopId;
    /**
     * WithInEnum ties the value to DeviceTypeEnum, and NotBlank also rejects null, empty and
     * whitespace-only strings.
     */
    @WithInEnum(target = DeviceTypeEnum.class)
    @NotBlank
    private String deviceType;
}
