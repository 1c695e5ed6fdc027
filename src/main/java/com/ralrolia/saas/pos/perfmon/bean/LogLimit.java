/*
 * Carries one public day count, which is 0 until assigned.
 */
package com.ralrolia.saas.pos.perfmon.bean;

// 日志保留天数
public class LogLimit {
    public int limitDay;
}
