/*
 * Carries one network sample: response time, delay, outbound and inbound sizes, plus count,
 * success count, meter and metric name, which are fields inherited from AbstractMetrizable.
 * NetPacketMeter.collect casts its input to this type and feeds each value into its counters and
 * criterion metrics.
 */
package com.ralrolia.saas.pos.metrics.net;

import com.ralrolia.saas.pos.metrics.metric.AbstractMetrizable;
import com.ralrolia.saas.pos.metrics.metric.IMetricMeter;
import com.ralrolia.saas.pos.metrics.metric.IMetrizable;

import java.net.InetAddress;
import java.util.List;

public class NetMetrizable extends AbstractMetrizable implements IMetrizable {
    private long   valueRt;
    private long   netDelay;
    private long   outNetSize;
    private long   inNetSize;
    /**
     * Neither the constructor nor NetPacketMeter touches this list, so it stays null unless
     * setAddresses is called.
     */
    private List<InetAddress> addresses;

    public NetMetrizable() {
    }

    /**
     * Sets every sample field except addresses; cont and successCont end up in NetPacketMeter's
     * total and success counters.
     */
    public NetMetrizable(long valueRt, long netDelay, long outNetSize, long inNetSize, long cont,long successCont, IMetricMeter metricMeter, String metric) {
        this.valueRt = valueRt;
        this.netDelay = netDelay;
        this.outNetSize = outNetSize;
        this.inNetSize = inNetSize;
        this.cont = cont;
        this.successCont = successCont;
        this.metricMeter = metricMeter;
        this.metric = metric;
    }

    public long getValueRt() {
        return valueRt;
    }

    public void setValueRt(long valueRt) {
        this.valueRt = valueRt;
    }

    public long getNetDelay() {
        return netDelay;
    }

    public void setNetDelay(long netDelay) {
        this.netDelay = netDelay;
    }

    public long getOutNetSize() {
        return outNetSize;
    }

    public void setOutNetSize(long outNetSize) {
        this.outNetSize = outNetSize;
    }

    public long getInNetSize() {
        return inNetSize;
    }

    public void setInNetSize(long inNetSize) {
        this.inNetSize = inNetSize;
    }

    public List<InetAddress> getAddresses() {
        return addresses;
    }

    public void setAddresses(List<InetAddress> addresses) {
        this.addresses = addresses;
    }
}
