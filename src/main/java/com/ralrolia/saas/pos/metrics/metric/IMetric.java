package com.ralrolia.saas.pos.metrics.metric;

/**
 * Base contract: collect feeds in one value, and reset clears what has been collected.
 */
public interface IMetric {


    /**
     * 收集数据
     *
     * @param value
     */
    void collect(long value);


    /**
     * 重置对象
     */
    void reset();


}
