/*
 * Holds a shop id, version code, device id, an offset and a page size, with Lombok-generated
 * accessors.
 */
package com.ralrolia.pos.client.request;

import lombok.Data;

/**
 * QueryDeviceExpireRequest
 **/
@Data
public class QueryDeviceExpireRequest {
    private Long shopId;
    private Long versionCode;
    private String deviceId;
    private Integer offset;
    private Integer pageSize;
}
