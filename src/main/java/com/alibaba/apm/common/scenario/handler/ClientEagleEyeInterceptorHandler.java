/*
 * Callbacks around a client call: request and body before, response after, the exception on
 * failure, plus a get/set name pair.
 */
package com.alibaba.apm.common.scenario.handler;

public interface ClientEagleEyeInterceptorHandler {

    void beforeExec(Object request, Object[] requestBody);

    void afterExec(Object request, Object response);

    void afteException(Exception e);

    void setName(String name);

    String getName();
}
