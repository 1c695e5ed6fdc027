/*
 * Request payload for saving a stall's fulfillment strategy. It names the stall by id and name and
 * carries a fulfillment strategy string, a merge dish flag and one strategy entry per station. The
 * handler reads each field back unchanged, and Lombok's toString includes the inherited fields.
 */
package com.ralrolia.saas.kds.facade.setting.request;

import com.ralrolia.saas.kds.prod.common.base.BaseRequest;
import com.ralrolia.saas.pos.kds.prod.dto.setting.station.StationStrategyDTO;
import lombok.ToString;

import java.util.List;

/**
 * 保存档口出餐策略入参
 */
@ToString(callSuper = true)
public class SaveStallStrategyRequest extends BaseRequest {
    private Long stallId;
    private String stallName;
    /**
     * The strategy is a free-form string, so the set of allowed values is defined by the consumer,
     * not here.
     */
    private String fulfillStrategy;
    private String mergeDishFlag;
    /**
     * Each entry is a StationStrategyDTO from the station package. The list is stored by
     * reference, and a null list is not rejected.
     */
    private List<StationStrategyDTO> stationStrategyList;

    public void setFulfillStrategy(String fulfillStrategy) {
        this.fulfillStrategy = fulfillStrategy;
    }

    public void setMergeDishFlag(String mergeDishFlag) {
        this.mergeDishFlag = mergeDishFlag;
    }

    public void setStallId(Long stallId) {
        this.stallId = stallId;
    }

    public void setStallName(String stallName) {
        this.stallName = stallName;
    }

    public void setStationStrategyList(List<StationStrategyDTO> stationStrategyList) {
        this.stationStrategyList = stationStrategyList;
    }

    public Long getStallId() {
        return stallId;
    }

    public String getStallName() {
        return stallName;
    }

    public String getFulfillStrategy() {
        return fulfillStrategy;
    }

    public String getMergeDishFlag() {
        return mergeDishFlag;
    }

    public List<StationStrategyDTO> getStationStrategyList() {
        return stationStrategyList;
    }
}
