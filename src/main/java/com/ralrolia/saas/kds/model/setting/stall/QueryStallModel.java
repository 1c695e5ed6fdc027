/*
 * Carries a station id and station type as query criteria, on top of the base model.
 */
package com.ralrolia.saas.kds.model.setting.stall;

import com.ralrolia.saas.kds.model.BaseModel;
import com.ralrolia.saas.kds.prod.common.enums.station.StationTypeEnum;
import lombok.Data;

/**
 * Lombok generates the accessors, and nothing here requires either field to be set.
 */
@Data
public class QueryStallModel extends BaseModel {

    /**
     * 站点id
     */
    private Long stationId;

    /**
     * 站点类型
     * {@link com.ralrolia.saas.kds.prod.common.enums.station.StationTypeEnum}
     */
    private StationTypeEnum stationType;

}
