/*
 * Identifies a device type to check by its number, optionally scoped by an outer or inner shop id.
 */
package com.ralrolia.pos.client.request;

import com.ralrolia.pos.common.base.BaseRequest;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import javax.validation.constraints.NotNull;

@ToString(callSuper = true)
@Setter
@Getter
public class DeviceTypeCheckRequest extends BaseRequest {

    /**
     * 外部应用id
     */
    private Long outShopId;

    /**
     * 内部商户id
     */
    private Long shopId;

    /**
     * 设备类型唯一编号
     */
    @NotNull(message = "deviceTypeNumber不能为空")
    private Long deviceTypeNumber;
}
