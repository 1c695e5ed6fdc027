/*
 * Carries one stall row for a settings list, bundling its order sources and stations with its
 * display and work settings; Lombok generates the accessors and a toString that also prints
 * Object's own toString.
 */
package com.ralrolia.saas.pos.kds.prod.dto.setting.stall;

import com.ralrolia.saas.pos.kds.prod.dto.setting.ConfigureDTO;
import com.ralrolia.saas.pos.kds.prod.dto.setting.station.StationDTO;

import java.util.List;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString(callSuper = true)
public class StallListDTO {
    private Long id;
    private String stallName;
    /**
     * Neither list has an initializer, so each stays null until a caller sets it.
     */
    private List<ConfigureDTO> orderSourceList;
    private List<StationDTO> stationList;
    private String netDishFlag;
    private Integer sort;
    private String dishDimension;
    private Integer dishSize;
    private String checkStatus;
    private String workMode;
}
