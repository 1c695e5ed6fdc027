/*
 * A single public flag; a new instance reads false until it is set.
 */
package com.ralrolia.saas.pos.perfmon.bean;

// SLS 上报开关
public class SLSReportEnable {
    public boolean enable;
}
