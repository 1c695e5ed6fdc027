/*
 * One report cycle assembled by MetricReporter.reportMetric. np holds non-public and pnp public
 * net performances, and tp thread-pool performances. t is the formatted timestamp, and r the
 * estimated size of the meter map, left at 0 unless RAM collection is enabled.
 */
package com.ralrolia.saas.pos.metrics.report;

import java.util.List;

public class Performances {
    private List<NetPerformance>        np;
    private List<NetPerformance>        pnp;
    private List<ThreadPoolPerformance> tp;
    private long                        r;
    private String                      t;

    public List<NetPerformance> getNp() {
        return np;
    }

    public void setNp(List<NetPerformance> np) {
        this.np = np;
    }

    public List<ThreadPoolPerformance> getTp() {
        return tp;
    }

    public void setTp(List<ThreadPoolPerformance> tp) {
        this.tp = tp;
    }

    public String getT() {
        return t;
    }

    public void setT(String t) {
        this.t = t;
    }

    public long getR() {
        return r;
    }

    public void setR(long r) {
        this.r = r;
    }

    public List<NetPerformance> getPnp() {
        return pnp;
    }

    public void setPnp(List<NetPerformance> pnp) {
        this.pnp = pnp;
    }
}
