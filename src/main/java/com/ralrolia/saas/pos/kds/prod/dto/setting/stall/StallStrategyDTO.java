/*
 * Holds a stall's fulfilment strategy and merge flag plus one strategy per station; @Data adds
 * equals and hashCode over all five fields.
 */
package com.ralrolia.saas.pos.kds.prod.dto.setting.stall;

import com.ralrolia.saas.pos.kds.prod.dto.setting.station.StationStrategyDTO;

import java.util.List;

import lombok.Data;

@Data
public class StallStrategyDTO {
    private Long stallId;
    private String stallName;
    private String fulfillStrategy;
    private String mergeDishFlag;
    private List<StationStrategyDTO> stationStrategyList;
}
