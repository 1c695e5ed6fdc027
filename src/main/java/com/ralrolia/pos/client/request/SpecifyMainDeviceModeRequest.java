/*
 * Carries a main-device choice for one shop and device type. When validated, deviceId must be
 * non-blank and shopId and deviceTypeEnum non-null, while both IP fields may stay null.
 */
package com.ralrolia.pos.client.request;

import com.ralrolia.pos.client.enums.DeviceTypeEnum;
import com.ralrolia.pos.common.base.BaseRequest;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotNull;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class SpecifyMainDeviceModeRequest extends BaseRequest {

    @NotBlank
    String deviceId;

    @NotNull
    Long shopId;

    String mainIp;

    String oriMainIp;

    @NotNull
    DeviceTypeEnum deviceTypeEnum;

}
