/*
 * Carries a stall fulfil list: the lane type, a total item count, one StallFulfillItemDTO per
 * lane, station capacities, workers and categories.
 */
package com.ralrolia.saas.kds.dto.fulfill;

import com.ralrolia.saas.kds.dto.basic.StallStationCapacityDTO;
import com.ralrolia.saas.kds.dto.basic.WorkerDTO;
import lombok.Getter;
import lombok.Setter;

import java.util.List;

/**
 * 出品列表dto
 */
@Setter
public class StallFulfillDTO {

    @Getter
    private String laneType;

    private Integer itemTotalCount;

    @Getter
    private List<StallFulfillItemDTO> stallFulfillItems;

    @Getter
    private List<StallStationCapacityDTO> stallStationCapacityList;

    @Getter
    private List<WorkerDTO> workerList;

    @Getter
    private List<CategoryDTO> categoryList;

    /**
     * Written by hand rather than generated by Lombok; it returns the stored value, which is null
     * if the count was never set.
     */
    public Integer getItemTotalCount() {
        return itemTotalCount;
    }
}
