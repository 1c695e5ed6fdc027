/*
 * Holds the bridge devices to query; Bean Validation rejects a null or empty list and any list
 * longer than 500 entries.
 */
package com.ralrolia.pos.client.request;

import com.ralrolia.pos.client.domain.things.channel.BridgeDeviceBase;

import java.util.List;

import javax.validation.Valid;
import javax.validation.constraints.NotEmpty;
import javax.validation.constraints.Size;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString(callSuper = true)
@Valid
public class ChannelBridgeQueryRequest {

    @NotEmpty(message = "targetDevices不能为空")
    @Size(message = "targetDevices长度不能超过500", min = 1, max = 500)
    @Valid
    private List<BridgeDeviceBase> targetDevices;

}
