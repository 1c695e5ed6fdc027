package com.ralrolia.saas.pos.perfmon.bean;

// 采样策略
public class SampleStrategy {
    public int sampleType; // 采样粒度
    /**
     * Boxed, so unlike the other fields it can be null.
     */
    public Boolean onoff; // 采样开关
    public int sampleInterval; // 采样间隔
    public String reserved; // 预留字段
}
