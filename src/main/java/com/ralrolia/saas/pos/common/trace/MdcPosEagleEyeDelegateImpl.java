/*
 * Keeps the trace context in the SLF4J MDC, so each value belongs to the current thread and is
 * visible to log output on that thread. The setters write the trace id, type, start timestamp,
 * thread trace id, business info and process id under the keys declared in PosEagleEyeDelegate;
 * the getters read them back, and clearTraceContext removes all six. Every write goes through
 * putMdc, which drops empty keys or values.
 */
package com.ralrolia.saas.pos.common.trace;

import com.ralrolia.device.base.trace.TraceContext;
import com.ralrolia.device.base.trace.enums.TraceTypeEnum;
import com.ralrolia.saas.pos.common.emulate.mock.MockableThreadTraceGenerator;
import com.ralrolia.saas.kds.prod.common.util.ObjectUtil;
import com.ralrolia.saas.kds.prod.common.util.StringUtil;
import com.ralrolia.saas.pos.component.common.runtime.RuntimeFactory;

import java.util.concurrent.TimeUnit;

import org.slf4j.MDC;

/**
 * pos-biz 全链路跟踪委托的默认实现类
 *
 */
public class MdcPosEagleEyeDelegateImpl implements PosEagleEyeDelegate {

    @Override
    public void setTraceContext(TraceTypeEnum tte) {
        // getTraceId turns a missing MDC entry into an empty string, so an existing trace id on
        // this thread is reused and a new one is generated only when none is set.
        String traceId = this.getTraceId();
        if (StringUtil.isEmpty(traceId)) {
            traceId = this.genTraceId();
        }
        this.setTraceContext(tte, traceId);
    }

    @Override
    public void setTraceContext(TraceTypeEnum tte, String traceId) {
        // A nanoTime reading is stored as POS_TIME; getLogTime later subtracts it, so the value
        // only measures elapsed time within this JVM.
        long posTime = System.nanoTime();
        putMdc(TRACE_ID, traceId);
        putMdc(POS_TIME, Long.toString(posTime));
        putMdc(TRACE_TYPE, tte.getCode());
        putMdc("PID", RuntimeFactory.getInstance().getPid().toString());
    }

    @Override
    public void setPosBizInfoTraceContext(String posBizInfo) {
        putMdc(POS_BIZ_INFO, posBizInfo);
    }

    @Override
    public void setTraceContext(TraceContext context) {
        // Because putMdc skips null or empty values, a field missing from the context leaves any
        // value already in the MDC for that key instead of clearing it.
        putMdc(POS_TIME, context.getTime());
        putMdc(TRACE_TYPE, context.getTraceType());
        putMdc(TRACE_ID, context.getTraceId());
        putMdc(THREAD_TRACE_ID, context.getThreadTraceId());
        putMdc(POS_BIZ_INFO, context.getPosBizInfo());
        putMdc("PID", RuntimeFactory.getInstance().getPid().toString());
    }

    @Override
    public TraceContext getTraceContext() {
        TraceContext context = new TraceContext();
        context.setTime(MDC.get(POS_TIME));
        context.setTraceType(MDC.get(TRACE_TYPE));
        context.setTraceId(MDC.get(TRACE_ID));
        context.setThreadTraceId(MDC.get(THREAD_TRACE_ID));
        context.setPosBizInfo(MDC.get(POS_BIZ_INFO));
        return context;
    }

    @Override
    public void clearTraceContext() {
        MDC.remove(POS_TIME);
        MDC.remove(TRACE_TYPE);
        MDC.remove(THREAD_TRACE_ID);
        MDC.remove(TRACE_ID);
        MDC.remove(POS_BIZ_INFO);
        MDC.remove("PID");
    }

    @Override
    public String getTraceId() {
        String traceId = MDC.get(TRACE_ID);
        return ObjectUtil.isNull(traceId) ? "" : traceId;
    }

    @Override
    public String genTraceId() {
        return MockableThreadTraceGenerator.genUUID();
    }

    @Override
    public String getThreadName() {
        return Thread.currentThread().getName();
    }

    @Override
    public String getThreadTraceId() {
        String threadTraceId = MDC.get(THREAD_TRACE_ID);
        return ObjectUtil.isNull(threadTraceId) ? "" : threadTraceId;
    }

    @Override
    public String getTraceType() {
        return MDC.get(TRACE_TYPE);
    }

    @Override
    public String getPosBizInfo() {
        return MDC.get(POS_BIZ_INFO);
    }

    @Override
    public Long getLogTime() {
        String posTime = MDC.get(POS_TIME);
        if (posTime == null || posTime.isEmpty()) {
            return null;
        }
        // Example: POS_TIME of 1000000000 and a current nanoTime of 1250000000 give 250000000 ns,
        // returned as 250 ms. A non-numeric POS_TIME makes parseLong throw NumberFormatException.
        long startTime = Long.parseLong(posTime);
        long logTime = System.nanoTime() - startTime;
        return TimeUnit.NANOSECONDS.toMillis(logTime);
    }

    private static void putMdc(String key, String value) {
        if (StringUtil.isNotEmpty(key) && StringUtil.isNotEmpty(value)) {
            MDC.put(key, value);
        }
    }
}
