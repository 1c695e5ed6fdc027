/*
 * Carries one station's capacity, running fulfil count, dish maps, device ids and worker entries,
 * and sits in a stall strategy's list.
 */
package com.ralrolia.saas.pos.kds.prod.dto.cache;

import lombok.Getter;
import lombok.Setter;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;
import java.util.Set;

@Getter
@Setter
public class StationFulfillCapacityDTO {

    private Long stationId;

    private String stationName;

    private BigDecimal fulfillCapacity;

    /**
     * This starts at zero rather than null, so callers can add to it before any setter runs.
     */
    private BigDecimal fulfillCount = BigDecimal.ZERO;

    private Map<String, Set<String>> mapFulfillingDish;

    private Set<String> deviceIds;

    private List<WorkerFulfillCapacityDTO> workerFulfillCapacities;

    private Map<String, Long> mapFulfillDishTime;

}
