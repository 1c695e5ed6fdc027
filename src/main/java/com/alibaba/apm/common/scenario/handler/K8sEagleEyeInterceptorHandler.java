/*
 * Same callback shape as the client handler, except beforeExec and afterExec both pass a
 * K8SMetadata value as their second argument.
 */
package com.alibaba.apm.common.scenario.handler;

import com.alibaba.apm.common.k8s.K8SMetadata;

public interface K8sEagleEyeInterceptorHandler {

    void beforeExec(Object request, K8SMetadata response);

    void afterExec(Object request, K8SMetadata response);

    void afteException(Exception e);

    void setName(String name);

    String getName();
}
