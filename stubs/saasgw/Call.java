/*
 * Stand-in for the gateway client library "saasgw" (outside code, not served): one gateway
 * invocation, run once, synchronously (execute) or on okhttp's dispatcher (enqueue).
 */
package saasgw;

import java.io.IOException;

public interface Call<T> {

    Response<T> execute() throws IOException;

    void enqueue(Callback<T> callback);

    okhttp3.Request request();
}
