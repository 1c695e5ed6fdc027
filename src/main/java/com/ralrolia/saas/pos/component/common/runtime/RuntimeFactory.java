/*
 * Lazily creates one shared RuntimeFacade by reflection. It prefers the Android implementation and
 * falls back to the plain JVM one when that class cannot be loaded or instantiated.
 */
package com.ralrolia.saas.pos.component.common.runtime;

public final class RuntimeFactory {

    private static volatile RuntimeFacade facade;

    private RuntimeFactory() {
        super();
    }

    public static RuntimeFacade getInstance() {
        if (null == facade) {
            synchronized (RuntimeFactory.class) {
                if (null == facade) {
                    initFacade();
                }
            }
        }
        return facade;
    }

    private static void initFacade() {
        try {
            facade = (RuntimeFacade) Class.forName("com.ralrolia.saas.pos.component.runtime.android.RuntimeFacadeImpl").newInstance();
        } catch (Throwable ignore) {
            // ignore
        }
        // facade stays null when the Android attempt failed, which lets the generic class be tried
        // next. If both attempts fail, getInstance returns null.
        if (null != facade) {
            return;
        }
        try {
            facade = (RuntimeFacade) Class.forName("com.ralrolia.saas.pos.component.common.runtime.RuntimeFacadeImpl").newInstance();
        } catch (Throwable ignore) {
            // ignore
        }
    }
}
