/*
 * Adds one station id field, with accessors, to the batch order request.
 */
package com.ralrolia.saas.kds.facade.fulfill.request;

import lombok.Getter;
import lombok.Setter;

/**
 * 按岗位出单请求，stationId 需要显式传入
 */
@Getter
@Setter
public class StrokeByStationRequest extends OprBatchOrderRequest {
    private Long stationId;
}
