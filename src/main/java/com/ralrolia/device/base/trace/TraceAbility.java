/*
 * Keeps a trace context in the SLF4J MDC of the current thread under five fixed keys: trace id, a
 * nanoTime start stamp, trace type, thread-level trace id and business info.
 * setTraceContext(TraceTypeEnum) reuses the trace id already present or generates a new one, and
 * it restarts the clock. getTraceContext copies the keys into a TraceContext, and
 * setTraceContext(TraceContext) writes such a copy back, so another thread can continue the same
 * trace. clearTraceContext removes all five keys and should follow a set on the same thread.
 */
package com.ralrolia.device.base.trace;

import com.ralrolia.device.base.trace.api.Generator;
import com.ralrolia.device.base.trace.enums.TraceTypeEnum;

import java.util.concurrent.TimeUnit;

import org.slf4j.MDC;

/**
 * @details Trace Context，用于MDC诊断使用，
 * 包含eagleEyeTraceId,logTime,traceType
 */
public class TraceAbility {
    /**
     * traceId
     */
    public static final String TRACE_ID = "EAGLEEYE_TRACE_ID";
    /**
     * logPrintSpan
     */
    public static final String POS_TIME = "POS_TIME";
    /**
     * traceType
     */
    public static final String TRACE_TYPE = "TRACE_TYPE";

    /**
     * threadTraceId
     */
    public static final String THREAD_TRACE_ID = "THREAD_TRACE_ID";
    /**
     * 业务信息
     */
    public static final String POS_BIZ_INFO = "EXTRA_INFO";
    /**
     * traceId生成器
     */
    public final static Generator sGenerator = new TraceIdGenerator();

    /**
     * 生成 TraceId
     *
     * @return TraceId
     */
    private static String generateTraceId() {
        return sGenerator.generate();
    }

    /**
     * @param traceType 链路类型
     */
    public static void setTraceContext(TraceTypeEnum traceType) {
        // getTraceId gives "" rather than null when the key is absent, so the empty check covers a
        // missing id. An existing id is trimmed before it is stored again.
        String traceId = getTraceId();
        if (traceId == null || traceId.isEmpty()) {
            traceId = generateTraceId();
            setTraceContext(traceType, traceId);
        } else {
            setTraceContext(traceType, traceId.trim());
        }
    }

    private static void setTraceContext(TraceTypeEnum traceTypeEnum, String traceId) {
        // A nanoTime value only makes sense as a difference within the same JVM; getLogTime
        // subtracts it from the current nanoTime.
        long time = System.nanoTime();
        // 记录TraceId
        putMdc(TRACE_ID, traceId);
        // 记录POS_TIME
        putMdc(POS_TIME, Long.toString(time));
        // 记录Type
        putMdc(TRACE_TYPE, traceTypeEnum.getCode());
    }

    /**
     * 设置日志业务信息
     *
     * @param posBizInfo 日志业务信息
     */
    public static void setPosBizInfoTraceContext(String posBizInfo) {
        putMdc(POS_BIZ_INFO, posBizInfo);
    }

    public static void setTraceContext(TraceContext traceContext) {
        // putMdc skips null values, so a field that is null in the context leaves the current
        // thread's existing entry in place instead of clearing it.
        putMdc(POS_TIME, traceContext.getTime());
        putMdc(TRACE_TYPE, traceContext.getTraceType());
        putMdc(TRACE_ID, traceContext.getTraceId());
        putMdc(THREAD_TRACE_ID, traceContext.getThreadTraceId());
        putMdc(POS_BIZ_INFO, traceContext.getPosBizInfo());
    }

    /**
     * Null values and null or empty keys are dropped without an error, because MDC.put is never
     * reached for them.
     */
    private static void putMdc(String key, String value) {
        if (value == null || value.equals(null)) {
            return;
        }
        if (key == null || key.isEmpty()) {
            return;
        }
        MDC.put(key, value);
    }

    public static TraceContext getTraceContext() {
        TraceContext traceContext = new TraceContext();
        traceContext.setTime(MDC.get(POS_TIME));
        traceContext.setTraceType((MDC.get(TRACE_TYPE)));
        traceContext.setTraceId(MDC.get(TRACE_ID));
        traceContext.setThreadTraceId(MDC.get(THREAD_TRACE_ID));
        traceContext.setPosBizInfo(MDC.get(POS_BIZ_INFO));
        return traceContext;
    }

    public static void clearTraceContext() {
        MDC.remove(POS_TIME);
        MDC.remove(TRACE_TYPE);
        MDC.remove(THREAD_TRACE_ID);
        MDC.remove(TRACE_ID);
        MDC.remove(POS_BIZ_INFO);
    }

    public static String getTraceId() {
        // An absent key returns an empty string so callers can test with isEmpty. getTraceType and
        // getPosBizInfo return null instead.
        return MDC.get(TRACE_ID) == null ? "" : MDC.get(TRACE_ID);
    }

    public static String getThreadTraceId() {
        return MDC.get(THREAD_TRACE_ID) == null ? "" : MDC.get(THREAD_TRACE_ID);
    }

    public static String getTraceType() {
        return MDC.get(TRACE_TYPE);
    }

    public static String getPosBizInfo() {
        return MDC.get(POS_BIZ_INFO);
    }

    public static Long getLogTime() {
        String time = MDC.get(POS_TIME);
        if (time == null || time.isEmpty()) {
            return null;
        }
        // Throws NumberFormatException if POS_TIME holds a non-numeric value, for example one
        // copied in through a TraceContext. Example: stored 1000000000, now 1250000000, difference
        // 250000000 ns, result 250 ms.
        long timeSpan = Long.parseLong(time);
        long nsTime = System.nanoTime() - timeSpan;
        return TimeUnit.NANOSECONDS.toMillis(nsTime);
    }

}
