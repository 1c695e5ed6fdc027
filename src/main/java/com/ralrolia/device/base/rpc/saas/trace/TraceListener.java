package com.ralrolia.device.base.rpc.saas.trace;

/**
 * BizRPC事件监听器
 */
public interface TraceListener {

    /**
     * 回调函数
     * @param traceResult
     */
    void onTrace(TraceResult traceResult);
}
