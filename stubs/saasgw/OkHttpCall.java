/*
 * Stand-in for the gateway client library "saasgw" (outside code, not served): a Call backed by
 * a real okhttp call. The request is a POST of the converted arguments to the gateway address;
 * the invoke callback hears of each call's completion or failure.
 */
package saasgw;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Date;

import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import okio.Buffer;

final class OkHttpCall<T> implements Call<T> {

    private final ServiceMethod<?> serviceMethod;
    private final Object[] args;
    private final long invokeStartTime = System.nanoTime();

    private boolean executed;
    private Request request;
    private MethodInvokeResult invokeResult;

    OkHttpCall(ServiceMethod<?> serviceMethod, Object[] args) {
        this.serviceMethod = serviceMethod;
        this.args = args;
    }

    @Override
    public synchronized Request request() {
        if (request == null) {
            try {
                request = createRequest();
            } catch (IOException e) {
                throw new IllegalStateException("Unable to create request.", e);
            }
        }
        return request;
    }

    private Request createRequest() throws IOException {
        RequestBody body = serviceMethod.requestConverter.convert(args);
        invokeResult = describe(body);
        return new Request.Builder()
                .url(serviceMethod.saasGw.baseUrl())
                .post(body)
                .tag(Invocation.class, Invocation.of(serviceMethod.method, Arrays.asList(args)))
                .build();
    }

    /**
     * Reads the service, method, version and argument types back from the JSON body, for the
     * invoke callback.
     */
    private MethodInvokeResult describe(RequestBody body) {
        MethodInvokeResult result = new MethodInvokeResult();
        result.setInvokeStartTime(invokeStartTime);
        try {
            Buffer buffer = new Buffer();
            body.writeTo(buffer);
            JsonElement element = JsonParser.parseString(buffer.readString(StandardCharsets.UTF_8));
            if (element.isJsonObject()) {
                JsonObject json = element.getAsJsonObject();
                result.setService(string(json, "service"));
                result.setMethod(string(json, "method"));
                result.setVersion(string(json, "version"));
                if (json.get("argTypes") != null && json.get("argTypes").isJsonArray()) {
                    JsonArray array = json.getAsJsonArray("argTypes");
                    String[] argTypes = new String[array.size()];
                    for (int i = 0; i < array.size(); i++) {
                        argTypes[i] = array.get(i).isJsonNull() ? null : array.get(i).getAsString();
                    }
                    result.setArgTypes(argTypes);
                }
            }
        } catch (Exception e) {
            // a body that is not JSON leaves the description empty
        }
        if (result.getService() == null) {
            result.setService(serviceMethod.method.getDeclaringClass().getName());
            result.setMethod(serviceMethod.method.getName());
        }
        return result;
    }

    private static String string(JsonObject json, String key) {
        JsonElement value = json.get(key);
        return value == null || value.isJsonNull() ? null : value.getAsString();
    }

    private okhttp3.Call rawCall() {
        return serviceMethod.saasGw.callFactory().newCall(request());
    }

    @Override
    public Response<T> execute() throws IOException {
        synchronized (this) {
            if (executed) {
                throw new IllegalStateException("Already executed.");
            }
            executed = true;
        }
        try {
            Response<T> response = parseResponse(rawCall().execute());
            onComplete(response);
            return response;
        } catch (IOException | RuntimeException e) {
            onError(e);
            throw e;
        }
    }

    @Override
    public void enqueue(final Callback<T> callback) {
        synchronized (this) {
            if (executed) {
                throw new IllegalStateException("Already executed.");
            }
            executed = true;
        }
        okhttp3.Call call;
        try {
            call = rawCall();
        } catch (RuntimeException e) {
            onError(e);
            callback.onFailure(this, e);
            return;
        }
        call.enqueue(new okhttp3.Callback() {
            @Override
            public void onResponse(okhttp3.Call call, okhttp3.Response rawResponse) {
                Response<T> response;
                try {
                    response = parseResponse(rawResponse);
                    onComplete(response);
                } catch (Throwable e) {
                    failure(e);
                    return;
                }
                callback.onResponse(OkHttpCall.this, response);
            }

            @Override
            public void onFailure(okhttp3.Call call, IOException e) {
                failure(e);
            }

            private void failure(Throwable e) {
                Throwable reported = e;
                try {
                    onError(e);
                } catch (Throwable fromCallback) {
                    reported = fromCallback;
                }
                callback.onFailure(OkHttpCall.this, reported);
            }
        });
    }

    @SuppressWarnings("unchecked")
    private Response<T> parseResponse(okhttp3.Response rawResponse) throws IOException {
        Date date = rawResponse.headers().getDate("Date");
        if (date != null) {
            invokeResult.setResponseHeaderDate(date.getTime());
        }
        invokeResult.setHttpCode(rawResponse.code());
        ResponseBody rawBody = rawResponse.body();
        okhttp3.Response stripped = rawResponse.newBuilder().body(null).build();
        if (!rawResponse.isSuccessful()) {
            if (rawBody != null) {
                rawBody.close();
            }
            return Response.error(stripped);
        }
        return Response.success((T) serviceMethod.responseConverter.convert(rawBody), stripped);
    }

    private void onComplete(Response<T> response) {
        Object callback = serviceMethod.saasGw.getServiceInvokeCallback();
        if (callback == null) {
            return;
        }
        if (response.isSuccessful()) {
            Callbacks.call(callback, "onInvokedComplete", serviceMethod.method, invokeResult);
        } else {
            Callbacks.call(callback, "onInvokedError", serviceMethod.method, invokeResult, new HttpException(response));
        }
    }

    private void onError(Throwable e) {
        Object callback = serviceMethod.saasGw.getServiceInvokeCallback();
        if (callback != null) {
            MethodInvokeResult result = invokeResult;
            if (result == null) {
                result = new MethodInvokeResult();
                result.setInvokeStartTime(invokeStartTime);
                result.setService(serviceMethod.method.getDeclaringClass().getName());
                result.setMethod(serviceMethod.method.getName());
            }
            Callbacks.call(callback, "onInvokedError", serviceMethod.method, result, e);
        }
    }
}
