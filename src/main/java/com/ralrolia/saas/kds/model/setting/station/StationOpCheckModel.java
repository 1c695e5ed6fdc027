/*
 * Carries the brand, shop, station model and requested operation type for checking a station
 * operation.
 */
package com.ralrolia.saas.kds.model.setting.station;

import com.ralrolia.saas.kds.base.enums.StationOperateEnum;
import lombok.Data;

@Data
public class StationOpCheckModel {

    private String brandId;

    private String shopId;

    private KdsStationModel kdsStationModel;

    private StationOperateEnum operateType;

}
