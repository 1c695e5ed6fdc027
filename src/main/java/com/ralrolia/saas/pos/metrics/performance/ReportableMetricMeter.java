package com.ralrolia.saas.pos.metrics.performance;

import com.ralrolia.saas.pos.metrics.house.MeticMeterWareHouseManager;
import com.ralrolia.saas.pos.metrics.metric.IMetricMeter;

import java.math.BigDecimal;
import java.math.RoundingMode;

public abstract class ReportableMetricMeter implements IMetricMeter {
    /**
     * Count per second over an interval in milliseconds. Rounds up to one decimal, drops the
     * fraction and never returns less than 1. An interval below 1 ms counts as 1 ms. Examples: 125
     * over 60000 ms gives 2.1, then 2; 0 over 60000 ms gives 1.
     */
    public long getTps(long interval) {
        return Math.max(1, BigDecimal.valueOf(getCounter().getCount()).divide(BigDecimal.valueOf(Math.max(interval, 1)).movePointLeft(3), 1, RoundingMode.UP).longValue());
    }

    /**
     * Every instance registers under its metric name as soon as it is created.
     */
    public ReportableMetricMeter(String metric) {
        MeticMeterWareHouseManager.registMetricMeter(this, metric);
    }
}
