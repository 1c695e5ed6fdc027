/*
 * Declares a tracing and metrics API of seven static methods, three instance methods and three
 * static Integer fields; every method ignores its arguments and throws a RuntimeException naming
 * the ClassLoader that loaded this class. Unlike the sibling classes, it declares no constructor,
 * so the implicit public one succeeds and an Epm object can be created; failure comes only when a
 * method is invoked. The fields are never assigned here and no method reads them.
 */
package com.alibaba.apm.local.aop;

import java.util.Map;

public class Epm {
    /**
     * Declared as a boxed Integer without an initializer, so it holds null until other code
     * assigns it. Passing it where an int is expected, such as the type parameter of exe, unboxes
     * null and throws NullPointerException at the caller.
     */
    public static Integer TYPE_ALL;

    public static Integer TYPE_DOWN;

    public static Integer TYPE_UP;

    /**
     * type, status and flag are primitive ints and time is a primitive long, so callers must
     * supply non-null values even though the body never reads them. The instance method execute
     * shares this exact parameter list.
     */
    public static void exe(int type, String name, long time, int status, Object data, int flag) {
        throw new RuntimeException("com.alibaba.apm.local.aop.Epm was loaded by " + Epm.class.getClassLoader() +
                ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Declared to return a String-to-String map, but the throw comes first, so callers never
     * receive a map, not even an empty one.
     */
    public static Map<String, String> getContext() {
        throw new RuntimeException("com.alibaba.apm.local.aop.Epm was loaded by " + Epm.class.getClassLoader() +
                ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public static String getRpcId() {
        throw new RuntimeException("com.alibaba.apm.local.aop.Epm was loaded by " + Epm.class.getClassLoader() +
                ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public static String getTraceId() {
        throw new RuntimeException("com.alibaba.apm.local.aop.Epm was loaded by " + Epm.class.getClassLoader() +
                ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * The argument is not stored, so a later getTraceIdSup call cannot hand it back and throws
     * instead.
     */
    public static void injectTraceIdSup(TraceIdSup traceIdSup) {
        throw new RuntimeException("com.alibaba.apm.local.aop.Epm was loaded by " + Epm.class.getClassLoader() +
                ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Returns a primitive boolean, so there is no null result; every call ends in the exception
     * instead of true or false.
     */
    public static boolean isSwitchOpen() {
        throw new RuntimeException("com.alibaba.apm.local.aop.Epm was loaded by " + Epm.class.getClassLoader() +
                ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public static void triggerException() {
        throw new RuntimeException("com.alibaba.apm.local.aop.Epm was loaded by " + Epm.class.getClassLoader() +
                ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public void execute(int type, String name, long time, int status, Object data, int flag) {
        throw new RuntimeException("com.alibaba.apm.local.aop.Epm was loaded by " + Epm.class.getClassLoader() +
                ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public void executeIn(int type, String name, long time, int status, Object data, int flag) {
        throw new RuntimeException("com.alibaba.apm.local.aop.Epm was loaded by " + Epm.class.getClassLoader() +
                ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public TraceIdSup getTraceIdSup() {
        throw new RuntimeException("com.alibaba.apm.local.aop.Epm was loaded by " + Epm.class.getClassLoader() +
                ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }
}
