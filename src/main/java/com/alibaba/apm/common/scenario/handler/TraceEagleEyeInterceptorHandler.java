/*
 * Callbacks around a traced invocation: beforeExec takes an HttpRequestWrapper, afterExec a String
 * result, afteException the exception; name and pattern each have a setter and getter.
 */
package com.alibaba.apm.common.scenario.handler;

import com.alibaba.apm.common.wrapper.HttpRequestWrapper;

public interface TraceEagleEyeInterceptorHandler {

    void setName(String name);

    void setPattern(String pattern);

    void beforeExec(Object invocation, HttpRequestWrapper queryRequest);

    void afterExec(Object invocation, String result);

    void afteException(Exception e);

    String getName();

    String getPattern();
}
