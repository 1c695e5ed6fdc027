// Stand-in for the EagleEye tracing SDK (can't be had outside its container): a thread-bound trace
// context with generated ids, holding only what this program calls.
package com.taobao.eagleeye;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

/**
 * 全链路跟踪：每个线程绑定一个跟踪上下文（traceId、线程 traceId、透传的用户数据）。
 * 跨线程时用 getTraceContext 取出快照，在目标线程 setTraceContext，用完 setTraceContext(null)。
 */
public final class EagleEye {

    private static final ThreadLocal<TraceContext> CONTEXT = new ThreadLocal<TraceContext>();

    private EagleEye() {
    }

    /**
     * 当前线程的 traceId，没有上下文时为 null
     */
    public static String getTraceId() {
        TraceContext ctx = CONTEXT.get();
        return ctx == null ? null : ctx.getTraceId();
    }

    /**
     * 生成一个新的 traceId（32 位小写十六进制），不改变当前上下文
     */
    public static String genTraceId() {
        return UUID.randomUUID().toString().replace("-", "");
    }

    /**
     * 当前线程上下文的快照（副本），没有时为 null
     */
    public static TraceContext getTraceContext() {
        TraceContext ctx = CONTEXT.get();
        return ctx == null ? null : ctx.copy();
    }

    /**
     * 把上下文绑定到当前线程，传 null 时解除绑定
     */
    public static void setTraceContext(TraceContext context) {
        if (context == null) {
            CONTEXT.remove();
            return;
        }
        CONTEXT.set(context.copy());
    }

    public static String getUserData(String key) {
        TraceContext ctx = CONTEXT.get();
        return ctx == null ? null : ctx.userData.get(key);
    }

    /**
     * 放入透传数据；当前线程还没有上下文时新建一个（生成 traceId）
     */
    public static void putUserData(String key, String value) {
        TraceContext ctx = CONTEXT.get();
        if (ctx == null) {
            ctx = new TraceContext(genTraceId(), null);
            CONTEXT.set(ctx);
        }
        ctx.userData.put(key, value);
    }

    /**
     * 跟踪上下文
     */
    public static final class TraceContext {

        private final String traceId;

        private final String threadTraceId;

        private final Map<String, String> userData = new HashMap<String, String>();

        public TraceContext(String traceId, String threadTraceId) {
            this.traceId = traceId;
            this.threadTraceId = threadTraceId;
        }

        public String getTraceId() {
            return traceId;
        }

        /**
         * 同一 traceId 和用户数据、换一个线程 traceId 的副本
         */
        public TraceContext withThreadTraceId(String newThreadTraceId) {
            TraceContext ctx = new TraceContext(traceId, newThreadTraceId);
            ctx.userData.putAll(userData);
            return ctx;
        }

        TraceContext copy() {
            return withThreadTraceId(threadTraceId);
        }
    }
}
