/*
 * Declares the static API of a handler registry: string-keyed maps of client, server, trace, host
 * and K8s handlers, trace handlers grouped by pattern, ends-with, starts-with and contains keys,
 * and string-to-list maps of scenarios to add. No member keeps state or returns a value. The
 * constructor and every static getter, lookup and setter throw a RuntimeException whose message
 * names the class loader that loaded this class. Loading the class succeeds, and the failure
 * surfaces only at the first call, at the call site.
 */
package com.alibaba.apm.common.scenario;

import com.alibaba.apm.common.scenario.handler.ClientEagleEyeInterceptorHandler;
import com.alibaba.apm.common.scenario.handler.HostEagleEyeInterceptorHandler;
import com.alibaba.apm.common.scenario.handler.K8sEagleEyeInterceptorHandler;
import com.alibaba.apm.common.scenario.handler.ServerEagleEyeInterceptorHandler;
import com.alibaba.apm.common.scenario.handler.TraceEagleEyeInterceptorHandler;

import java.util.List;
import java.util.Map;

/**
 * internal 统一的埋点对象
 * 占位类：不在Pandora容器中加载时，所有成员都会抛出异常
 */
public class EagleEyeInterceptorHandlers {

    /**
     * Throws before any instance can exist, so a constructor call never completes; every other
     * member is static, so no caller needs an instance. The message concatenates getClassLoader(),
     * which string concatenation renders as "null" when the bootstrap loader defined the class.
     */
    public EagleEyeInterceptorHandlers() {
        throw new RuntimeException("com.alibaba.apm.common.scenario.EagleEyeInterceptorHandlers was loaded by " + EagleEyeInterceptorHandlers.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Never returns a map: it throws unconditionally, so a caller expecting a handler registry
     * gets a RuntimeException at the call, not an empty or null map. The message text is the same
     * in every member, so the stack trace, not the message, shows which accessor was called.
     */
    public static Map<String, ClientEagleEyeInterceptorHandler> getClientEagleEyeInterceptorHandlers() {
        throw new RuntimeException("com.alibaba.apm.common.scenario.EagleEyeInterceptorHandlers was loaded by " + EagleEyeInterceptorHandlers.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Same unconditional throw as the client getter; nothing about server handlers is read or
     * cached here.
     */
    public static Map<String, ServerEagleEyeInterceptorHandler> getServerEagleEyeInterceptorHandlers() {
        throw new RuntimeException("com.alibaba.apm.common.scenario.EagleEyeInterceptorHandlers was loaded by " + EagleEyeInterceptorHandlers.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * No backing field exists, so a map passed to setTraceEagleEyeInterceptorHandlers can never be
     * read back through this getter; both calls throw.
     */
    public static Map<String, TraceEagleEyeInterceptorHandler> getTraceEagleEyeInterceptorHandlers() {
        throw new RuntimeException("com.alibaba.apm.common.scenario.EagleEyeInterceptorHandlers was loaded by " + EagleEyeInterceptorHandlers.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Lookup by method and class name that never reads either argument: null, empty or valid
     * strings all reach the same throw, and neither a handler nor null is ever returned.
     */
    public static TraceEagleEyeInterceptorHandler getTraceEagleEyeInterceptorHandler(String method, String className) {
        throw new RuntimeException("com.alibaba.apm.common.scenario.EagleEyeInterceptorHandlers was loaded by " + EagleEyeInterceptorHandlers.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * The boolean is never produced, so this cannot act as an existence check before
     * getTraceEagleEyeInterceptorHandler; both calls fail with the same exception.
     */
    public static boolean containsTraceEagleEyeInterceptorHandler(String method, String className) {
        throw new RuntimeException("com.alibaba.apm.common.scenario.EagleEyeInterceptorHandlers was loaded by " + EagleEyeInterceptorHandlers.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * className is ignored, and the method throws rather than returning an empty list, because no
     * matching is performed at all.
     */
    public static List<TraceEagleEyeInterceptorHandler> getMatchingTraceEagleEyeInterceptorHandlers(String className) {
        throw new RuntimeException("com.alibaba.apm.common.scenario.EagleEyeInterceptorHandlers was loaded by " + EagleEyeInterceptorHandlers.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * The map from a string key to a list of scenario strings exists only in the signature; the
     * body throws before building or returning anything.
     */
    public static Map<String, List<String>> getClientToAddScenario() {
        throw new RuntimeException("com.alibaba.apm.common.scenario.EagleEyeInterceptorHandlers was loaded by " + EagleEyeInterceptorHandlers.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Server counterpart of getClientToAddScenario, with the same unconditional throw.
     */
    public static Map<String, List<String>> getServerToAddScenario() {
        throw new RuntimeException("com.alibaba.apm.common.scenario.EagleEyeInterceptorHandlers was loaded by " + EagleEyeInterceptorHandlers.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * One of four grouped trace-handler getters (patterns, ends-with, starts-with, contains); each
     * throws, and none reads the map of a matching setter.
     */
    public static Map<String, TraceEagleEyeInterceptorHandler> getTraceEagleEyeInterceptorHandlersOfPatterns() {
        throw new RuntimeException("com.alibaba.apm.common.scenario.EagleEyeInterceptorHandlers was loaded by " + EagleEyeInterceptorHandlers.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Throws like the other grouped getters; no ends-with lookup structure is kept.
     */
    public static Map<String, TraceEagleEyeInterceptorHandler> getTraceEagleEyeInterceptorHandlersOfEndsWith() {
        throw new RuntimeException("com.alibaba.apm.common.scenario.EagleEyeInterceptorHandlers was loaded by " + EagleEyeInterceptorHandlers.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Throws like the other grouped getters; no starts-with lookup structure is kept.
     */
    public static Map<String, TraceEagleEyeInterceptorHandler> getTraceEagleEyeInterceptorHandlersOfStartsWith() {
        throw new RuntimeException("com.alibaba.apm.common.scenario.EagleEyeInterceptorHandlers was loaded by " + EagleEyeInterceptorHandlers.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Throws like the other grouped getters; no contains lookup structure is kept.
     */
    public static Map<String, TraceEagleEyeInterceptorHandler> getTraceEagleEyeInterceptorHandlersOfContains() {
        throw new RuntimeException("com.alibaba.apm.common.scenario.EagleEyeInterceptorHandlers was loaded by " + EagleEyeInterceptorHandlers.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Trace counterpart of the client and server scenario getters, with the same throw.
     */
    public static Map<String, List<String>> getTraceToAddScenario() {
        throw new RuntimeException("com.alibaba.apm.common.scenario.EagleEyeInterceptorHandlers was loaded by " + EagleEyeInterceptorHandlers.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * The argument is discarded: the setter throws before storing anything, so no order of
     * set-then-get calls makes this class usable. A null map reaches the same throw as a populated
     * one.
     */
    public static void setClientEagleEyeInterceptorHandlers(Map<String, ClientEagleEyeInterceptorHandler> handlers) {
        throw new RuntimeException("com.alibaba.apm.common.scenario.EagleEyeInterceptorHandlers was loaded by " + EagleEyeInterceptorHandlers.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Same as the client setter: the handlers map is never read or stored.
     */
    public static void setServerEagleEyeInterceptorHandlers(Map<String, ServerEagleEyeInterceptorHandler> handlers) {
        throw new RuntimeException("com.alibaba.apm.common.scenario.EagleEyeInterceptorHandlers was loaded by " + EagleEyeInterceptorHandlers.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Throws; the trace handler map is neither validated nor kept.
     */
    public static void setTraceEagleEyeInterceptorHandlers(Map<String, TraceEagleEyeInterceptorHandler> handlers) {
        throw new RuntimeException("com.alibaba.apm.common.scenario.EagleEyeInterceptorHandlers was loaded by " + EagleEyeInterceptorHandlers.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * The scenario map is ignored and the call throws, so nothing is registered for later lookup.
     */
    public static void setClientToAddScenario(Map<String, List<String>> toAddScenario) {
        throw new RuntimeException("com.alibaba.apm.common.scenario.EagleEyeInterceptorHandlers was loaded by " + EagleEyeInterceptorHandlers.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Throws like setClientToAddScenario; the server scenario map is discarded.
     */
    public static void setServerToAddScenario(Map<String, List<String>> toAddScenario) {
        throw new RuntimeException("com.alibaba.apm.common.scenario.EagleEyeInterceptorHandlers was loaded by " + EagleEyeInterceptorHandlers.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Throws like the other scenario setters; the trace scenario map is discarded.
     */
    public static void setTraceToAddScenario(Map<String, List<String>> toAddScenario) {
        throw new RuntimeException("com.alibaba.apm.common.scenario.EagleEyeInterceptorHandlers was loaded by " + EagleEyeInterceptorHandlers.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }
    
    /**
     * First of four grouped trace setters (contains, ends-with, patterns, starts-with); each
     * throws before touching its argument.
     */
    public static void setTraceEagleEyeInterceptorHandlersOfContains(Map<String, TraceEagleEyeInterceptorHandler> handlers) {
        throw new RuntimeException("com.alibaba.apm.common.scenario.EagleEyeInterceptorHandlers was loaded by " + EagleEyeInterceptorHandlers.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Throws; the ends-with map is never stored, so getTraceEagleEyeInterceptorHandlersOfEndsWith
     * has nothing to return.
     */
    public static void setTraceEagleEyeInterceptorHandlersOfEndsWith(Map<String, TraceEagleEyeInterceptorHandler> handlers) {
        throw new RuntimeException("com.alibaba.apm.common.scenario.EagleEyeInterceptorHandlers was loaded by " + EagleEyeInterceptorHandlers.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Throws; the patterns map is never stored or compiled.
     */
    public static void setTraceEagleEyeInterceptorHandlersOfPatterns(Map<String, TraceEagleEyeInterceptorHandler> handlers) {
        throw new RuntimeException("com.alibaba.apm.common.scenario.EagleEyeInterceptorHandlers was loaded by " + EagleEyeInterceptorHandlers.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Throws; the starts-with map is never stored.
     */
    public static void setTraceEagleEyeInterceptorHandlersOfStartsWith(Map<String, TraceEagleEyeInterceptorHandler> handlers) {
        throw new RuntimeException("com.alibaba.apm.common.scenario.EagleEyeInterceptorHandlers was loaded by " + EagleEyeInterceptorHandlers.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Host handler getter; throws like every other accessor, with no state behind it.
     */
    public static Map<String, HostEagleEyeInterceptorHandler> getHostEagleEyeInterceptorHandlers() {
        throw new RuntimeException("com.alibaba.apm.common.scenario.EagleEyeInterceptorHandlers was loaded by " + EagleEyeInterceptorHandlers.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Host handler setter; the map is discarded and the call throws.
     */
    public static void setHostEagleEyeInterceptorHandlers(Map<String, HostEagleEyeInterceptorHandler> handlers) {
        throw new RuntimeException("com.alibaba.apm.common.scenario.EagleEyeInterceptorHandlers was loaded by " + EagleEyeInterceptorHandlers.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * K8s handler getter; throws unconditionally.
     */
    public static Map<String, K8sEagleEyeInterceptorHandler> getK8sEagleEyeInterceptorHandlers() {
        throw new RuntimeException("com.alibaba.apm.common.scenario.EagleEyeInterceptorHandlers was loaded by " + EagleEyeInterceptorHandlers.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * K8s handler setter. The message is repeated verbatim in every body rather than shared
     * through a constant, so a wording change must be made in each member.
     */
    public static void setK8sEagleEyeInterceptorHandlers(Map<String, K8sEagleEyeInterceptorHandler> handlers) {
        throw new RuntimeException("com.alibaba.apm.common.scenario.EagleEyeInterceptorHandlers was loaded by " + EagleEyeInterceptorHandlers.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }
}
