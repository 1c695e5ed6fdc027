/*
 * Batch request pairing a station id with a scanned code, so that matching items are stroked.
 */
package com.ralrolia.saas.kds.facade.fulfill.request;

import lombok.Getter;
import lombok.Setter;

/**
 * 根据绑定码/取餐码批量处理单品出单
 */
@Getter
@Setter
public class StrokeItemByCodeRequest extends OprBatchOrderRequest {
    private Long stationId;
    /** 绑定码/取餐码 */
    private String barCode;
}
