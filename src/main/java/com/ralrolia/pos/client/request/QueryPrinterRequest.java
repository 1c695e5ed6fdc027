/*
 * Adds shop, brand and printer ids as Long fields to IotBaseRequest, with no validation
 * constraints.
 */
package com.ralrolia.pos.client.request;

import com.ralrolia.saas.iot.common.base.IotBaseRequest;

import lombok.Data;

@Data
public class QueryPrinterRequest extends IotBaseRequest {
    private Long shopId;
    private Long brandId;
    private Long printerId;
}
