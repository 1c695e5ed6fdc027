/*
 * Metric whose state is a running count, readable through getCount.
 */
package com.ralrolia.saas.pos.metrics.counter;

import com.ralrolia.saas.pos.metrics.metric.IMetric;

public interface ICounterMetric extends IMetric {

    /**
     * 获取当前计数
     *
     * @return
     */
    long getCount();
}
