/*
 * Builds the lane layout a station view shows. There is one overload per query kind: fulfillment
 * items, allocation items or stroke records. Each takes the items already loaded for that query.
 */
package com.ralrolia.saas.kds.service.work;

import com.ralrolia.saas.kds.model.fulfill.BuildLaneModel;
import com.ralrolia.saas.kds.model.fulfill.QueryAllocationItemsModel;
import com.ralrolia.saas.kds.model.fulfill.QueryFulfillItemsModel;
import com.ralrolia.saas.kds.model.fulfill.QueryStrokeRecordModel;
import com.ralrolia.saas.kds.model.fulfill.StrokeRecordItemModel;
import com.ralrolia.saas.kds.model.fulfill.TaskStallItemModel;

import java.util.List;

public interface LaneService {
    BuildLaneModel buildLaneModel(QueryFulfillItemsModel model, List<TaskStallItemModel> stallItemModels);
    BuildLaneModel buildLaneModel(QueryAllocationItemsModel model, List<TaskStallItemModel> stallItemModels);
    BuildLaneModel buildLaneModel(QueryStrokeRecordModel model, List<StrokeRecordItemModel> itemModels);
}
