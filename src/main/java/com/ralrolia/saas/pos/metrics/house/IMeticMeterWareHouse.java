/*
 * Sink that MeticMeterWareHouseManager hands each accepted metrizable event to.
 */
package com.ralrolia.saas.pos.metrics.house;

import com.ralrolia.saas.pos.metrics.metric.IMetrizable;

public interface IMeticMeterWareHouse {


    void collect(IMetrizable metirc);

}
