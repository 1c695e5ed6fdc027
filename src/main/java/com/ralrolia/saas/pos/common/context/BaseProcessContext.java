package com.ralrolia.saas.pos.common.context;

/**
 * Holds one BasicContext per thread. Pooled threads keep it for their next task unless
 * clearBasicContext is called.
 */
public class BaseProcessContext {

    private static final ThreadLocal<BasicContext> BASIC_CONTEXT = new ThreadLocal<>();

    public static BasicContext getBasicContext() {
        // Null when nothing was set on this thread.
        return BASIC_CONTEXT.get();
    }

    public static void setBasicContext(BasicContext basicContext) {
        BASIC_CONTEXT.set(basicContext);
    }

    public static void clearBasicContext() {
        BASIC_CONTEXT.remove();
    }
}
