/*
 * Makes a NetPacketMeter, named by the metric string, storable as a gateway service method's
 * IServiceMethodExt, so each method keeps its own meter.
 */
package com.ralrolia.saas.pos.component.gw.metrics;

import com.ralrolia.saas.pos.metrics.net.IPublicNetMetriceMeter;
import com.ralrolia.saas.pos.metrics.net.NetPacketMeter;

import saasgw.IServiceMethodExt;

public class SaasGwNetPacketMeter extends NetPacketMeter implements IServiceMethodExt, IPublicNetMetriceMeter {

    public SaasGwNetPacketMeter(String metric) {
        super(metric);
    }

}
