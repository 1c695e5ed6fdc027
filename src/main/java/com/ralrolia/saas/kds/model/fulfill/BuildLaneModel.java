/*
 * Collects the inputs for building lanes: a default lane, the lane list, the workers and three
 * options. The list and default-lane fields start null, while the options have defaults, so a
 * model built without setters uses stall lanes.
 */
package com.ralrolia.saas.kds.model.fulfill;

import com.ralrolia.saas.kds.base.enums.LaneTypeEnum;
import com.ralrolia.saas.kds.model.BaseModel;
import com.ralrolia.saas.kds.model.work.WorkerModel;
import lombok.Getter;

import java.util.List;

@Getter
public class BuildLaneModel extends BaseModel {

    private LaneModel defaultLaneModel;

    private List<LaneModel> laneModels;

    private List<WorkerModel> workerModels;

    /**
     * This is a primitive flag, so it can never be null, and Lombok names its getter isDivideItem.
     */
    private boolean divideItem = false;

    /**
     * STALL unless setLaneType changes it.
     */
    private LaneTypeEnum laneType = LaneTypeEnum.STALL;

    private boolean showAllLane = false;

    public void setDefaultLaneModel(LaneModel defaultLaneModel) {
        this.defaultLaneModel = defaultLaneModel;
    }

    public void setDivideItem(boolean divideItem) {
        this.divideItem = divideItem;
    }

    public void setLaneModels(List<LaneModel> laneModels) {
        this.laneModels = laneModels;
    }

    public void setLaneType(LaneTypeEnum laneType) {
        this.laneType = laneType;
    }

    public void setShowAllLane(boolean showAllLane) {
        this.showAllLane = showAllLane;
    }

    public void setWorkerModels(List<WorkerModel> workerModels) {
        this.workerModels = workerModels;
    }

}
