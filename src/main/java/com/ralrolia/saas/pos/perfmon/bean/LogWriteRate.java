/*
 * Carries one public rate value, which is 0 until assigned.
 */
package com.ralrolia.saas.pos.perfmon.bean;

// 日志写入频率
public class LogWriteRate {
    public int writeRate;
}
