/*
 * Mutable holder for identifiers, quantities, a status string and two flags, with Lombok
 * generating accessors, equals, hashCode and toString.
 */
package com.ralrolia.saas.kds.model.fulfill;

import java.math.BigDecimal;

import lombok.Data;
import lombok.ToString;

@Data
@ToString
public class TaskStatisticsModel {
    private Long stationId;

    private String kitchenOrderId;

    private String kitchenOrderItemId;

    private String batchNo;

    private BigDecimal itemNum;

    private BigDecimal singleItemNum;

    private BigDecimal unFulfillNum;

    private BigDecimal fulfillingNum;

    private String fulfillStatus;

    /**
     * For primitive booleans Lombok keeps the is prefix only on the getter, so the accessors here
     * are isWeightDish() and setWeightDish(), and likewise for isOutTime.
     */
    private boolean isWeightDish;

    private boolean isOutTime;
}
