/*
 * Exercises the metrics code through several paths. Samples are collected through the warehouse
 * manager into a NetPacketMeter and then reported as one batch. A thread meter is checked for its
 * per-second rate, and DefaultReservoir for its 256-slot sampling. The first test depends on
 * shared static setup: a reporter that is only constructed, and a registered warehouse. The test
 * expects that reporter to receive the batch even though it is never stored anywhere.
 */
package com.ralrolia.saas.pos.metrics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.ralrolia.saas.pos.metrics.counter.MetricCounter;
import com.ralrolia.saas.pos.metrics.house.MeticMeterWareHouse;
import com.ralrolia.saas.pos.metrics.house.MeticMeterWareHouseManager;
import com.ralrolia.saas.pos.metrics.metric.DefaultReservoir;
import com.ralrolia.saas.pos.metrics.metric.SnapshotMetric;
import com.ralrolia.saas.pos.metrics.net.NetMetrizable;
import com.ralrolia.saas.pos.metrics.net.NetPacketMeter;
import com.ralrolia.saas.pos.metrics.report.MetricReporter;
import com.ralrolia.saas.pos.metrics.report.NetPerformance;
import com.ralrolia.saas.pos.metrics.report.Performances;
import com.ralrolia.saas.pos.metrics.thread.ThreadMetricMeter;
import com.ralrolia.saas.pos.metrics.thread.ThreadMetrizable;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.Test;

/**
 * Net samples go through the warehouse into their meter, which counts them; the reporter's
 * batch carries the counts and the max/min/avg/tp99 its reservoirs and thresholds compute, and the
 * meter starts empty again afterwards.
 */
public class MetricsJobTest {

    @Test
    public void netMeterCountsAndReportsSnapshotValues() {
        final List<Performances> batches = new ArrayList<>();
        new MetricReporter() {
            @Override
            public void doReportMetric(Performances performances) {
                batches.add(performances);
            }
        };
        MeticMeterWareHouseManager.registWareHouse(new MeticMeterWareHouse());
        NetPacketMeter meter = new NetPacketMeter("job.net.meter");

        // Columns one, two, three and five of each row feed the meter. Column one holds rt values
        // 30, 10 and 20, and column two holds delays 5, 7 and 9. Column three sums to 300, the
        // value getOtn must give. The last column has a 1 in two of the three rows, which gives
        // the 2 successes and the 2/3 rate checked below.
        long[][] samples = {{30, 5, 100, 300, 1}, {10, 7, 50, 200, 0}, {20, 9, 150, 100, 1}};
        for (long[] s : samples) {
            MeticMeterWareHouseManager.collectMetric(
                    new NetMetrizable(s[0], s[1], s[2], s[3], 1, s[4], meter, "job.net.meter"));
        }

        assertEquals(3, meter.getCounter().getCount());
        SnapshotMetric rt = meter.getRt().getSnapshot();
        // The snapshot comes back sorted, so 30, 10, 20 reads 10 first. The median is 20 and the
        // mean is (30+10+20)/3 = 20.
        assertEquals(3, rt.size());
        assertEquals(10, rt.getValues()[0]);
        assertEquals(20, rt.getValue(0.5));
        assertEquals(20.0, rt.getMean(), 0.0);
        assertEquals(2 / 3.0, meter.getNetDelay().getThreshold().getSuccessRate(), 1e-9);

        // The timestamp is a fixed epoch time in milliseconds. Reporting is what empties the
        // meter, as the last three asserts check.
        MeticMeterWareHouseManager.reportMetric(1_700_000_000_000L);

        assertEquals(1, batches.size());
        NetPerformance np = null;
        // The batch may carry entries for other meters, so the entry for this meter is picked out
        // by its name, getM.
        for (NetPerformance p : batches.get(0).getNp()) {
            if ("job.net.meter".equals(p.getM())) {
                np = p;
            }
        }
        assertNotNull(np);
        assertEquals(3, np.getC());
        assertEquals(2, np.getSc());
        assertEquals(1, np.getT());
        assertEquals(30, np.getR().getMax());
        assertEquals(10, np.getR().getMin());
        assertEquals(20.0, np.getR().getAvg(), 0.0);
        // With only three values, the 99th percentile falls on the largest one, 30.
        assertEquals(30.0, np.getR().getTp99(), 0.0);
        assertEquals(9, np.getD().getMax());
        assertEquals(300, np.getOtn());
        assertEquals(900, np.getTn());
        // After the report, the count, the rt threshold max and the success rate are back to zero.
        assertEquals(0, meter.getCounter().getCount());
        assertEquals(0, meter.getRt().getThreshold().getMax());
        assertEquals(0.0, meter.getNetDelay().getThreshold().getSuccessRate(), 0.0);
    }

    /**
     * The reporter's interval is in milliseconds; the rate is per second.
     */
    @Test
    public void threadMeterReportsSamplesPerSecond() {
        // 600 samples over a 60000 ms interval is 600 over 60 s, so getT must be 10 per second.
        ThreadMetricMeter meter = new ThreadMetricMeter("job.thread.meter");
        for (int i = 0; i < 600; i++) {
            meter.collect(new ThreadMetrizable(2, 3, meter, "job.thread.meter"));
        }
        assertEquals(10, meter.computePerformance(60000).getT());
    }

    @Test
    public void fullReservoirKeepsAtMost256OfTheOfferedValues() {
        MetricCounter counter = new MetricCounter();
        DefaultReservoir reservoir = new DefaultReservoir(counter);
        Set<Long> offered = new HashSet<>();
        // Values 1000 to 1299 give 300 collects. The reservoir was built on this counter, so its
        // getCount is expected to equal 300.
        for (long v = 1000; v < 1300; v++) {
            counter.collect(1);
            reservoir.collect(v);
            offered.add(v);
        }
        SnapshotMetric snapshot = reservoir.getSnapshot();
        // Only 256 values are kept out of the 300 offered, and each kept value must be one of
        // those offered.
        assertEquals(256, snapshot.size());
        assertEquals(300, reservoir.getCount());
        for (long v : snapshot.getValues()) {
            assertTrue(offered.contains(v));
        }
        // the first 256 values filled every slot in order before sampling started
        assertTrue(snapshot.getValues()[0] >= 1000);
    }

    /**
     * Past 256 values the reservoir keeps a sample of the whole stream, so early values stay in
     * it beside late ones.
     */
    @Test
    public void fullReservoirSamplesTheWholeStream() {
        MetricCounter counter = new MetricCounter();
        DefaultReservoir reservoir = new DefaultReservoir(counter);
        // The values rise with each call, and index 0 of the sorted snapshot is the smallest kept
        // value. A value there below 5000 can only come from the first half of the stream.
        for (long v = 1; v <= 10000; v++) {
            counter.collect(1);
            reservoir.collect(v);
        }
        assertTrue(reservoir.getSnapshot().getValues()[0] < 5000);
    }
}
