package com.ralrolia.saas.pos.metrics.report;

/**
 * Common part of a meter's report: metric name m, count c, success count sc and tps t.
 */
public class SimplePerformance {
    private String m;
    private long   c;
    private long   sc;
    private long   t;

    public String getM() {
        return m;
    }

    public void setM(String m) {
        this.m = m;
    }

    public long getC() {
        return c;
    }

    public void setC(long c) {
        this.c = c;
    }

    public long getSc() {
        return sc;
    }

    public void setSc(long sc) {
        this.sc = sc;
    }

    public long getT() {
        return t;
    }

    public void setT(long t) {
        this.t = t;
    }
}
