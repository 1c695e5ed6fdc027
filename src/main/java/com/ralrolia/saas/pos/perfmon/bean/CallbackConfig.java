package com.ralrolia.saas.pos.perfmon.bean;

// 回调配置：上报回到 Flutter 侧时调用的方法名
public class CallbackConfig {
    public String eventName;
}
