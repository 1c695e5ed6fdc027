/*
 * Declares the EagleEye HTTP tracing API: header and parameter key constants, plus start/end
 * trace, trace-id and remote-address operations in servlet and wrapper-type overloads. The
 * constructor and every method throw a RuntimeException before reading any argument. The message
 * names this class and its defining loader and says the class should be loaded by the Pandora
 * Container. Code compiled against this API therefore fails at its first call when this copy is
 * the one on the classpath. The String constants are the only members usable without an exception.
 */
package com.taobao.eagleeye;

import com.alibaba.apm.common.wrapper.EagleEyeHttpRequest;
import com.alibaba.apm.common.wrapper.EagleEyeHttpResponse;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public class EagleEyeRequestTracer {
    /**
     * These are compile-time String constants, so their values are copied into the class files of
     * code that refers to them. Reading them does not initialize this class and never reaches the
     * throwing code.
     */
    public static final String EAGLEEYE_RPCID_HEADER_KEY = "EagleEye-RpcId";

    /**
     * Pairs with EAGLEEYE_TRACEID_PARAM_KEY: one is spelled as a header name, the other as a
     * lower-case parameter name. Nothing in this class reads either, since each method throws
     * first.
     */
    public static final String EAGLEEYE_TRACEID_HEADER_KEY = "EagleEye-TraceId";

    public static final String EAGLEEYE_USERDATA_HEADER_KEY = "EagleEye-UserData";

    public static final String EAGLEEYE_TRACEID_PARAM_KEY = "tb_eagleeye_traceid";

    /**
     * Unlike the trace id parameter key, this value ends in an underscore. Keep the exact
     * spelling: compiled callers hold their own inlined copy and will not see a change until they
     * are recompiled.
     */
    public static final String EAGLEEYE_USERDATA_PARAM_KEY = "tb_eagleeyex_";

    public static final String EAGLEEYE_URL_CLASSIFIER_KEY = "i";

    public static final String EAGLEEYE_ROOT_CLASSIFIER_KEY = "r";

    /**
     * Public but always throwing, so neither direct construction nor reflective newInstance yields
     * an object. Every member of this class is static, so no instance is needed to reach them.
     */
    public EagleEyeRequestTracer() {
        throw new RuntimeException(
            EagleEyeRequestTracer.class.getName() + " was loaded by "
                + EagleEyeRequestTracer.class
                    .getClassLoader() + ", it should be loaded by Pandora Container. "
                + "Can not load this fake sdk class. please refer to http://docs.example"
                + "/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Does not forward to the two-argument overload with a default flag; it throws its own loader
     * diagnostic. A null context therefore changes nothing.
     */
    public static void startTrace(EagleEyeHttpRequest context) {
        throw new RuntimeException(
            EagleEyeRequestTracer.class.getName() + " was loaded by "
                + EagleEyeRequestTracer.class
                    .getClassLoader() + ", it should be loaded by Pandora Container. "
                + "Can not load this fake sdk class. please refer to http://docs.example"
                + "/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * needResponse is never read; the call fails the same way whether it is true or false.
     */
    public static void startTrace(EagleEyeHttpRequest context, boolean needResponse) {
        throw new RuntimeException(
            EagleEyeRequestTracer.class.getName() + " was loaded by "
                + EagleEyeRequestTracer.class
                    .getClassLoader() + ", it should be loaded by Pandora Container. "
                + "Can not load this fake sdk class. please refer to http://docs.example"
                + "/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * No state is kept between startTrace and endTrace, since the class has no fields besides the
     * constants. There is no call order to respect, and this call throws just as the start call
     * does.
     */
    public static void endTrace(EagleEyeHttpResponse context) {
        throw new RuntimeException(
            EagleEyeRequestTracer.class.getName() + " was loaded by "
                + EagleEyeRequestTracer.class
                    .getClassLoader() + ", it should be loaded by Pandora Container. "
                + "Can not load this fake sdk class. please refer to http://docs.example"
                + "/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * On a static method, final only stops a subclass from declaring the same signature. serviceId
     * is ignored because the body throws.
     */
    public static final void endTrace(EagleEyeHttpResponse context, String serviceId) {
        throw new RuntimeException(
            EagleEyeRequestTracer.class.getName() + " was loaded by "
                + EagleEyeRequestTracer.class
                    .getClassLoader() + ", it should be loaded by Pandora Container. "
                + "Can not load this fake sdk class. please refer to http://docs.example"
                + "/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Servlet-API variant taking a serviceId before the request and response. It fails before
     * touching either, so no response header is written.
     */
    public static final void startTrace(String serviceId, HttpServletRequest request,
                                        HttpServletResponse response) {
        throw new RuntimeException(
            EagleEyeRequestTracer.class.getName() + " was loaded by "
                + EagleEyeRequestTracer.class
                    .getClassLoader() + ", it should be loaded by Pandora Container. "
                + "Can not load this fake sdk class. please refer to http://docs.example"
                + "/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * The only servlet startTrace takes a serviceId, while this end call does not; both throw
     * regardless.
     */
    public static final void endTrace(HttpServletRequest request, HttpServletResponse response) {
        throw new RuntimeException(
            EagleEyeRequestTracer.class.getName() + " was loaded by "
                + EagleEyeRequestTracer.class
                    .getClassLoader() + ", it should be loaded by Pandora Container. "
                + "Can not load this fake sdk class. please refer to http://docs.example"
                + "/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Same as the two-argument servlet form plus serviceId; none of the three arguments is read.
     */
    public static final void endTrace(HttpServletRequest request, HttpServletResponse response,
                                      String serviceId) {
        throw new RuntimeException(
            EagleEyeRequestTracer.class.getName() + " was loaded by "
                + EagleEyeRequestTracer.class
                    .getClassLoader() + ", it should be loaded by Pandora Container. "
                + "Can not load this fake sdk class. please refer to http://docs.example"
                + "/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * The Inner variants take the key names as parameters (traceIdKey, userDataKey) instead of
     * using the constants above. This servlet form also takes middlewareName, and it throws before
     * using any of them.
     */
    public static final void startTraceInner(String middlewareName, String traceIdKey,
                                             String userDataKey, String serviceId,
                                             HttpServletRequest request,
                                             HttpServletResponse response) {
        throw new RuntimeException(
            EagleEyeRequestTracer.class.getName() + " was loaded by "
                + EagleEyeRequestTracer.class
                    .getClassLoader() + ", it should be loaded by Pandora Container. "
                + "Can not load this fake sdk class. please refer to http://docs.example"
                + "/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Wrapper-type counterpart that takes a serverType string instead of servlet objects; it fails
     * in the same unconditional way.
     */
    public static final void startTraceInner(String traceIdKey, String userDataKey,
                                             String serviceId, String serverType,
                                             EagleEyeHttpRequest context) {
        throw new RuntimeException(
            EagleEyeRequestTracer.class.getName() + " was loaded by "
                + EagleEyeRequestTracer.class
                    .getClassLoader() + ", it should be loaded by Pandora Container. "
                + "Can not load this fake sdk class. please refer to http://docs.example"
                + "/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Never returns an exposer and does not call HttpContextDataExposerFactory.createDataExposer,
     * the package code that picks between the V2 and V3 exposers.
     */
    public static final HttpContextDataExposer getDataExposer(HttpServletResponse response) {
        throw new RuntimeException(
            EagleEyeRequestTracer.class.getName() + " was loaded by "
                + EagleEyeRequestTracer.class
                    .getClassLoader() + ", it should be loaded by Pandora Container. "
                + "Can not load this fake sdk class. please refer to http://docs.example"
                + "/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Takes no argument, yet still throws. No thread-local value is ever read or returned, not
     * even null.
     */
    public static final String getThreadLocalTraceId() {
        throw new RuntimeException(
            EagleEyeRequestTracer.class.getName() + " was loaded by "
                + EagleEyeRequestTracer.class
                    .getClassLoader() + ", it should be loaded by Pandora Container. "
                + "Can not load this fake sdk class. please refer to http://docs.example"
                + "/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * The getTraceId overloads differ only in request type and in the optional middlewareName and
     * resetRpcId. Each one throws, so none returns a trace id, null or an empty string.
     */
    public static final String getTraceId(EagleEyeHttpRequest request, String middlewareName) {
        throw new RuntimeException(
            EagleEyeRequestTracer.class.getName() + " was loaded by "
                + EagleEyeRequestTracer.class
                    .getClassLoader() + ", it should be loaded by Pandora Container. "
                + "Can not load this fake sdk class. please refer to http://docs.example"
                + "/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public static final String getTraceId(HttpServletRequest request) {
        throw new RuntimeException(
            EagleEyeRequestTracer.class.getName() + " was loaded by "
                + EagleEyeRequestTracer.class
                    .getClassLoader() + ", it should be loaded by Pandora Container. "
                + "Can not load this fake sdk class. please refer to http://docs.example"
                + "/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public static final String getTraceId(HttpServletRequest request, String middlewareName) {
        throw new RuntimeException(
            EagleEyeRequestTracer.class.getName() + " was loaded by "
                + EagleEyeRequestTracer.class
                    .getClassLoader() + ", it should be loaded by Pandora Container. "
                + "Can not load this fake sdk class. please refer to http://docs.example"
                + "/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * resetRpcId is never read, so this call resets no rpc id.
     */
    public static final String getTraceId(EagleEyeHttpRequest request, String middlewareName,
                                          boolean resetRpcId) {
        throw new RuntimeException(
            EagleEyeRequestTracer.class.getName() + " was loaded by "
                + EagleEyeRequestTracer.class
                    .getClassLoader() + ", it should be loaded by Pandora Container. "
                + "Can not load this fake sdk class. please refer to http://docs.example"
                + "/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Returns no address. Callers that need the client address get the loader diagnostic instead
     * while this class is the one loaded.
     */
    public static final String getRemoteAddress(HttpServletRequest req) {
        throw new RuntimeException(
            EagleEyeRequestTracer.class.getName() + " was loaded by "
                + EagleEyeRequestTracer.class
                    .getClassLoader() + ", it should be loaded by Pandora Container. "
                + "Can not load this fake sdk class. please refer to http://docs.example"
                + "/middleware-container/pandora-boot/wikis/faq for the solution.");
    }
}
