/*
 * Decides whether to proxy calls, and builds the OkHttp call factory for proxied calls.
 */
package com.ralrolia.device.base.rpc;

import okhttp3.Call;
import okhttp3.OkHttpClient;

public interface IServiceProxyCallback {

    boolean enableProxy();

    Call.Factory callProxy(OkHttpClient.Builder proxyCallBuilder);


}
