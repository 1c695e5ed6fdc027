package com.ralrolia.saas.pos.common.context;

/**
 * Holds one LoginContext per thread. Pooled threads keep it for their next task unless
 * clearLoginContext is called.
 */
public class LoginProcessContext {

    private static final ThreadLocal<LoginContext> LOGIN_CONTEXT = new ThreadLocal<>();

    public static LoginContext getLoginContext() {
        // Null when nothing was set on this thread.
        return LOGIN_CONTEXT.get();
    }

    public static void setLoginContext(LoginContext loginContext) {
        LOGIN_CONTEXT.set(loginContext);
    }

    public static void clearLoginContext() {
        LOGIN_CONTEXT.remove();
    }
}
