/*
 * Holds an outShopId and a shopId. Both may be null because neither has validation, and @Data
 * generates the accessors.
 */
package com.ralrolia.pos.client.request;

import lombok.Data;

@Data
public class QueryDevicesPosVersionRequest {
    private Long outShopId;
    private Long shopId;
}
