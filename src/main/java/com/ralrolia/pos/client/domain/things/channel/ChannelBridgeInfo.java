/*
 * Carries the two devices of a channel bridge and their channels, with validation annotations that
 * cascade into both devices so their shop and device IDs are checked too. The copy method gives a
 * new holder over the same references.
 */
package com.ralrolia.pos.client.domain.things.channel;

import java.util.List;

import javax.validation.Valid;
import javax.validation.constraints.NotNull;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * 通道桥接信息
 *
 */
@Getter
@Setter
@ToString(callSuper = true)
public class ChannelBridgeInfo {
    /**
     * 目标设备
     *
     */
    @NotNull(message = "targetDeviceId不能为空")
    @Valid
    private BridgeDevice targetDevice;

    /**
     * 本体设备
     *
     */
    @NotNull(message = "agentDevice不能为空")
    @Valid
    private BridgeDevice agentDevice;

    /**
     * 通道
     *
     */
    private List<DeviceChannel> channels;

    /**
     * copy
     *
     * @return {@linkplain ChannelBridgeInfo}
     */
    public ChannelBridgeInfo copy() {
        // The copy is shallow: it shares the same BridgeDevice objects and the same channel list,
        // so changes made through one holder are visible in the other.
        final ChannelBridgeInfo info = new ChannelBridgeInfo();
        info.setTargetDevice(this.getTargetDevice());
        info.setAgentDevice(this.getAgentDevice());
        info.setChannels(this.getChannels());
        return info;
    }
}
