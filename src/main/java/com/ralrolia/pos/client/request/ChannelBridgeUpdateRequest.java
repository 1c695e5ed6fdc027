/*
 * Wraps one ChannelBridgeInfo for an update; validation fails when it is null and also runs that
 * object's own constraints.
 */
package com.ralrolia.pos.client.request;

import com.ralrolia.pos.client.domain.things.channel.ChannelBridgeInfo;

import javax.validation.Valid;
import javax.validation.constraints.NotNull;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString(callSuper = true)
public class ChannelBridgeUpdateRequest {

    @NotNull(message = "channelBridgeInfo不能为空")
    @Valid
    private ChannelBridgeInfo channelBridgeInfo;

}
