/*
 * Wraps a list of monitor stations in one object; the list is null until set.
 */
package com.ralrolia.saas.pos.kds.prod.dto.setting.station;

import java.util.List;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString(callSuper = true)
public class MonitorStationListDTO {
    private List<MonitorStationDTO> monitorStationList;
}
