/*
 * Stands in for an OkHttp Call during replay and never reaches the network. execute throws an
 * IOException, and enqueue reports that same failure to the callback at once on the caller's
 * thread. Beyond that it only tracks executed and canceled flags.
 */
package com.ralrolia.saas.pos.component.gw.emulate;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.Response;
import okio.Timeout;

/**
 * 回放模式下交给回调的调用对象：响应来自录制数据，不发起网络请求
 */
public class MockRealCall implements Call {

    private static final String NO_NETWORK = "回放模式不发起网络请求";

    private volatile boolean executed;

    private volatile boolean canceled;

    @Override
    public Request request() {
        // No Request is kept, so callers get null here.
        return null;
    }

    @Override
    public Response execute() throws IOException {
        executed = true;
        throw new IOException(NO_NETWORK);
    }

    @Override
    public void enqueue(Callback responseCallback) {
        executed = true;
        responseCallback.onFailure(this, new IOException(NO_NETWORK));
    }

    @Override
    public void cancel() {
        canceled = true;
    }

    @Override
    public boolean isExecuted() {
        return executed;
    }

    @Override
    public boolean isCanceled() {
        return canceled;
    }

    @Override
    public Timeout timeout() {
        return Timeout.NONE;
    }

    @Override
    public Call clone() {
        // The clone starts with both flags cleared.
        return new MockRealCall();
    }
}
