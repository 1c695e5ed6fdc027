/*
 * Adapts OkHttp's HttpLoggingInterceptor into an Interceptor that writes to a logger the caller
 * supplies.
 */
package com.ralrolia.device.base.rpc.saas.interceptor;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

/**
 * 网关请求日志：请求与返回的头和体都交给给定的Logger输出
 */
public class LoggingInterceptor implements Interceptor {

    private final HttpLoggingInterceptor delegate;

    public LoggingInterceptor(HttpLoggingInterceptor.Logger logger) {
        // Level BODY logs request and response lines, headers and bodies. The level is fixed here,
        // and the private delegate cannot be reconfigured from outside.
        this.delegate = new HttpLoggingInterceptor(logger).setLevel(HttpLoggingInterceptor.Level.BODY);
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        return delegate.intercept(chain);
    }
}
