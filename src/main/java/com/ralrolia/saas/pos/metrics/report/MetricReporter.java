/*
 * Gathers registered reportable meters, turns each one that has counts into a performance record,
 * resets it, and hands the grouped results to a subclass through doReportMetric. Meters are keyed
 * by metric name in a static map shared by every instance. reportMetric splits net performances
 * into public and non-public lists, depending on whether the meter implements
 * IPublicNetMetriceMeter, and gathers thread-pool performances in a third list. It reports nothing
 * when all three lists are empty.
 */
package com.ralrolia.saas.pos.metrics.report;

import com.ralrolia.saas.kds.prod.common.util.DateUtil;
import com.ralrolia.saas.pos.common.util.RamUsageEstimator;
import com.ralrolia.saas.pos.metrics.counter.ICounterMetric;
import com.ralrolia.saas.pos.metrics.house.MeticMeterWareHouseManager;
import com.ralrolia.saas.pos.metrics.metric.IMetricMeter;
import com.ralrolia.saas.pos.metrics.net.IPublicNetMetriceMeter;
import com.ralrolia.saas.pos.metrics.performance.ReportableMetricMeter;

import java.util.concurrent.ConcurrentHashMap;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

public abstract class MetricReporter {
    private static final Map<String, ReportableMetricMeter> METERS = new ConcurrentHashMap<String, ReportableMetricMeter>();
    /**
     * Interval in milliseconds passed to each meter's computePerformance for its rate; 60000 is
     * one minute.
     */
    private              long                               interval  = 60000;
    private              boolean                            conllectRam;
    public static        MetricReporter                     reporter;

    public MetricReporter() {
        MeticMeterWareHouseManager.registMetricReporter(this);
    }

    /**
     * The first meter registered under a name is kept. Later ones with the same name, and meters
     * that are not a ReportableMetricMeter, are ignored.
     */
    public static void registMetricMeter(IMetricMeter metricMeter, String metric) {
        if (!METERS.containsKey(metric) && metricMeter instanceof ReportableMetricMeter) {
            METERS.put(metric.intern(), (ReportableMetricMeter) metricMeter);
        }
    }

    public void reportMetric(long time) {
        final Performances performances = new Performances();
        // When enabled, r holds the estimated memory size of the whole meter map.
        if (conllectRam) {
            performances.setR(RamUsageEstimator.sizeOf(METERS));
        }
        final List<NetPerformance> netPerformances =
                new ArrayList<NetPerformance>(METERS.size());
        final List<NetPerformance> publicNetPerformances =
                new ArrayList<NetPerformance>();
        final List<ThreadPoolPerformance> threadPoolPerformances =
                new ArrayList<ThreadPoolPerformance>();
        for (Map.Entry<String, ReportableMetricMeter> content : METERS.entrySet()) {
            // Meters with a null counter or a count of zero are skipped without a reset, so they
            // keep their state for the next cycle.
            final ICounterMetric aMetricCounter = content.getValue().getCounter();
            if (content.getValue() == null || aMetricCounter == null
                    || aMetricCounter.getCount() <= 0L) {
                continue;
            }
            // Resets the meter even when computing throws, so every counted meter starts the next
            // interval empty.
            final SimplePerformance performance =
                    computePerformance(content.getValue(), content.getKey());
            if (performance == null) {
                continue;
            }

            if (performance instanceof NetPerformance) {
                if (content.getValue() instanceof IPublicNetMetriceMeter) {
                    publicNetPerformances.add((NetPerformance) performance);
                } else {
                    netPerformances.add((NetPerformance) performance);
                }
                continue;
            }

            // Performances of any other type are still computed and their meters reset, but they
            // are dropped from the report.
            if (performance instanceof ThreadPoolPerformance) {
                threadPoolPerformances.add((ThreadPoolPerformance) performance);
            }
        }
        if (netPerformances.isEmpty() && threadPoolPerformances.isEmpty() && publicNetPerformances.isEmpty()) {
            return;
        }

        // time is taken as epoch milliseconds and formatted with this pattern as the report
        // timestamp.
        performances.setT(DateUtil.format(new Date(time), "yyyy-MM-dd HH:mm:ss"));
        performances.setNp(netPerformances);
        performances.setPnp(publicNetPerformances);
        performances.setTp(threadPoolPerformances);
        doReportMetric(performances);
    }

    /**
     * Overwrites the performance's c with the meter's counter count and stamps the metric name.
     * The finally block resets the meter whether or not computing succeeds.
     */
    private SimplePerformance computePerformance(ReportableMetricMeter content, String metric) {
        SimplePerformance performance = null;
        try {
            performance = content.computePerformance(interval);
            if (performance != null) {
                performance.setC(content.getCounter().getCount());
                performance.setM(metric);
            }
        } finally {
            if (content != null) {
                content.reset();
            }
        }

        return performance;
    }

    /**
     * Subclasses deliver the assembled report; it is called only when at least one of the three
     * lists is nonempty.
     */
    public abstract void doReportMetric(Performances performances);

    public void setInterval(long interval) {
        this.interval = interval;
    }

    public void setConllectRam(boolean conllectRam) {
        this.conllectRam = conllectRam;
    }
}
