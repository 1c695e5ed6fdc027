/*
 * Static access point for the one LocalServerSpringContext kept in AppContextHolder; the first
 * context set wins, and both getters cast whatever is held.
 */
package com.ralrolia.saas.pos.common.context;

import com.ralrolia.saas.pos.component.ctx.AppContextHolder;

/**
 * 持有全局的LocalServerSpringContext
 */
public class LocalServerSpringHolder {

    private LocalServerSpringHolder() {
    }

    public static void setLocalServerSpringContext(LocalServerSpringContext cxt) {
        // Double-checked under the class lock, so once a context is held later calls are ignored
        // and never replace it.
        if (AppContextHolder.get() == null) {
            synchronized (LocalServerSpringHolder.class) {
                if (AppContextHolder.get() == null) {
                    AppContextHolder.set(cxt);
                }
            }
        }
    }

    public static LocalServerSpringContext get() {
        return (LocalServerSpringContext) AppContextHolder.get();
    }

    public static AbstractLocalServerSpringContext getContext() {
        return (AbstractLocalServerSpringContext) AppContextHolder.get();
    }

}
