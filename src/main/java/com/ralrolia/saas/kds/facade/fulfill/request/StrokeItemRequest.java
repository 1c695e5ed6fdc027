/*
 * Carries the station, a decimal quantity and the task flow ids to stroke within that station.
 */
package com.ralrolia.saas.kds.facade.fulfill.request;

import lombok.Getter;
import lombok.Setter;

import java.math.BigDecimal;
import java.util.List;

/**
 * 岗位内部 出单请求
 */
@Getter
@Setter
public class StrokeItemRequest extends OprOrderRequest {
    private Long stationId;
    private BigDecimal num;
    private List<String> taskFlowIds;
}
