/*
 * Declares an API for managing interceptors: static lookups of client, server and trace handler
 * maps, lists of interceptors, rule parsing, classpath assembly, and before/after hooks for
 * client, server and trace calls. Every constructor and method body throws a RuntimeException
 * built from this class's ClassLoader before reading any argument. No map, list or rule object is
 * ever created, and no state exists to be shared between the setters, getters and hooks. Only the
 * three String constants carry values, and they can be read without calling anything.
 */
package com.alibaba.apm.scenario;

import com.alibaba.apm.common.scenario.handler.ClientEagleEyeInterceptorHandler;
import com.alibaba.apm.common.scenario.handler.ServerEagleEyeInterceptorHandler;
import com.alibaba.apm.common.scenario.handler.TraceEagleEyeInterceptorHandler;
import com.alibaba.apm.common.wrapper.HttpRequestWrapper;
import com.alibaba.apm.scenario.rule.EagleEyeInterceptor;
import com.alibaba.apm.scenario.rule.RuleConfig;

import java.util.List;
import java.util.Map;

public class EagleEyeInterceptorHandler {

    /**
     * A compile-time constant, so Java inlines its value into every class that reads it. Changing
     * "*@*" here has no effect on already-compiled callers until they are recompiled.
     */
    public static final String COMMON_SERVICE_OF_HSF = "*@*";

    /**
     * Also inlined at compile time; it holds a lone "*", unlike the "*@*" form above. Neither
     * constant is read anywhere in this class.
     */
    public static final String COMMON_SERVICE_OF_TRACE = "*";

    /**
     * Matches the package of the three handler types imported above, though nothing in this class
     * uses it to reach them.
     */
    public static final String PACKAGE_NAME = "com.alibaba.apm.common.scenario.handler";

    /**
     * Always throws, so the class works only through its static members and no subclass can yield
     * a usable object.
     */
    public EagleEyeInterceptorHandler() {
        // The message is split over three concatenated literals around getClassLoader(). Later
        // methods wrap the same pieces differently, which produces an identical string.
        throw new RuntimeException("com.alibaba.apm.scenario.EagleEyeInterceptorHandler was loaded by "
            + EagleEyeInterceptorHandler.class.getClassLoader()
            + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Takes nothing and returns nothing. The class declares no instance or mutable static fields,
     * so there are no collections for it to empty.
     */
    public static void clear() {
        throw new RuntimeException("com.alibaba.apm.scenario.EagleEyeInterceptorHandler was loaded by "
            + EagleEyeInterceptorHandler.class.getClassLoader()
            + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * This and the three getters ending in Str return String, yet every call throws, so none
     * yields an empty string or null to callers.
     */
    public static String getAllInterceptorsMapping() {
        throw new RuntimeException("com.alibaba.apm.scenario.EagleEyeInterceptorHandler was loaded by "
            + EagleEyeInterceptorHandler.class.getClassLoader()
            + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * The ClassLoader argument is never inspected, so passing null or the system loader fails
     * identically.
     */
    public static String getClasspathFormClassLoader(ClassLoader classLoader) {
        throw new RuntimeException("com.alibaba.apm.scenario.EagleEyeInterceptorHandler was loaded by "
            + EagleEyeInterceptorHandler.class.getClassLoader()
            + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Maps one classpath String to another in signature only. The input is unread, so even an
     * empty string throws the same RuntimeException.
     */
    public static String getClasspathFromImport(String classpath) {
        throw new RuntimeException("com.alibaba.apm.scenario.EagleEyeInterceptorHandler was loaded by "
            + EagleEyeInterceptorHandler.class.getClassLoader()
            + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * The three handler-map getters (client, server, trace) each promise a Map keyed by String. No
     * map is ever built, because the call itself throws.
     */
    public static Map<String, ClientEagleEyeInterceptorHandler> getClientEagleEyeInterceptorHandlers() {
        throw new RuntimeException("com.alibaba.apm.scenario.EagleEyeInterceptorHandler was loaded by "
            + EagleEyeInterceptorHandler.class.getClassLoader()
            + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * The ToAddScenario getters declare Map<String, List<String>> results for client, server and
     * trace. As with the handler maps, none is ever returned.
     */
    public static Map<String, List<String>> getClientToAddScenario() {
        throw new RuntimeException("com.alibaba.apm.scenario.EagleEyeInterceptorHandler was loaded by "
            + EagleEyeInterceptorHandler.class.getClassLoader()
            + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * getCustomEagleEyeInterceptors and setCustomInterceptors form a getter/setter pair in
     * signature only. With no backing field, a list passed to the setter could not be read back
     * here.
     */
    public static List<EagleEyeInterceptor> getCustomEagleEyeInterceptors() {
        throw new RuntimeException("com.alibaba.apm.scenario.EagleEyeInterceptorHandler was loaded by "
            + EagleEyeInterceptorHandler.class.getClassLoader()
            + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public static String getCustomEagleEyeInterceptorsStr() {
        throw new RuntimeException("com.alibaba.apm.scenario.EagleEyeInterceptorHandler was loaded by "
            + EagleEyeInterceptorHandler.class.getClassLoader()
            + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public static String getLogChainEagleEyeInterceptorsStr() {
        throw new RuntimeException("com.alibaba.apm.scenario.EagleEyeInterceptorHandler was loaded by "
            + EagleEyeInterceptorHandler.class.getClassLoader()
            + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Logchain counterpart of the custom-interceptor getter. setLogchainInterceptors,
     * updateLogChainInterceptors and initLogChain below share no state with it, so calling
     * initLogChain first does not change what this does.
     */
    public static List<EagleEyeInterceptor> getLogchainInterceptors() {
        throw new RuntimeException("com.alibaba.apm.scenario.EagleEyeInterceptorHandler was loaded by "
            + EagleEyeInterceptorHandler.class.getClassLoader()
            + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Both parameters are List<String>, and the lists are never iterated, so an empty or null list
     * changes nothing.
     */
    public static String getRegularImport(List<String> classpath, List<String> classLoaders) {
        throw new RuntimeException("com.alibaba.apm.scenario.EagleEyeInterceptorHandler was loaded by "
            + EagleEyeInterceptorHandler.class.getClassLoader()
            + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public static Map<String, ServerEagleEyeInterceptorHandler> getServerEagleEyeInterceptorHandlers() {
        throw new RuntimeException("com.alibaba.apm.scenario.EagleEyeInterceptorHandler was loaded by "
            + EagleEyeInterceptorHandler.class.getClassLoader()
            + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public static Map<String, List<String>> getServerToAddScenario() {
        throw new RuntimeException("com.alibaba.apm.scenario.EagleEyeInterceptorHandler was loaded by "
            + EagleEyeInterceptorHandler.class.getClassLoader()
            + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public static Map<String, TraceEagleEyeInterceptorHandler> getTraceEagleEyeInterceptorHandlers() {
        throw new RuntimeException("com.alibaba.apm.scenario.EagleEyeInterceptorHandler was loaded by "
            + EagleEyeInterceptorHandler.class.getClassLoader()
            + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public static Map<String, List<String>> getTraceToAddScenario() {
        throw new RuntimeException("com.alibaba.apm.scenario.EagleEyeInterceptorHandler was loaded by "
            + EagleEyeInterceptorHandler.class.getClassLoader()
            + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * The client and server after-exec hooks take the result and the error as Object, so any
     * value, including a Throwable or null, type-checks at the call site.
     */
    public static void handleClientEagleEyeInterceptorAfterExec(String service, Object ret, Object throwable) {
        throw new RuntimeException("com.alibaba.apm.scenario.EagleEyeInterceptorHandler was loaded by "
            + EagleEyeInterceptorHandler.class.getClassLoader()
            + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Varargs: a call with only service and target passes an empty Object[] as args, and a lone
     * null third argument arrives as a null array. Neither case matters, because args is never
     * read.
     */
    public static void handleClientEagleEyeInterceptorBeforeExec(String service, Object target, Object... args) {
        throw new RuntimeException("com.alibaba.apm.scenario.EagleEyeInterceptorHandler was loaded by "
            + EagleEyeInterceptorHandler.class.getClassLoader()
            + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public static void handleServerEagleEyeInterceptorAfterExec(String service, Object ret, Object throwable) {
        throw new RuntimeException("com.alibaba.apm.scenario.EagleEyeInterceptorHandler was loaded by "
            + EagleEyeInterceptorHandler.class.getClassLoader()
            + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Has the same parameter shape as the client before-exec hook above, so a caller can switch
     * between them without changing its arguments.
     */
    public static void handleServerEagleEyeInterceptorBeforeExec(String service, Object target, Object... args) {
        throw new RuntimeException("com.alibaba.apm.scenario.EagleEyeInterceptorHandler was loaded by "
            + EagleEyeInterceptorHandler.class.getClassLoader()
            + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Unlike the client and server after hooks, the error parameter here is a String. A caller
     * holding a Throwable must convert it, for example with toString(), before the call compiles.
     */
    public static void handleTraceEagleEyeInterceptorAfterExec(String service, Object ret, String throwable) {
        throw new RuntimeException("com.alibaba.apm.scenario.EagleEyeInterceptorHandler was loaded by "
            + EagleEyeInterceptorHandler.class.getClassLoader()
            + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Takes an HttpRequestWrapper instead of varargs, so it accepts exactly three arguments.
     */
    public static void handleTraceEagleEyeInterceptorBeforeExec(String service, Object target,
                                                                HttpRequestWrapper requestWrapper) {
        throw new RuntimeException("com.alibaba.apm.scenario.EagleEyeInterceptorHandler was loaded by "
            + EagleEyeInterceptorHandler.class.getClassLoader()
            + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public static void initLogChain() {
        throw new RuntimeException("com.alibaba.apm.scenario.EagleEyeInterceptorHandler was loaded by "
                +EagleEyeInterceptorHandler.class.getClassLoader()+", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * jsonStr is never parsed, so a malformed, empty or valid string all end in the same
     * RuntimeException, never a parse error.
     */
    public static RuleConfig parseRuleConfig(String jsonStr) {
        throw new RuntimeException("com.alibaba.apm.scenario.EagleEyeInterceptorHandler was loaded by "
                +EagleEyeInterceptorHandler.class.getClassLoader()+", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public static void setCustomInterceptors(List<EagleEyeInterceptor> customInterceptors) {
        throw new RuntimeException("com.alibaba.apm.scenario.EagleEyeInterceptorHandler was loaded by "
                +EagleEyeInterceptorHandler.class.getClassLoader()+", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public static void setLogchainInterceptors(List<EagleEyeInterceptor> logchainInterceptors) {
        throw new RuntimeException("com.alibaba.apm.scenario.EagleEyeInterceptorHandler was loaded by "
                +EagleEyeInterceptorHandler.class.getClassLoader()+", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Takes no arguments and, with no fields in the class, has no input to act on and no state to
     * refresh.
     */
    public static void updateEagleEyeInterceptors() {
        throw new RuntimeException("com.alibaba.apm.scenario.EagleEyeInterceptorHandler was loaded by "
                +EagleEyeInterceptorHandler.class.getClassLoader()+", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public static void updateLogChainInterceptors(List<EagleEyeInterceptor> logchainInterceptors) {
        throw new RuntimeException("com.alibaba.apm.scenario.EagleEyeInterceptorHandler was loaded by "
                +EagleEyeInterceptorHandler.class.getClassLoader()+", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }
}
