/*
 * Contract for storing and reading per-thread trace data, together with the MDC key names used by
 * the implementation for trace id, start time, trace type, thread trace id and business info.
 */
package com.ralrolia.saas.pos.common.trace;

import com.ralrolia.device.base.trace.TraceContext;
import com.ralrolia.device.base.trace.enums.TraceTypeEnum;

/**
 * pos-biz 全链路跟踪委托
 *
 */
public interface PosEagleEyeDelegate {

    String TRACE_ID = "EAGLEEYE_TRACE_ID";
    String POS_TIME = "POS_TIME";
    String TRACE_TYPE = "TRACE_TYPE";
    String THREAD_TRACE_ID = "THREAD_TRACE_ID";
    /**
     * Business info is stored under the key EXTRA_INFO, not under a key matching the constant's
     * name.
     */
    String POS_BIZ_INFO = "EXTRA_INFO";

    /**
     * 设置全链路跟踪上下文
     *
     * @param tte 跟踪类型
     */
    void setTraceContext(TraceTypeEnum tte);

    /**
     * 设置全链路跟踪上下文
     *
     * @param tte 跟踪类型
     * @param traceId 首次生成的traceId
     */
    void setTraceContext(TraceTypeEnum tte, String traceId);

    /**
     * 设置全链路跟踪上下文中的业务信息
     *
     * @param posBizInfo 业务跟踪信息
     */
    void setPosBizInfoTraceContext(String posBizInfo);

    /**
     * 设置全链路跟踪上下文
     *
     * @param context 跟踪信息
     */
    void setTraceContext(TraceContext context);

    TraceContext getTraceContext();

    void clearTraceContext();

    String getTraceId();

    String genTraceId();

    String getThreadName();

    String getThreadTraceId();

    String getTraceType();

    String getPosBizInfo();

    /**
     * Elapsed milliseconds since the trace context was set, or null when no start time is stored,
     * as the MDC implementation computes it.
     */
    Long getLogTime();

}
