/*
 * Query filter for fulfill notifies by brand, shop, station and device; operateTime is a String
 * here.
 */
package com.ralrolia.saas.kds.model.fulfill.notify;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class QueryFulfillNotifyModel {
    private String brandId;
    private String shopId;
    private Long stationId;
    private String deviceId;
    private String operateTime;
}
