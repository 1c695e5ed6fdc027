/*
 * Routes each collected item to the meter it reports, by passing the item itself to that meter's
 * collect.
 */
package com.ralrolia.saas.pos.metrics.house;

import com.ralrolia.saas.pos.metrics.metric.IMetrizable;

/**
 * 度量仓库：把每条数据交给它所属的度量器
 */
public class MeticMeterWareHouse implements IMeticMeterWareHouse {

    @Override
    public void collect(IMetrizable metirc) {
        metirc.getMetricMeter().collect(metirc);
    }
}
