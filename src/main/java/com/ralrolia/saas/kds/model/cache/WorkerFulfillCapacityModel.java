/*
 * Holds one worker's identity, sort order, work status and running load for a station;
 * StationFulfillCapacityModel changes the load only through the synchronized add and subtract
 * methods.
 */
package com.ralrolia.saas.kds.model.cache;

import com.ralrolia.saas.kds.base.enums.basic.WorkStatusEnum;
import lombok.Data;

import java.math.BigDecimal;

@Data
public class WorkerFulfillCapacityModel {

    private String stationId;

    private String stallId;

    private String userId;

    private String userName;

    private Integer sort;

    private WorkStatusEnum workStatus;

    /**
     * 出餐统计
     */
    private BigDecimal fulfillCount = BigDecimal.ZERO;

    public synchronized void addFulfillCount(BigDecimal itemStatisticsCount) {
        fulfillCount = fulfillCount.add(itemStatisticsCount);
    }

    public synchronized void subtractFulfillCount(BigDecimal itemStatisticsCount) {
        fulfillCount = fulfillCount.subtract(itemStatisticsCount);
        // Subtracting more than the current count leaves 0; e.g. 2 minus 3 gives 0.
        if(fulfillCount.compareTo(BigDecimal.ZERO) < 0) {
            this.fulfillCount = BigDecimal.ZERO;
        }
    }
}
