/*
 * Stand-in for the gateway client library "saasgw" (outside code, not served). The invoke and
 * proxy callbacks a caller hands in are the caller's own types (their methods onInvokedStart,
 * onInvokedComplete, onInvokedError, enableProxy and callProxy); this library does not depend on
 * the caller's classes, so it calls those methods by name.
 */
package saasgw;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

final class Callbacks {

    private Callbacks() {
    }

    static Object call(Object target, String name, Object... args) {
        if (target == null) {
            return null;
        }
        for (Method method : target.getClass().getMethods()) {
            if (method.getName().equals(name) && method.getParameterCount() == args.length) {
                try {
                    method.setAccessible(true);
                    return method.invoke(target, args);
                } catch (InvocationTargetException e) {
                    Throwable cause = e.getCause();
                    if (cause instanceof RuntimeException) {
                        throw (RuntimeException) cause;
                    }
                    if (cause instanceof Error) {
                        throw (Error) cause;
                    }
                    throw new IllegalStateException(cause);
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
        throw new IllegalArgumentException(target.getClass().getName() + " has no method " + name);
    }
}
