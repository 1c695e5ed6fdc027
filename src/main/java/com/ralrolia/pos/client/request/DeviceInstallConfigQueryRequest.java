/*
 * Asks for the device install configuration of one shop; validation rejects a null outShopId with
 * the message declared on the field.
 */
package com.ralrolia.pos.client.request;

import com.ralrolia.saas.iot.common.base.IotBaseRequest;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import javax.validation.constraints.NotNull;

@Getter
@Setter
@ToString(callSuper = true)
public class DeviceInstallConfigQueryRequest extends IotBaseRequest {
    /**
     * 门店主键
     */
    @NotNull(message = "outShopId不能为空")
    private Long outShopId;
}
