/*
 * Wraps a list of StationDTO from another package so stations travel as one object.
 */
package com.ralrolia.saas.kds.dto.setting.station;

import com.ralrolia.saas.pos.kds.prod.dto.setting.station.StationDTO;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.util.List;

@Getter
@Setter
@ToString(callSuper = true)
public class StationListDTO {
    private List<StationDTO> stationList;
}
