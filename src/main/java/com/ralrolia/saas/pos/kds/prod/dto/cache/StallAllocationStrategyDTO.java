/*
 * Holds one stall's allocation strategy, its dish-merge flag and the capacity entries of its
 * stations.
 */
package com.ralrolia.saas.pos.kds.prod.dto.cache;

import lombok.Getter;
import lombok.Setter;

import java.util.List;

@Getter
@Setter
public class StallAllocationStrategyDTO {

    private Long stallId;

    private String stallName;

    private String strategy;

    /**
     * This is a primitive boolean, so it reads false until set and is never null.
     */
    private boolean mergeDishFlag;

    private List<StationFulfillCapacityDTO> stationFulfillCapacities;

}
