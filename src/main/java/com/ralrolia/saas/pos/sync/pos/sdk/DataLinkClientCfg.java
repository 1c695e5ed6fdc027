/*
 * Holds what a data-link client is built from: shop, brand and device identity, the gateway client
 * that creates the RPC proxy, and defaults for workers, queue size, retries and request size.
 */
package com.ralrolia.saas.pos.sync.pos.sdk;

import com.ralrolia.device.base.rpc.SaasGwClient;

import lombok.Builder;
import lombok.Data;

@Builder
@Data
public class DataLinkClientCfg {

    private Long shopId;
    private Long brandId;
    private String saasBrandId;
    private String saasShopId;
    private String deviceId;
    private String appVersion;

    @Builder.Default
    private String appType = "LOCAL-SERVER";

    private SaasGwClient saasGwClient;

    @Builder.Default
    private int syncWorkers = 3;

    @Builder.Default
    private int workQueueCapacity = 50;

    @Builder.Default
    private int retry = 3;

    @Builder.Default
    private int syncRequestedSize = 1000;

    /**
     * Only deviceId and saasGwClient are checked, with IllegalArgumentException when null. Other
     * fields, including the numeric settings, pass unchecked.
     */
    public void validate() {
        if (deviceId == null) {
            throw new IllegalArgumentException("deviceId can't be null");
        }
        if (saasGwClient == null) {
            throw new IllegalArgumentException("saasGwClient can't be null");
        }
    }
}
