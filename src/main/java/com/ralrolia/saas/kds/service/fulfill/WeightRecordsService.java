/*
 * Interface for a station's weight records: one method lists them between a start and end time,
 * the other returns search tips.
 */
package com.ralrolia.saas.kds.service.fulfill;

import com.ralrolia.saas.kds.model.fulfill.SearchItemTipModel;
import com.ralrolia.saas.kds.model.order.WeightRecordModel;

import java.util.List;

public interface WeightRecordsService {
    List<WeightRecordModel> buildWeightRecordModelList(Long stationId, String startTime, String endTime);
    List<SearchItemTipModel> queryWeightRecordSearchTips(Long stationId);
}
