/*
 * Carries the shop, host device id and new IPv4 and IPv6 addresses for updating a device's network
 * address.
 */
package com.ralrolia.pos.client.request;

import com.ralrolia.pos.common.base.BaseRequest;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.ToString;

/**
 * No field carries a validation constraint, and equals and hashCode skip BaseRequest fields.
 */
@Data
@NoArgsConstructor
@EqualsAndHashCode(callSuper = false)
@ToString
public class UpdateKposDeviceIpAddrRequest extends BaseRequest {

    /**
     * 店铺ID
     */
    @Getter
    private String shopId;

    /**
     * 设备主机ID
     */
    @Getter
    private String deviceId;

    /**
     * IPV4地址
     */
    @Getter
    private String ipv4;

    /**
     * IPV6地址
     */
    @Getter
    private String ipv6;
}
