/*
 * Static entry point for metrics: one registered warehouse receives collected events, and one
 * registered reporter is asked to report. Meters go to MetricReporter's own static registry.
 * Registering replaces any earlier warehouse or reporter, and until one is registered, collection
 * and reporting do nothing.
 */
package com.ralrolia.saas.pos.metrics.house;

import com.ralrolia.saas.kds.prod.common.util.StringUtil;
import com.ralrolia.saas.pos.common.utils.LoggerAsynUtil;
import com.ralrolia.saas.pos.metrics.metric.IMetricMeter;
import com.ralrolia.saas.pos.metrics.metric.IMetrizable;
import com.ralrolia.saas.pos.metrics.report.MetricReporter;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class MeticMeterWareHouseManager {

    private static IMeticMeterWareHouse meticMeterWareHouse;

    private static MetricReporter reporter;
    protected final static Logger LOGGER = LoggerFactory
            .getLogger(MeticMeterWareHouseManager.class);

    /**
     * 注册一个度量器
     *
     * @param meter
     */
    public static void registMetricMeter(IMetricMeter meter, String messageType) {
        MetricReporter.registMetricMeter(meter, messageType);

    }

    public static void registMetricReporter(MetricReporter metricReporter) {
        reporter = metricReporter;
    }

    public static void reportMetric(long period) {
        // Reading the field once into a local keeps the null check and the call on the same
        // instance if another thread registers a new reporter in between.
        MetricReporter currentReporter = reporter;
        if (currentReporter != null) {
            currentReporter.reportMetric(period);
        }
    }

    /**
     * 注册一个仓库
     *
     * @param newMeticMeterWareHouse
     */
    public static void registWareHouse(
            IMeticMeterWareHouse newMeticMeterWareHouse) {
        meticMeterWareHouse = newMeticMeterWareHouse;
    }

    public static void collectMetric(IMetrizable metrizable) {

        try {

            // Events with no meter or a blank metric name are dropped. Failures inside the
            // warehouse are logged as warnings rather than thrown to the caller.
            if (meticMeterWareHouse == null || metrizable == null
                    || metrizable.getMetricMeter() == null
                    || StringUtil.isBlank(metrizable.getMetric())) {
                return;
            }

            meticMeterWareHouse.collect(metrizable);

        } catch (Exception e) {
            LoggerAsynUtil.warn(e, LOGGER, "采集数据异常!");
        }

    }
}
