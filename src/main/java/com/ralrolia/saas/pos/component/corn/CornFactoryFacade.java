/*
 * Loads CornFactoryImpl by reflection once, during class initialization, and exposes its two
 * creation methods statically. If loading fails, the stack trace is printed and factory stays
 * null.
 */
package com.ralrolia.saas.pos.component.corn;

public final class CornFactoryFacade {

    private static CornFactory factory;

    static {
        try {
            factory = (CornFactory) Class.forName("com.ralrolia.saas.pos.component.corn.CornFactoryImpl")
                    .getConstructor().newInstance();
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    public static synchronized CornService create() {
        return factory.createCornService();
    }

    public static synchronized CornService createUnstoppable() {
        return factory.createUnstableCornService();
    }
}
