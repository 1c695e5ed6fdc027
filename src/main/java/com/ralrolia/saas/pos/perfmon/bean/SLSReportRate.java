/*
 * Carries one public int rate, which is 0 until assigned.
 */
package com.ralrolia.saas.pos.perfmon.bean;

// SLS 上报频率
public class SLSReportRate {
    public int reportRate;
}
