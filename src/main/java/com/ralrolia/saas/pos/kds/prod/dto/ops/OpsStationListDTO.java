/*
 * Bundles the kitchen, print and monitor station lists into one object with Lombok-generated
 * getters and setters.
 */
package com.ralrolia.saas.pos.kds.prod.dto.ops;

import com.ralrolia.saas.pos.kds.prod.dto.ops.station.OpsKitchenStationDTO;
import com.ralrolia.saas.pos.kds.prod.dto.ops.station.OpsMonitorStationDTO;
import com.ralrolia.saas.pos.kds.prod.dto.ops.station.OpsPrintStationDTO;
import lombok.Getter;
import lombok.Setter;

import java.util.List;

@Getter
@Setter
public class OpsStationListDTO {

    private List<OpsKitchenStationDTO> kitchenStationList;

    private List<OpsPrintStationDTO> printStationList;

    /**
     * Lombok names the accessors after the field, so they are getMonitoryStationList and
     * setMonitoryStationList.
     */
    private List<OpsMonitorStationDTO> monitoryStationList;

}
