/*
 * Report record for one net meter, filled by NetPacketMeter.computePerformance. r, d, on and in
 * summarize response time, delay, outbound size and inbound size. otn is the outbound total, and
 * tn the inbound plus outbound total.
 */
package com.ralrolia.saas.pos.metrics.report;

import com.ralrolia.saas.pos.metrics.performance.Performance;

public class NetPerformance extends SimplePerformance {
    private Performance r;
    private Performance d;
    private Performance on;
    /**
     * Sum of the inbound and outbound total counters, not a separate counter.
     */
    private long        tn;
    private Performance in;
    private long otn;

    public Performance getR() {
        return r;
    }

    public void setR(Performance r) {
        this.r = r;
    }

    public Performance getD() {
        return d;
    }

    public void setD(Performance d) {
        this.d = d;
    }

    public Performance getOn() {
        return on;
    }

    public void setOn(Performance on) {
        this.on = on;
    }

    public long getTn() {
        return tn;
    }

    public void setTn(long tn) {
        this.tn = tn;
    }

    public Performance getIn() {
        return in;
    }

    public void setIn(Performance in) {
        this.in = in;
    }

    public long getOtn() {
        return otn;
    }

    public void setOtn(long otn) {
        this.otn = otn;
    }
}
