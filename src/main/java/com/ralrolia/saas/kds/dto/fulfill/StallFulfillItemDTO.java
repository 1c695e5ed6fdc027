/*
 * Describes one fulfil lane in the stall list, with the lane's identity, a sort value, a fulfil
 * count, category filters and the order items in the lane.
 */
package com.ralrolia.saas.kds.dto.fulfill;

import com.ralrolia.saas.kds.dto.basic.StationCapacityDTO;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.util.List;

/**
 * 档口出品泳道
 */
@Getter
@Setter
@ToString(callSuper = true)
public class StallFulfillItemDTO {


    /**
     * Deprecated, like stallName and stationLists, yet Lombok still generates getters and setters
     * for all three.
     */
    @Deprecated
    private Long stallId;

    @Deprecated
    private String stallName;

    private String laneId;

    private String laneName;

    private Integer sort;

    private Integer fulfillCount;

    private List<CategoryDTO> categoryList;

    @Deprecated
    private List<StationCapacityDTO> stationLists;

    private List<FulfillItemDTO> orderItems;
}
