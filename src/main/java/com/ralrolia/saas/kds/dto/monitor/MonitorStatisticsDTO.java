/*
 * Pairs order statistics with a per-stall statistics list.
 */
package com.ralrolia.saas.kds.dto.monitor;

import lombok.Data;

import java.util.List;

@Data
public class MonitorStatisticsDTO {

    /**
     * 订单统计数
     */
    private OrderStatisticsDTO orderStatistics;

    /**
     * 档口统计数
     */
    private List<StallStatisticsDTO> stallStatistics;
}
