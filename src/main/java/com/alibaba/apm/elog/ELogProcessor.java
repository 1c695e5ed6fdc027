/*
 * Declares an error-logging entry point whose public constructor and six static methods all ignore
 * their arguments and throw a RuntimeException on every call. The message is built at each throw
 * from this class's own ClassLoader, so it reports which loader actually supplied the class and
 * says a container loader was expected. Nothing is stored and no call order matters.
 */
package com.alibaba.apm.elog;

import com.alibaba.apm.common.model.SpanContext;

public class ELogProcessor {

    /**
     * This constructor always throws, so no instance can exist. Any subclass constructor must call
     * this one, so it fails as well.
     */
    public ELogProcessor() {
        // String concatenation calls toString() on the loader. If the class came from the
        // bootstrap loader, getClassLoader() returns null and the text reads "was loaded by null".
        throw new RuntimeException("com.alibaba.apm.elog.ELogProcessor was loaded by " + ELogProcessor.class.getClassLoader() +
                ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * The five processDetail overloads take 13, 11, 8, 7 and 5 arguments, all ending in the same
     * Throwable and SpanContext pair. The compiler picks one by arity, and each throws before
     * reading any argument, so nulls change nothing.
     */
    public static void processDetail(String url, String type, String errorCode, String errorMsg, String stacktrace, String className, Integer lineNumber, String methodName, String methodParams, String info, String thread, Throwable throwable, SpanContext spanContext) {
        throw new RuntimeException("com.alibaba.apm.elog.ELogProcessor was loaded by " + ELogProcessor.class.getClassLoader() +
                ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public static void processDetail(String url, String type, String errorCode, String errorMsg, String stacktrace, String className, Integer lineNumber, String methodName, String methodParams, Throwable throwable, SpanContext spanContext) {
        throw new RuntimeException("com.alibaba.apm.elog.ELogProcessor was loaded by " + ELogProcessor.class.getClassLoader() +
                ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public static void processDetail(String url, String type, String errorCode, String errorMsg, String stacktrace, String className, Throwable throwable, SpanContext spanContext) {
        throw new RuntimeException("com.alibaba.apm.elog.ELogProcessor was loaded by " + ELogProcessor.class.getClassLoader() +
                ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public static void processDetail(String url, String type, String errorCode, String errorMsg, String stacktrace, Throwable throwable, SpanContext spanContext) {
        throw new RuntimeException("com.alibaba.apm.elog.ELogProcessor was loaded by " + ELogProcessor.class.getClassLoader() +
                ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public static void processDetail(String url, String type, String errorCode, Throwable throwable, SpanContext spanContext) {
        throw new RuntimeException("com.alibaba.apm.elog.ELogProcessor was loaded by " + ELogProcessor.class.getClassLoader() +
                ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }
    
    /**
     * value is a primitive long, so passing a null Long unboxes at the call site and throws
     * NullPointerException before this method runs.
     */
    public static void processStat(String resource, String type, long value, Throwable throwable) {
        throw new RuntimeException("com.alibaba.apm.elog.ELogProcessor was loaded by " + ELogProcessor.class.getClassLoader() +
                ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }
}
