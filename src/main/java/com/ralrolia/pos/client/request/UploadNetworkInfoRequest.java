/*
 * Request reporting one device's network state for a shop; only deviceId and shopId are
 * constrained.
 */
package com.ralrolia.pos.client.request;

import com.ralrolia.pos.common.base.BaseRequest;

import lombok.Data;
import lombok.EqualsAndHashCode;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotNull;

@Data
@EqualsAndHashCode(callSuper = true)
public class UploadNetworkInfoRequest extends BaseRequest {
    @NotBlank
    String deviceId;
    @NotNull
    Long shopId;
    String networkType;
    /**
     * 网络延时
     */
    String networkDelay;
    /**
     * 丢包率
     */
    String packageLossRate;
    /**
     * 内网ip
     */
    String ipv4;


}
