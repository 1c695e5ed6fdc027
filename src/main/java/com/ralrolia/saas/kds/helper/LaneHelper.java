/*
 * Assigns kitchen items to display lanes, where a lane is either a staff member (when grouping by
 * user) or a stall. A caller first gets a default lane for the session and indexes the known lanes
 * by id. Then, for each item, it computes a lane key and resolves it to an existing lane or a
 * newly built one. The default lane takes items that have no user id when grouping by user. The
 * TaskStallItemModel and StrokeRecordItemModel overloads follow the same rules.
 */
package com.ralrolia.saas.kds.helper;

import com.ralrolia.saas.kds.model.basic.SessionModel;
import com.ralrolia.saas.kds.model.fulfill.LaneModel;
import com.ralrolia.saas.kds.model.fulfill.StrokeRecordItemModel;
import com.ralrolia.saas.kds.model.fulfill.TaskStallItemModel;
import com.ralrolia.saas.kds.prod.common.util.CollectionUtil;
import com.ralrolia.saas.kds.prod.common.util.KdsIDUtil;
import com.ralrolia.saas.kds.prod.common.util.MapUtil;
import com.ralrolia.saas.kds.prod.common.util.ObjectUtil;
import com.ralrolia.saas.kds.prod.common.util.StringUtil;

import java.util.List;
import java.util.Map;

public class LaneHelper {

    /**
     * Returns the listed lane whose id equals the session's account id. When the list is empty,
     * the session is null or no lane matches, a new default lane is built instead.
     */
    public static LaneModel getDefaultLaneModel(List<LaneModel> laneList, SessionModel session) {
        if (CollectionUtil.isEmpty(laneList) || ObjectUtil.isNull(session)) {
            return toDefaultModel(session);
        }
        for (LaneModel item : laneList) {
            if (StringUtil.equals(item.getLaneId(), session.getAccountId())) {
                return item;
            }
        }
        return toDefaultModel(session);
    }

    public static  Map<String, LaneModel> getMapByLaneId(List<LaneModel> laneModels) {
        if (CollectionUtil.isEmpty(laneModels)) {
            return MapUtil.empty();
        }
        Map<String, LaneModel> mapLanes = MapUtil.newHashMap();
        for (LaneModel laneModel : laneModels) {
            mapLanes.put(laneModel.getLaneId(), laneModel);
        }
        return mapLanes;
    }

    public static String getLaneKey(TaskStallItemModel item, boolean groupByUser, LaneModel defaultLane) {
        // When grouping by user, a blank user id falls back to the default lane's id, so
        // defaultLane must be non-null in that case. Otherwise the key is the stall id as text.
        if (groupByUser) {
            if (StringUtil.isBlank(item.getUserId())) {
                return defaultLane.getLaneId();
            } else {
                return item.getUserId();
            }
        }
        return String.valueOf(item.getStallId());
    }

    public static String getLaneKey(StrokeRecordItemModel item, boolean groupByUser, LaneModel defaultLane) {
        if (groupByUser) {
            if (StringUtil.isBlank(item.getUserId())) {
                return defaultLane.getLaneId();
            } else {
                return item.getUserId();
            }
        }
        return String.valueOf(item.getStallId());
    }

    /**
     * Lanes built here are not added to laneModelMap, so two lookups for the same unknown key
     * return two separate objects. A caller that needs one lane per key must store the result
     * itself.
     */
    public static LaneModel getLaneModel(StrokeRecordItemModel item, Map<String, LaneModel> laneModelMap, LaneModel defaultLane, boolean groupByUser) {
        String laneKey = LaneHelper.getLaneKey(item, groupByUser, defaultLane);
        LaneModel laneModel = laneModelMap.get(laneKey);
        if (ObjectUtil.isNotNull(laneModel)) {
            return laneModel;
        }
        LaneModel newLaneModel = new LaneModel();
        if (groupByUser) {
            // This is reached only when the default lane's id is also missing from the map. The
            // default lane itself is then returned, rather than a lane built from empty user
            // fields.
            if (StringUtil.isBlank(item.getUserId())) {
                return defaultLane;
            }
            newLaneModel.setLaneId(item.getUserId());
            newLaneModel.setLaneName(item.getUserName());
            newLaneModel.setSort(item.getUserSort());
        } else {
            newLaneModel.setLaneId(String.valueOf(item.getStallId()));
            newLaneModel.setLaneName(item.getStallName());
            newLaneModel.setSort(item.getSort());
        }
        return newLaneModel;
    }

    public static LaneModel getLaneModel(TaskStallItemModel item, Map<String, LaneModel> laneModelMap, LaneModel defaultLane, boolean groupByUser) {
        String laneKey = LaneHelper.getLaneKey(item, groupByUser, defaultLane);
        LaneModel laneModel = laneModelMap.get(laneKey);
        if (ObjectUtil.isNotNull(laneModel)) {
            return laneModel;
        }
        LaneModel newLaneModel = new LaneModel();
        if (groupByUser) {
            if (StringUtil.isBlank(item.getUserId())) {
                return defaultLane;
            }
            newLaneModel.setLaneId(item.getUserId());
            newLaneModel.setLaneName(item.getUserName());
            newLaneModel.setSort(item.getUserSort());
        } else {
            newLaneModel.setLaneId(String.valueOf(item.getStallId()));
            newLaneModel.setLaneName(item.getStallName());
            newLaneModel.setSort(item.getSort());
        }
        return newLaneModel;
    }

    private static LaneModel toDefaultModel(SessionModel session) {
        LaneModel defaultLane = new LaneModel();
        if (ObjectUtil.isNotNull(session)) {
            defaultLane.setLaneId(session.getAccountId());
            defaultLane.setLaneName(session.getName());
            defaultLane.setSort(-1);
        } else {
            // Without a session there is no account id to use, so each call gets a new random id
            // and the fixed placeholder name. Sort -1 is set in both branches.
            defaultLane.setLaneId(KdsIDUtil.generateRandomUUID());
            defaultLane.setLaneName("未知员工");
            defaultLane.setSort(-1);
        }
        return defaultLane;
    }

}
