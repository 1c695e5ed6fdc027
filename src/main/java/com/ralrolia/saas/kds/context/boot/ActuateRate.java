package com.ralrolia.saas.kds.context.boot;

/**
 * 模块或组件达到多少进度时，才执行启动
 * 
 */
public interface ActuateRate {
    /**
     * 组件开始启动所需的LS启动进度
     */
    public abstract int getInitRate();
}
