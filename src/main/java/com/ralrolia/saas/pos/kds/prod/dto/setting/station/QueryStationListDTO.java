/*
 * Wraps a list of KitchenStationDTO entries in one object with Lombok accessors.
 */
package com.ralrolia.saas.pos.kds.prod.dto.setting.station;

import java.util.List;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString(callSuper = true)
public class QueryStationListDTO {
    private List<KitchenStationDTO> kitchenStationList;
}
