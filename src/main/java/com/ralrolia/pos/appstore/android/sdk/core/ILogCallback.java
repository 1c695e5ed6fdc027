package com.ralrolia.pos.appstore.android.sdk.core;

/**
 * <p>控制台日志回调</p >
 * <p>订阅该回调，SDK 内部输出的日志信息会通过该回调回传出去</p >
 */
public interface ILogCallback {

    /**
     * 日志回调
     *
     * @param line log
     * @param type 日志类型
     */
    void logCallback(String line, int type);
}
