/*
 * Holds outShopId, shopId and a list of device ids. Lombok's @Data generates accessors, equals and
 * hashCode.
 */
package com.ralrolia.pos.client.request;

import java.util.List;

import lombok.Data;

/**
 * QueryDeviceModelInfoRequest
 **/
@Data
public class QueryDeviceModelInfoRequest {
    private Long outShopId;
    private Long shopId;
    private List<String> deviceIds;
}
