/*
 * Plain holder for the five trace values that TraceAbility copies out of the MDC and back in.
 * Lombok generates the other accessors.
 */
package com.ralrolia.device.base.trace;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class TraceContext{

    private  String traceId;

    private String time;

    /**
     * 线程级TraceId
     */
    private String threadTraceId;

    private  String traceType;

    /**
     * 设置线程级TraceId，返回自身以便链式调用
     */
    public TraceContext setThreadTraceId(String threadTraceId) {
        this.threadTraceId = threadTraceId;
        return this;
    }

    /**
     * 业务信息
     */
    private String posBizInfo;
}
