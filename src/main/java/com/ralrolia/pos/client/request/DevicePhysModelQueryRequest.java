/*
 * Requests a device's physical model. Each Bean Validation constraint carries its own message for
 * when its field fails.
 */
package com.ralrolia.pos.client.request;

import com.ralrolia.pos.common.base.BaseRequest;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotNull;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString(callSuper = true)
public class DevicePhysModelQueryRequest extends BaseRequest {

    /**
     * 物模型KEY
     */
    @NotBlank(message = "物模型KEY不能为空")
    private String physModel;

    /**
     * 设备类型ID
     */
    @NotNull(message = "设备类型id不能为空")
    private Integer deviceTypeNumber;

    @NotBlank(message = "shopId不能为空")
    private String shopId;

    /**
     * This field has no default, so it stays null unless the caller sets it.
     */
    private Boolean withAppVersion;
}
