/*
 * Implements HttpRequestWrapper with bodies that do nothing but throw a RuntimeException, so every
 * constructor and every method fails at once. The message names this class and the class loader
 * that loaded it, and states that the class should be loaded by a container instead. No state is
 * kept and no argument is read: whatever a caller passes, null included, leads to the same
 * exception. Code can compile against this class; the failure comes only when a constructor or
 * method actually runs.
 */
package com.alibaba.apm.common.wrapper;

import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;

public class EagleEyeHttpRequest implements HttpRequestWrapper {

    /**
     * Since this throws, new EagleEyeHttpRequest() never returns an object, and the same holds for
     * any subclass, whose constructor must run one of these.
     */
    public EagleEyeHttpRequest() {
        // The message is built on each call; if the class came from the bootstrap loader,
        // getClassLoader() returns null and string concatenation prints "null" in its place.
        throw new RuntimeException(
            "com.alibaba.apm.common.wrapper.EagleEyeHttpRequest was loaded by " + EagleEyeHttpRequest.class
                .getClassLoader() +
                ", it should be loaded by Pandora Container. Can not load this fake sdk class. " +
                "please refer to http://gitlab" +
                ".example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Takes method, uri, url, headers and the parameter map but stores none of them; null strings
     * or maps change nothing, since the throw is the only statement.
     */
    public EagleEyeHttpRequest(String method,
                               String uri,
                               String url,
                               Map<String, String> headers,
                               Map<String, List<String>> parameterMap) {
        throw new RuntimeException(
            "com.alibaba.apm.common.wrapper.EagleEyeHttpRequest was loaded by " + EagleEyeHttpRequest.class
                .getClassLoader() +
                ", it should be loaded by Pandora Container. Can not load this fake sdk class. " +
                "please refer to http://gitlab" +
                ".example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Adds a query string to the previous argument list and throws in the same way, so neither
     * overload can be used to build a request.
     */
    public EagleEyeHttpRequest(String method,
                               String uri,
                               String url,
                               Map<String, String> headers,
                               Map<String, List<String>> parameterMap,
                               String queryString) {
        throw new RuntimeException(
            "com.alibaba.apm.common.wrapper.EagleEyeHttpRequest was loaded by " + EagleEyeHttpRequest.class
                .getClassLoader() +
                ", it should be loaded by Pandora Container. Can not load this fake sdk class. " +
                "please refer to http://gitlab" +
                ".example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Takes an HttpServletRequest directly, which makes javax.servlet a compile-time dependency of
     * this class; the request is never read, so no servlet state is touched.
     */
    public EagleEyeHttpRequest(String method, String uri, String url, HttpServletRequest httpServletRequest) {
        throw new RuntimeException(
            "com.alibaba.apm.common.wrapper.EagleEyeHttpRequest was loaded by " + EagleEyeHttpRequest.class
                .getClassLoader() +
                ", it should be loaded by Pandora Container. Can not load this fake sdk class. " +
                "please refer to http://gitlab" +
                ".example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Neither variable nor pattern is examined, so there is no result, not even null, for a
     * matching or a non-matching pattern.
     */
    @Override
    public String extractUriTemplateVariable(String variable, String pattern) {
        throw new RuntimeException(
            "com.alibaba.apm.common.wrapper.EagleEyeHttpRequest was loaded by " + EagleEyeHttpRequest.class
                .getClassLoader() +
                ", it should be loaded by Pandora Container. Can not load this fake sdk class. " +
                "please refer to http://gitlab" +
                ".example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * A missing header and a present one cannot be told apart here, because the lookup by name
     * never runs.
     */
    @Override
    public String getHeader(String name) {
        throw new RuntimeException(
            "com.alibaba.apm.common.wrapper.EagleEyeHttpRequest was loaded by " + EagleEyeHttpRequest.class
                .getClassLoader() +
                ", it should be loaded by Pandora Container. Can not load this fake sdk class. " +
                "please refer to http://gitlab" +
                ".example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * getParameter does not consult getParameterMap; each throws on its own, so a caller cannot
     * fall back from one to the other.
     */
    @Override
    public String getParameter(String name) {
        throw new RuntimeException(
            "com.alibaba.apm.common.wrapper.EagleEyeHttpRequest was loaded by " + EagleEyeHttpRequest.class
                .getClassLoader() +
                ", it should be loaded by Pandora Container. Can not load this fake sdk class. " +
                "please refer to http://gitlab" +
                ".example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * The throw happens before the name is read, so a null name raises the same RuntimeException
     * rather than a NullPointerException.
     */
    @Override
    public String getCookie(String name) {
        throw new RuntimeException(
            "com.alibaba.apm.common.wrapper.EagleEyeHttpRequest was loaded by " + EagleEyeHttpRequest.class
                .getClassLoader() +
                ", it should be loaded by Pandora Container. Can not load this fake sdk class. " +
                "please refer to http://gitlab" +
                ".example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * No map is returned, empty or otherwise, so callers cannot iterate headers through this
     * class.
     */
    @Override
    public Map<String, String> getHeaders() {
        throw new RuntimeException(
            "com.alibaba.apm.common.wrapper.EagleEyeHttpRequest was loaded by " + EagleEyeHttpRequest.class
                .getClassLoader() +
                ", it should be loaded by Pandora Container. Can not load this fake sdk class. " +
                "please refer to http://gitlab" +
                ".example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * The HTTP method passed to a constructor is never kept, and this getter throws in any case.
     */
    @Override
    public String getMethod() {
        throw new RuntimeException(
            "com.alibaba.apm.common.wrapper.EagleEyeHttpRequest was loaded by " + EagleEyeHttpRequest.class
                .getClassLoader() +
                ", it should be loaded by Pandora Container. Can not load this fake sdk class. " +
                "please refer to http://gitlab" +
                ".example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * The return type maps each name to a list of values; here no such map is built and the call
     * ends in the exception.
     */
    @Override
    public Map<String, List<String>> getParameterMap() {
        throw new RuntimeException(
            "com.alibaba.apm.common.wrapper.EagleEyeHttpRequest was loaded by " + EagleEyeHttpRequest.class
                .getClassLoader() +
                ", it should be loaded by Pandora Container. Can not load this fake sdk class. " +
                "please refer to http://gitlab" +
                ".example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Like getHeaders, returns no map; the cookie map given to setCookies is not stored, so it
     * cannot be read back.
     */
    @Override
    public Map<String, String> getCookies() {
        throw new RuntimeException(
            "com.alibaba.apm.common.wrapper.EagleEyeHttpRequest was loaded by " + EagleEyeHttpRequest.class
                .getClassLoader() +
                ", it should be loaded by Pandora Container. Can not load this fake sdk class. " +
                "please refer to http://gitlab" +
                ".example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * The query string from the six-argument constructor or from setQueryString is never stored,
     * so there is nothing to read back.
     */
    @Override
    public String getQueryString() {
        throw new RuntimeException(
            "com.alibaba.apm.common.wrapper.EagleEyeHttpRequest was loaded by " + EagleEyeHttpRequest.class
                .getClassLoader() +
                ", it should be loaded by Pandora Container. Can not load this fake sdk class. " +
                "please refer to http://gitlab" +
                ".example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Throws instead of returning the uri; getUri and getUrl share no state, as the class has
     * none.
     */
    @Override
    public String getUri() {
        throw new RuntimeException(
            "com.alibaba.apm.common.wrapper.EagleEyeHttpRequest was loaded by " + EagleEyeHttpRequest.class
                .getClassLoader() +
                ", it should be loaded by Pandora Container. Can not load this fake sdk class. " +
                "please refer to http://gitlab" +
                ".example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Same failure as getUri; the url argument of each constructor that takes one is ignored.
     */
    @Override
    public String getUrl() {
        throw new RuntimeException(
            "com.alibaba.apm.common.wrapper.EagleEyeHttpRequest was loaded by " + EagleEyeHttpRequest.class
                .getClassLoader() +
                ", it should be loaded by Pandora Container. Can not load this fake sdk class. " +
                "please refer to http://gitlab" +
                ".example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * No constructor takes a remote IP, so only setRemoteIp could supply one, and it throws as
     * well.
     */
    @Override
    public String getRemoteIp() {
        throw new RuntimeException(
            "com.alibaba.apm.common.wrapper.EagleEyeHttpRequest was loaded by " + EagleEyeHttpRequest.class
                .getClassLoader() +
                ", it should be loaded by Pandora Container. Can not load this fake sdk class. " +
                "please refer to http://gitlab" +
                ".example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Setters throw just like getters, so a wrapper cannot be filled in step by step either; the
     * headers map is neither read nor modified.
     */
    @Override
    public void setHeaders(Map<String, String> headers) {
        throw new RuntimeException(
            "com.alibaba.apm.common.wrapper.EagleEyeHttpRequest was loaded by " + EagleEyeHttpRequest.class
                .getClassLoader() +
                ", it should be loaded by Pandora Container. Can not load this fake sdk class. " +
                "please refer to http://gitlab" +
                ".example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * cookies is neither read nor kept; the caller that built the map still holds it unchanged
     * after the exception.
     */
    @Override
    public void setCookies(Map<String, String> cookies) {
        throw new RuntimeException(
            "com.alibaba.apm.common.wrapper.EagleEyeHttpRequest was loaded by " + EagleEyeHttpRequest.class
                .getClassLoader() +
                ", it should be loaded by Pandora Container. Can not load this fake sdk class. " +
                "please refer to http://gitlab" +
                ".example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Changing the method fails for any argument, null included, since no check runs before the
     * throw.
     */
    @Override
    public void setMethod(String method) {
        throw new RuntimeException(
            "com.alibaba.apm.common.wrapper.EagleEyeHttpRequest was loaded by " + EagleEyeHttpRequest.class
                .getClassLoader() +
                ", it should be loaded by Pandora Container. Can not load this fake sdk class. " +
                "please refer to http://gitlab" +
                ".example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * The parameter map is not merged, replaced or validated; the call ends in the exception
     * alone.
     */
    @Override
    public void setParameterMap(Map<String, List<String>> parameterMap) {
        throw new RuntimeException(
            "com.alibaba.apm.common.wrapper.EagleEyeHttpRequest was loaded by " + EagleEyeHttpRequest.class
                .getClassLoader() +
                ", it should be loaded by Pandora Container. Can not load this fake sdk class. " +
                "please refer to http://gitlab" +
                ".example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * setQueryString and the six-argument constructor both accept a query string here, and both
     * throw.
     */
    @Override
    public void setQueryString(String queryString) {
        throw new RuntimeException(
            "com.alibaba.apm.common.wrapper.EagleEyeHttpRequest was loaded by " + EagleEyeHttpRequest.class
                .getClassLoader() +
                ", it should be loaded by Pandora Container. Can not load this fake sdk class. " +
                "please refer to http://gitlab" +
                ".example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * The uri is ignored; a later getUri throws regardless of what was passed.
     */
    @Override
    public void setUri(String uri) {
        throw new RuntimeException(
            "com.alibaba.apm.common.wrapper.EagleEyeHttpRequest was loaded by " + EagleEyeHttpRequest.class
                .getClassLoader() +
                ", it should be loaded by Pandora Container. Can not load this fake sdk class. " +
                "please refer to http://gitlab" +
                ".example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * As with setUri, nothing is recorded for a later getUrl.
     */
    @Override
    public void setUrl(String url) {
        throw new RuntimeException(
            "com.alibaba.apm.common.wrapper.EagleEyeHttpRequest was loaded by " + EagleEyeHttpRequest.class
                .getClassLoader() +
                ", it should be loaded by Pandora Container. Can not load this fake sdk class. " +
                "please refer to http://gitlab" +
                ".example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Throws on any remote IP, so getRemoteIp has no source of a value in this class.
     */
    @Override
    public void setRemoteIp(String remoteIp) {
        throw new RuntimeException(
            "com.alibaba.apm.common.wrapper.EagleEyeHttpRequest was loaded by " + EagleEyeHttpRequest.class
                .getClassLoader() +
                ", it should be loaded by Pandora Container. Can not load this fake sdk class. " +
                "please refer to http://gitlab" +
                ".example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Takes Object rather than HttpServletRequest, unlike the four-argument constructor, so
     * callers need no servlet type to call it; the argument is never cast or inspected.
     */
    @Override
    public void setHttpServletRequest(Object httpServletRequest) {
        throw new RuntimeException(
            "com.alibaba.apm.common.wrapper.EagleEyeHttpRequest was loaded by " + EagleEyeHttpRequest.class
                .getClassLoader() +
                ", it should be loaded by Pandora Container. Can not load this fake sdk class. " +
                "please refer to http://gitlab" +
                ".example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }
}
