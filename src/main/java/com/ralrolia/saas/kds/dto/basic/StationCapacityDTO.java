/*
 * One station's fulfillment figures within a stall, kept as BigDecimal so counts and capacity
 * avoid floating-point rounding.
 */
package com.ralrolia.saas.kds.dto.basic;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.math.BigDecimal;
import java.util.List;

@ToString(callSuper = true)
public class StationCapacityDTO {

    @Getter
    @Setter
    private Long stationId;

    @Getter
    @Setter
    private String stationName;

    @Getter
    @Setter
    private BigDecimal fulfillCapacity;

    @Getter
    @Setter
    private BigDecimal fulfillDishCount;

    /**
     * Per-user dish counts for the workers of this station.
     */
    @Getter
    @Setter
    private List<UserCapacityDTO> userList;
}
