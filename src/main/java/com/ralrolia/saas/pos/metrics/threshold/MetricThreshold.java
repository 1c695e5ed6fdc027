/*
 * Keeps a running total, minimum and maximum of collected values using lock-free atomics, while
 * the sample count and the optional success count come from counters the caller supplies. collect
 * updates only the total, min and max. The caller must therefore advance the count counter
 * separately, or getAvg and getSuccessRate will be off.
 */
package com.ralrolia.saas.pos.metrics.threshold;

import com.ralrolia.saas.pos.metrics.counter.ICounterMetric;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.concurrent.atomic.AtomicLong;

public class MetricThreshold implements IThresholdMetric {

    private final AtomicLong total = new AtomicLong();
    /**
     * These are sentinels: min starts at Long.MAX_VALUE and max at Long.MIN_VALUE, so the first
     * sample replaces both. The getters report 0 while a sentinel is still in place.
     */
    private final AtomicLong min = new AtomicLong(Long.MAX_VALUE);
    private final AtomicLong max = new AtomicLong(Long.MIN_VALUE);

    private final ICounterMetric count;

    private final ICounterMetric successCount;

    public MetricThreshold(ICounterMetric count) {
        this.count = count;
        this.successCount = null;
    }

    public MetricThreshold(ICounterMetric count, ICounterMetric successCount) {
        this.count = count;
        this.successCount = successCount;
    }

    @Override
    public void collect(long unit) {
        total.addAndGet(unit);
        setMin(unit);
        setMax(unit);
    }

    @Override
    public void reset() {
        // Only this object's own values are cleared; count and successCount must be reset by
        // whoever owns them.
        total.set(0);
        min.set(Long.MAX_VALUE);
        max.set(Long.MIN_VALUE);
    }

    @Override
    public long getTotal() {
        return total.get();
    }

    @Override
    public long getMin() {
        long min = this.min.get();
        return min == Long.MAX_VALUE ? 0 : min;
    }

    @Override
    public long getMax() {
        long max = this.max.get();
        return max == Long.MIN_VALUE ? 0 : max;
    }

    @Override
    public long getAvg() {
        long c = count.getCount();
        long total = this.total.get();
        if (c > 0) {
            // The average is rounded up to one decimal place, then truncated by longValue. For
            // example, total 7 over 3 samples is 2.333…, which becomes 2.4 and returns 2.
            return new BigDecimal((double) total / c).setScale(1, RoundingMode.UP).longValue();
        } else {
            return 0;
        }
    }

    private void setMax(long unit) {
        // Compare-and-set loop: it retries only when another thread changed max between the read
        // and the swap, and stops once the stored value is at least unit.
        for (; ; ) {
            long max = this.max.get();
            if (unit > max) {
                if (this.max.compareAndSet(max, unit)) {
                    break;
                }
            } else {
                break;
            }
        }
    }

    private void setMin(long unit) {
        for (; ; ) {
            // Same loop as setMax in the other direction; the local named max holds the current
            // minimum.
            long max = this.min.get();
            if (unit < max) {
                if (this.min.compareAndSet(max, unit)) {
                    break;
                }
            } else {
                break;
            }
        }
    }

    @Override
    public long getCount() {
        // Delegates to the supplied counter, which collect never advances.
        return count.getCount();
    }

    @Override
    public double getSuccessRate() {
        // Without a success counter, the rate is reported as 1; with no samples yet, as 0.
        long c = count.getCount();
        return successCount == null ? 1 : c > 0 ? (double) successCount.getCount() / c : 0;
    }
}
