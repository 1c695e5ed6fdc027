package com.ralrolia.pos.client.domain.things.channel;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import javax.validation.constraints.NotBlank;

/**
 * BridgeDevice-Base
 *
 */
@Getter
@Setter
@ToString(callSuper = true)
public class BridgeDeviceBase {
    /**
     * 实体ID
     *
     */
    @NotBlank(message = "shopId不能为空")
    private String shopId;

    /**
     * 设备ID
     *
     */
    @NotBlank(message = "deviceId不能为空")
    private String deviceId;
}
