/*
 * Shop and device identifiers plus two more strings, with Lombok accessors; it does not extend
 * BaseRequest.
 */
package com.ralrolia.pos.client.request;

import lombok.Data;
import lombok.ToString;

@Data
@ToString
public class ManualRefreshCacheRequest {

    /**
     * 门店ID
     */
    Long shopId;

    /**
     * 设备的ID
     */
    String deviceId;

    String type;
    String shopIdString;

}
