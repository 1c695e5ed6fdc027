/*
 * Carries the station selection for a batch stroke tied to deleted stations, given either as an
 * all-stations flag or as a list of chosen station IDs.
 */
package com.ralrolia.saas.kds.facade.setting.request;

import com.ralrolia.saas.kds.prod.common.base.BaseRequest;

import java.util.List;

public class BatchStrokeByDeletedStationRequest extends BaseRequest {

    /**
     * 是否选中全部分单
     */
    private Boolean checkAllStation;
    /**
     * 勾选的分单站点的Id
     */
    private List<Long> partStationIds;

    public Boolean getCheckAllStation() {
        return checkAllStation;
    }

    public void setCheckAllStation(Boolean checkAllStation) {
        this.checkAllStation = checkAllStation;
    }

    public List<Long> getPartStationIds() {
        return partStationIds;
    }

    public void setPartStationIds(List<Long> partStationIds) {
        this.partStationIds = partStationIds;
    }
}
