/*
 * Wraps one list of StallAllocationStrategyDTO entries behind a setter and getter, storing and
 * returning the same list reference with no copying or null handling.
 */
package com.ralrolia.saas.pos.kds.prod.dto.ops.order;

import com.ralrolia.saas.pos.kds.prod.dto.cache.StallAllocationStrategyDTO;

import java.util.List;

public class OpsStallCacheDTO {

    private List<StallAllocationStrategyDTO> stallAllocationStrategyDTOS;

    public void setStallAllocationStrategyDTOS(List<StallAllocationStrategyDTO> stallAllocationStrategyDTOS) {
        this.stallAllocationStrategyDTOS = stallAllocationStrategyDTOS;
    }

    public List<StallAllocationStrategyDTO> getStallAllocationStrategyDTOS() {
        return stallAllocationStrategyDTOS;
    }
}
