package com.ralrolia.device.base.rpc;

import java.lang.reflect.Method;

import saasgw.MethodInvokeResult;

public interface IServiceInvokeCallback {

    /**
     * Execute after the HSF interface is called.
     * @param target The interface object.
     * @param method Invoke method.
     */
    void onInvokedStart(Object target, Method method);

    /**
     * Execute when HSF invoke Completed.
     * @param method Invoke method.
     * @param result MethodInvokeResult.
     */
    void onInvokedComplete(Method method, MethodInvokeResult result);

    /**
     * Execute when HSF invoke error.
     * @param method Invoke method.
     * @param result MethodInvokeResult.
     * @param e Invoke Error reason.
     */
    void onInvokedError(Method method, MethodInvokeResult result, Throwable e);

}
