/*
 * Gives static access to the one application context kept in AppContextHolder, cast to this
 * module's context types.
 */
package com.ralrolia.saas.kds.context;

import com.ralrolia.saas.pos.component.ctx.AppContextHolder;

/**
 * 
 * LocalServerSpring 容器封装
 * 
 */
public class LocalServerSpringHolder {

    private LocalServerSpringHolder() {
        // ignore
    }

    /**
     * 设置LocalServer上下文
     */
    public static void setLocalServerSpringContext(LocalServerSpringContext context) {
        // Double-checked so only the first call that finds no context installs it and later calls
        // are ignored; the class lock keeps two first callers from both setting it.
        if (AppContextHolder.get() == null) {
            synchronized (LocalServerSpringHolder.class) {
                if (AppContextHolder.get() == null) {
                    AppContextHolder.set(context);
                }
            }
        }
    }

    public static LocalServerSpringContext get() {
        return (LocalServerSpringContext) AppContextHolder.get();
    }


    /**
     * Casts the same stored object as get(); both return null before a context is set, and this
     * one throws ClassCastException if the context is not an AbstractLocalServerSpringContext.
     */
    public static AbstractLocalServerSpringContext getContext() {
        return (AbstractLocalServerSpringContext) AppContextHolder.get();
    }
}
