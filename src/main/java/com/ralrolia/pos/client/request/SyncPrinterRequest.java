/*
 * Holds the brand, shop, paging and device filters for a printer sync request; because @Data omits
 * callSuper, equals and hashCode ignore IotBaseRequest fields.
 */
package com.ralrolia.pos.client.request;

import com.ralrolia.saas.iot.common.base.IotBaseRequest;

import lombok.Data;

@Data
public class SyncPrinterRequest extends IotBaseRequest {

    private Long brandId;

    private Long shopId;

    /**
     * This is a primitive, so it defaults to false when never set, unlike the nullable Long and
     * Integer fields.
     */
    private boolean includeLogicDeleted;

    private Long maxUpdateTime;

    private Long maxId;

    private Integer limit;

    private String deviceID;

}
