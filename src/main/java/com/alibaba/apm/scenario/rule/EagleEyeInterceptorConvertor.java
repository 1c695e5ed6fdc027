/*
 * Declares static methods that take an EagleEyeInterceptor and return a String, one pair per kind:
 * a one-argument form and a form with an extra type string. It also declares seven public static
 * String fields. Every method and the constructor throw a RuntimeException that names this class's
 * loader. The fields are the only members that do not throw, because the class has no static
 * initializer code to run. Since no method touches its interceptor argument, any failure comes
 * from this class rather than from EagleEyeInterceptor.
 */
package com.alibaba.apm.scenario.rule;

public class EagleEyeInterceptorConvertor {

    /**
     * No code here assigns this field or the six below it, so each starts as null. Being public,
     * static and not final, they can be overwritten by any class. Reading them triggers class
     * initialization, which runs no code here, so unlike every method, field access does not
     * throw.
     */
    public static String TRACE_EAGLEEYE_INTERCEPTOR_HANDLER_CLASS_NAME;
    public static String LOG_CHAIN_EAGLEEYE_INTERCEPTOR_HANDLER_CLASS_NAME;
    public static String CLIENT_EAGLEEYE_INTERCEPTOR_HANDLER_CLASS_NAME;
    public static String SERVER_EAGLEEYE_INTERCEPTOR_HANDLER_CLASS_NAME;
    public static String CUSTOM_EAGLEEYE_INTERCEPTOR_HANDLER_CLASS_NAME;
    public static String K8S_EAGLEEYE_INTERCEPTOR_HANDLER_CLASS_NAME;
    /**
     * Like the other fields, this one is reached without an instance, so the throwing constructor
     * is never involved.
     */
    public static String HOST_EAGLEEYE_INTERCEPTOR_HANDLER_CLASS_NAME;

    /**
     * Throws on construction, and a subclass constructor fails the same way. All other members are
     * static and can be reached without an instance.
     */
    public EagleEyeInterceptorConvertor() {
        // Names EagleEyeInterceptorConvertor and its own loader, which may differ from the loader
        // of EagleEyeInterceptor, so the message shows which class failed.
        throw new RuntimeException("com.alibaba.apm.scenario.rule.EagleEyeInterceptorConvertor was loaded by "
            + EagleEyeInterceptorConvertor.class.getClassLoader()
            + ", it should be loaded by Pandora Container. "
            + "Can not load this fake sdk class. please refer to "
            +
            "http://code.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * The interceptor is never dereferenced, so a null argument gives this RuntimeException
     * instead of a NullPointerException.
     */
    public static String toClientJavaCode(EagleEyeInterceptor interceptor) {
        throw new RuntimeException("com.alibaba.apm.scenario.rule.EagleEyeInterceptorConvertor was loaded by "
            + EagleEyeInterceptorConvertor.class.getClassLoader()
            + ", it should be loaded by Pandora Container. "
            + "Can not load this fake sdk class. please refer to "
            +
            "http://code.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * The type string is unread, so toClientJavaCode(i, "x") and toClientJavaCode(i) fail
     * identically.
     */
    public static String toClientJavaCode(EagleEyeInterceptor interceptor, String type) {
        throw new RuntimeException("com.alibaba.apm.scenario.rule.EagleEyeInterceptorConvertor was loaded by "
            + EagleEyeInterceptorConvertor.class.getClassLoader()
            + ", it should be loaded by Pandora Container. "
            + "Can not load this fake sdk class. please refer to "
            +
            "http://code.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Calls no method on the interceptor, so no EagleEyeInterceptor exception can surface here;
     * the throw is this class's own.
     */
    public static String toCustomJavaCode(EagleEyeInterceptor interceptor) {
        throw new RuntimeException("com.alibaba.apm.scenario.rule.EagleEyeInterceptorConvertor was loaded by "
            + EagleEyeInterceptorConvertor.class.getClassLoader()
            + ", it should be loaded by Pandora Container. "
            + "Can not load this fake sdk class. please refer to "
            +
            "http://code.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * In this two-argument form, a null or empty type is not checked.
     */
    public static String toCustomJavaCode(EagleEyeInterceptor interceptor, String type) {
        throw new RuntimeException("com.alibaba.apm.scenario.rule.EagleEyeInterceptorConvertor was loaded by "
            + EagleEyeInterceptorConvertor.class.getClassLoader()
            + ", it should be loaded by Pandora Container. "
            + "Can not load this fake sdk class. please refer to "
            +
            "http://code.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Declared to return String, but no text, whether empty or null, is produced.
     */
    public static String toHostJavaCode(EagleEyeInterceptor interceptor) {
        throw new RuntimeException("com.alibaba.apm.scenario.rule.EagleEyeInterceptorConvertor was loaded by "
            + EagleEyeInterceptorConvertor.class.getClassLoader()
            + ", it should be loaded by Pandora Container. "
            + "Can not load this fake sdk class. please refer to "
            +
            "http://code.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Like the one-argument form, this throws before the type is read.
     */
    public static String toHostJavaCode(EagleEyeInterceptor interceptor, String type) {
        throw new RuntimeException("com.alibaba.apm.scenario.rule.EagleEyeInterceptorConvertor was loaded by "
            + EagleEyeInterceptorConvertor.class.getClassLoader()
            + ", it should be loaded by Pandora Container. "
            + "Can not load this fake sdk class. please refer to "
            +
            "http://code.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * No field is consulted; K8S_EAGLEEYE_INTERCEPTOR_HANDLER_CLASS_NAME is left untouched by this
     * call.
     */
    public static String toK8sJavaCode(EagleEyeInterceptor interceptor) {
        throw new RuntimeException("com.alibaba.apm.scenario.rule.EagleEyeInterceptorConvertor was loaded by "
            + EagleEyeInterceptorConvertor.class.getClassLoader()
            + ", it should be loaded by Pandora Container. "
            + "Can not load this fake sdk class. please refer to "
            +
            "http://code.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Throws whatever type is passed.
     */
    public static String toK8sJavaCode(EagleEyeInterceptor interceptor, String type) {
        throw new RuntimeException("com.alibaba.apm.scenario.rule.EagleEyeInterceptorConvertor was loaded by "
            + EagleEyeInterceptorConvertor.class.getClassLoader()
            + ", it should be loaded by Pandora Container. "
            + "Can not load this fake sdk class. please refer to "
            +
            "http://code.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * The message matches every other converter's, so only the stack trace, not the text, shows
     * which converter was called.
     */
    public static String toLogChainJavaCode(EagleEyeInterceptor interceptor) {
        throw new RuntimeException("com.alibaba.apm.scenario.rule.EagleEyeInterceptorConvertor was loaded by "
            + EagleEyeInterceptorConvertor.class.getClassLoader()
            + ", it should be loaded by Pandora Container. "
            + "Can not load this fake sdk class. please refer to "
            +
            "http://code.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * The type is ignored, just as in the one-argument log chain form.
     */
    public static String toLogChainJavaCode(EagleEyeInterceptor interceptor, String type) {
        throw new RuntimeException("com.alibaba.apm.scenario.rule.EagleEyeInterceptorConvertor was loaded by "
            + EagleEyeInterceptorConvertor.class.getClassLoader()
            + ", it should be loaded by Pandora Container. "
            + "Can not load this fake sdk class. please refer to "
            +
            "http://code.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * The interceptor is not read, so any instance or null throws the same way.
     */
    public static String toServerJavaCode(EagleEyeInterceptor interceptor) {
        throw new RuntimeException("com.alibaba.apm.scenario.rule.EagleEyeInterceptorConvertor was loaded by "
            + EagleEyeInterceptorConvertor.class.getClassLoader()
            + ", it should be loaded by Pandora Container. "
            + "Can not load this fake sdk class. please refer to "
            +
            "http://code.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Server form with a type string; the type is not compared against anything before the throw.
     */
    public static String toServerJavaCode(EagleEyeInterceptor interceptor, String type) {
        throw new RuntimeException("com.alibaba.apm.scenario.rule.EagleEyeInterceptorConvertor was loaded by "
            + EagleEyeInterceptorConvertor.class.getClassLoader()
            + ", it should be loaded by Pandora Container. "
            + "Can not load this fake sdk class. please refer to "
            +
            "http://code.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Throws identically for any interceptor passed in.
     */
    public static String toTraceJavaCode(EagleEyeInterceptor interceptor) {
        throw new RuntimeException("com.alibaba.apm.scenario.rule.EagleEyeInterceptorConvertor was loaded by "
            + EagleEyeInterceptorConvertor.class.getClassLoader()
            + ", it should be loaded by Pandora Container. "
            + "Can not load this fake sdk class. please refer to "
            +
            "http://code.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Nothing compares the type string, so no value of it is accepted.
     */
    public static String toTraceJavaCode(EagleEyeInterceptor interceptor, String type) {
        throw new RuntimeException("com.alibaba.apm.scenario.rule.EagleEyeInterceptorConvertor was loaded by "
            + EagleEyeInterceptorConvertor.class.getClassLoader()
            + ", it should be loaded by Pandora Container. "
            + "Can not load this fake sdk class. please refer to "
            +
            "http://code.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }
}
