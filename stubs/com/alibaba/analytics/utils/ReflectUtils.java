// Stand-in for the analytics SDK (com.alibaba.analytics), which can't be had: calls a static
// method by class and method name; null when the class or method isn't there or the call fails.
package com.alibaba.analytics.utils;

public final class ReflectUtils {

    private ReflectUtils() {
    }

    public static Object invokeStaticMethod(String className, String methodName, Object[] args, Class<?>[] types) {
        try {
            return Class.forName(className).getMethod(methodName, types).invoke(null, args);
        } catch (Throwable e) {
            Logger.d("invokeStaticMethod " + className + "." + methodName, e);
            return null;
        }
    }
}
