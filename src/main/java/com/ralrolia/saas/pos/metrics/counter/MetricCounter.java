/*
 * Thread-safe running total backed by an AtomicLong: collect adds the given amount, which may be
 * negative, and reset sets it back to zero.
 */
package com.ralrolia.saas.pos.metrics.counter;

import java.util.concurrent.atomic.AtomicLong;

public class MetricCounter implements ICounterMetric {

    private final AtomicLong count = new AtomicLong();


    @Override
    public void collect(long value) {
        count.addAndGet(value);
    }

    /**
     * 重置对象
     */
    @Override
    public void reset() {
        count.set(0);
    }

    /**
     * 获取当前计数
     *
     * @return
     */
    @Override
    public long getCount() {
        return count.get();
    }

}
