/*
 * Top level of a capacity report, nesting stall, then stations, then users.
 */
package com.ralrolia.saas.kds.dto.basic;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.util.List;

@ToString(callSuper = true)
public class StallStationCapacityDTO {

    @Getter
    @Setter
    private Long stallId;

    @Getter
    @Setter
    private String stallName;

    /**
     * Each station carries its own totals and a per-user breakdown.
     */
    @Getter
    @Setter
    private List<StationCapacityDTO> stationList;
}
