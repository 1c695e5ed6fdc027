/*
 * Names one stall by id and name, together with an ordering value.
 */
package com.ralrolia.saas.pos.kds.prod.dto.setting.station;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString(callSuper = true)
public class StationStallDTO {
    private Long id;
    private Long stallId;
    private String stallName;
    /**
     * Integer rather than int, so an unset sort stays null.
     */
    private Integer sort;
}
