/*
 * Batch stroke request driven by a code scanned on a monitor station.
 */
package com.ralrolia.saas.kds.facade.fulfill.request;

import lombok.Data;

@Data
public class StrokeByScanCodeOnMonitorStationRequest extends OprBatchOrderRequest {
    private String code;
    private Long monitorStationId;
}
