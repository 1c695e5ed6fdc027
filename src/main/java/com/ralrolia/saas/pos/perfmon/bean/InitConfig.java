package com.ralrolia.saas.pos.perfmon.bean;

// 初始化配置
public class InitConfig {
    public String logDir; // 日志目录
    public String appName; // 应用名
}
