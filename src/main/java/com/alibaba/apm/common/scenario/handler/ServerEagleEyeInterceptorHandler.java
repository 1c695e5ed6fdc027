/*
 * Callbacks around a server-side execution, with the same signatures as the client handler:
 * arguments before, response after, exception on failure.
 */
package com.alibaba.apm.common.scenario.handler;

public interface ServerEagleEyeInterceptorHandler {

    void beforeExec(Object request, Object[] requestBody);

    void afterExec(Object request, Object response);

    void afteException(Exception e);

    void setName(String name);

    String getName();
}
