/*
 * Pairs a shop id with a device type; Bean Validation rejects the request when either is null, and
 * Lombok still generates accessors.
 */
package com.ralrolia.pos.client.request;

import com.ralrolia.pos.client.enums.DeviceTypeEnum;
import com.ralrolia.pos.common.base.BaseRequest;
import lombok.Data;
import lombok.EqualsAndHashCode;

import javax.validation.constraints.NotNull;

@Data
@EqualsAndHashCode(callSuper = true)
public class ShopModeRequest extends BaseRequest {

    @NotNull
    Long shopId;

    @NotNull
    DeviceTypeEnum deviceTypeEnum;
}
