package com.ralrolia.pos.client.domain.things.channel;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import org.hibernate.validator.constraints.Length;

/**
 * 通道设备
 *
 */
@Getter
@Setter
@ToString(callSuper = true)
public class BridgeDevice extends BridgeDeviceBase {
    /**
     * 描述
     *
     */
    @Length(min = 1, max = 50, message = "desc长度必须在1-50之间")
    private String desc;
}
