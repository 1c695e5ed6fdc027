/*
 * Bundles batch stroke entries, target device ids and completed orders for a scan-code stroke on a
 * monitor station. It is a data holder only.
 */
package com.ralrolia.saas.kds.model.fulfill;

import com.ralrolia.saas.kds.model.order.CompleteOrderModel;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.util.List;

@Data
@NoArgsConstructor
public class StrokeByScanCodeOnMonitorStationModel {
    private List<BatchStrokeModel> batchStrokeModels;
    private List<String> deviceIds;

    List<CompleteOrderModel> completeOrders;
}
