/*
 * Holds an outside brand id and shop id next to the internal shop id, on top of the IoT base
 * request. Lombok's @Data equality ignores the inherited fields because callSuper is not set.
 */
package com.ralrolia.pos.client.request;

import com.ralrolia.saas.iot.common.base.IotBaseRequest;

import lombok.Data;

@Data
public class CompareBohPrinterRequest extends IotBaseRequest {

    private Long outBrandId;

    private Long outShopId;


    private Long shopId;
}
