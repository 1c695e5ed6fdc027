/*
 * Stores at most one IContext per thread in a static ThreadLocal; set(null) and clear() both call
 * remove, so no entry lingers on pooled threads.
 */
package com.ralrolia.saas.pos.common.trace.executor;

/**
 * 当前线程的执行上下文。任务在提交线程上 get()，到执行线程上 set()，执行完 clear()。
 */
public final class ExecutorContext {

    private static final ThreadLocal<IContext> CONTEXT = new ThreadLocal<IContext>();

    private ExecutorContext() {
    }

    public static IContext get() {
        return CONTEXT.get();
    }

    /**
     * 绑定到当前线程，传 null 等同于 clear()
     */
    public static void set(IContext context) {
        if (context == null) {
            CONTEXT.remove();
        } else {
            CONTEXT.set(context);
        }
    }

    public static void clear() {
        CONTEXT.remove();
    }
}
