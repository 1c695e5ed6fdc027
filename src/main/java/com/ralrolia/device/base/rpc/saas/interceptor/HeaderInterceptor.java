/*
 * Signs each outgoing gateway call and recovers from an expired token or session. Each request is
 * rebuilt under the shared read lock with the gateway URL and a trace id. When the stored
 * certificate has both a token and a salt, it also gets a session id and an MD5 signature of body
 * plus salt. After the call, the response Date header updates the shared response time and the
 * body is parsed as SaasResp, with an empty body replaced by a synthetic error response. On a
 * token or session failure, the write lock lets one thread refresh; later threads see the
 * refreshed flag and only retry, and a failed refresh becomes an auth-error response.
 */
package com.ralrolia.device.base.rpc.saas.interceptor;

import com.ralrolia.device.base.rpc.AuthCallback;
import com.ralrolia.device.base.rpc.SaasGwClient;
import com.ralrolia.device.base.rpc.auth.data.SaasCertificateData;
import com.ralrolia.device.base.rpc.exception.ApiException;
import com.ralrolia.device.base.rpc.exception.SaasException;
import com.ralrolia.device.base.rpc.request.SaasReq;
import com.ralrolia.device.base.rpc.response.SaasResp;
import com.ralrolia.device.base.rpc.saas.Consts;
import com.ralrolia.device.base.rpc.utils.CheckEmptyUtil;
import com.ralrolia.device.base.rpc.utils.LogUtil;
import com.ralrolia.device.base.rpc.utils.MD5Util;
import com.ralrolia.device.base.trace.TraceAbility;
import com.google.gson.Gson;

import java.io.IOException;
import java.nio.charset.Charset;
import java.util.Date;
import java.util.concurrent.locks.ReentrantReadWriteLock;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;
import okio.BufferedSource;

public class HeaderInterceptor implements Interceptor {
    private static final String TAG = HeaderInterceptor.class.getSimpleName();
    /**
     * Shared by all instances. It is set after a successful refresh and cleared ten minutes later
     * or by clearTokenRefreshed, so a burst of concurrent failures triggers only one refresh.
     */
    private static boolean sRefreshed; //刷新token并发时，是否已经刷新过了
    /**
     * Fair lock: header building takes the read lock and token refresh takes the write lock, so no
     * request is signed while the certificate is being replaced.
     */
    private static ReentrantReadWriteLock sLock = new ReentrantReadWriteLock(true);
    /**
     * Starts above 100 so the first Date header is logged; after that, roughly one response in
     * every 101 is logged.
     */
    private int refreshDateCount = 101;

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request originalRequest = chain.request();
        Request newAddHeaderRequest;
        // The read lock covers only header building, not the network call, so a refresh can begin
        // while requests are in flight.
        try {
            sLock.readLock().lock();
            //拦截器添加请求头 header
            newAddHeaderRequest = addSaasHeader(originalRequest);
        } catch (Throwable throwable) {
            LogUtil.e(TAG, "intercept-addSaasHeader, Throwable: " + throwable.getMessage(), throwable);
            throw throwable;
        } finally {
            sLock.readLock().unlock();
        }
        Response response = chain.proceed(newAddHeaderRequest);
        //从响应头获取当前时间
        refreshResponseHeaderDate(response);
        //将UTF-8的responseBody提取出来
        String responseBody = convertResponseBody(response.body());
        Gson gson = new Gson();
        // An empty or missing body is replaced by a synthetic response carrying
        // respDataEmptyError, so the caller still receives a parseable SaasResp.
        if(CheckEmptyUtil.isEmpty(responseBody)){
            response = createResponse(
                    chain.request(),
                    gson.toJson(SaasResp.respDataEmptyError()),
                    "for empty error");
        } else {
            //将数据转换为SaasResp
            SaasResp saasResp = null;
            // If the JSON cannot be parsed, saasResp stays null and the original response is
            // returned untouched.
            try {
                saasResp = gson.fromJson(responseBody, SaasResp.class);
            } catch (Throwable throwable) {
                LogUtil.e(TAG, "response cannot convert to Saas Resp", throwable);
            }
            if (saasResp != null && (saasResp.isTokenFail() || saasResp.isSessionFail())) {
                Throwable throwable = null;
                // Taking the write lock waits for in-flight header building and admits one thread
                // at a time to check the flag and refresh; threads that find sRefreshed already
                // set go straight to the retry.
                try {
                    sLock.writeLock().lock();
                    //未刷新过时才刷新token，已刷新过则直接重试
                    if (!sRefreshed) {
                        SaasReq saasReq = gson.fromJson(getRequestBody(newAddHeaderRequest), SaasReq.class);
                        // A failing initAuth or authorize call gets its own response back
                        // unchanged, so an auth call does not trigger another refresh and retry of
                        // itself.
                        if (saasReq != null && "com.ralrolia.pos.client.service.IotDeviceAuthService".equals(saasReq.getService()) && "initAuth".equals(saasReq.getMethod())) {
                            return response;
                        } else if (saasReq != null && "com.ralrolia.saas.gw.auth.AuthService".equals(saasReq.getService()) && "authorize".equals(saasReq.getMethod())) {
                            return response;
                        }

                        throwable = refreshToken();
                    }
                } catch (Throwable throwable2) {
                    LogUtil.e(TAG, "intercept-parseSaasReq, Throwable: " + throwable2.getMessage(), throwable2);
                    throw throwable2;
                } finally {
                    sLock.writeLock().unlock();
                }
                // A SaasException becomes an auth-error response. An ApiException does the same
                // only if isAuthException accepts it. Anything else, including null, resends the
                // original request with rebuilt headers, which picks up the new token and
                // signature.
                if(throwable != null && throwable instanceof SaasException){
                    response = createResponse(
                            chain.request(),
                            gson.toJson(SaasResp.authError(((SaasException) throwable).code, ((SaasException) throwable).message)),
                            "for auth error");
                } else if(throwable != null && throwable instanceof ApiException){
                    if(ApiException.isAuthException((ApiException) throwable)){
                        response = createResponse(
                                chain.request(),
                                gson.toJson(SaasResp.authError((ApiException) throwable)),
                                "for auth error");
                    } else {
                        response = chain.proceed(addSaasHeader(chain.request()));
                    }
                }else {
                    response = chain.proceed(addSaasHeader(chain.request()));
                }
            }
        }

        return response;
    }

    /**
     * Asks SaasGwClient to refresh and returns whatever the callback stored by the time this
     * method returns. Success sets the refreshed flag; on failure only a SaasException or
     * ApiException is kept, so any other error yields null. The one-element array lets the
     * anonymous callback hand the error back.
     */
    private Throwable refreshToken() {
        LogUtil.i(TAG, "token or session is invalid and start try refresh");
        final Throwable[] throwable = new Throwable[1];
        SaasGwClient.getInstance().refreshToken(new AuthCallback() {
            @Override
            public void onAuthSuccess(String token) {
                LogUtil.i(TAG, "refresh success at time");
                HeaderInterceptor.markTokenRefreshed();
            }

            @Override
            public void onAuthFail(Throwable err) {
                LogUtil.e(TAG, "refreshToken-onAuthFail-Throwable", err);
                if(err != null && (err instanceof  SaasException || err instanceof ApiException)){
                    throwable[0] = err;
                }
            }
        });

        return throwable[0];
    }

    /**
     * Rewrites the URL to SaasGwClient.getSaasUrl(), keeping method and body. The trace header is
     * added only for a non-empty trace id. x-gw-sid and x-gw-sign are added only when the
     * certificate has a token and a salt, the sign being MD5 of the UTF-8 body text followed by
     * the salt.
     */
    private Request addSaasHeader(Request originalRequest) throws IOException {
        Request.Builder requestBuilder = originalRequest.newBuilder().url(SaasGwClient.getSaasUrl());
        if(!CheckEmptyUtil.isEmpty(TraceAbility.getTraceId())){
            requestBuilder.addHeader("x-gw-tid", TraceAbility.getTraceId());
        }
        SaasCertificateData certificate = SaasCertificateData.read();
        if(null != certificate && null != certificate.token && null != certificate.salt) {
            requestBuilder.addHeader("x-gw-sid", certificate.token);
            requestBuilder.addHeader("x-gw-sign", MD5Util.md5(getRequestBody(originalRequest) + certificate.salt));
        }
        return requestBuilder.build();
    }//end-addSaasHeader

    /**
     * Writes the body into a fresh buffer and decodes it as UTF-8; returns null when the request
     * has no body.
     */
    private String getRequestBody(Request request) throws IOException {
        RequestBody requestBody = request.body();
        if (requestBody != null) {
            final okio.Buffer buffer = new okio.Buffer();
            requestBody.writeTo(buffer);
            return buffer.readString(Charset.forName("UTF-8"));
        }
        return null;
    }//end-getRequestBody

    /**
     * 获得刷新token锁
     */
    public static ReentrantReadWriteLock getRefreshLock() {
        return sLock;
    }

    public static boolean isTokenRefreshed() {
        return sRefreshed;
    }

    /**
     * 标记token已刷新
     */
    public static void markTokenRefreshed() {
        // Each call starts its own Timer, which clears the flag after 600000 ms (10 × 60 × 1000)
        // and then cancels itself, ending the timer's thread.
        sRefreshed = true;
        final java.util.Timer timer = new java.util.Timer();
        long workInterval = 10 * 60 * 1000; //10 分钟
        timer.schedule(new java.util.TimerTask() {
            @Override
            public void run() {
                //10 分钟后清空
                clearTokenRefreshed();
                timer.cancel();
            }
        }, workInterval);
    }

    /**
     * 清除token刷新标记
     */
    public static void clearTokenRefreshed() {
        sRefreshed = false;
    }

    /**
     * 构建一个带指定body和message的200 JSON响应
     */
    private Response createResponse(Request request, String body, String msg){
        // Code 200 is used so the error travels in the JSON body rather than in the HTTP status.
        MediaType contentType = MediaType.get("application/json; charset=UTF-8");

        Response.Builder builder = new Response.Builder().request(request)
                .protocol(Protocol.HTTP_1_1)
                .code(200)
                .body(ResponseBody.create(contentType, body))
                .message(msg);
        return builder.build();
    }

    /**
     * Loads the whole body into the source buffer and reads a clone, so the original body stays
     * unread for whoever receives the response.
     */
    private String convertResponseBody(ResponseBody body) throws IOException {
        BufferedSource source = body.source();
        // Here will load all the response body data to the buffer
        source.request(Long.MAX_VALUE);
        Buffer buffer = source.buffer();
        return buffer.clone().readString(Charset.forName("UTF-8"));
    }

    private void refreshResponseHeaderDate(Response response) {
        try {
            // A missing or empty Date header is skipped. A value that Date(String) cannot parse
            // throws and is logged by the catch, so the call itself goes on.
            String responseHeaderDate = response.header("Date");
            refreshDateCount++;
            if(refreshDateCount > 100) {
                LogUtil.i(TAG, "refreshResponseHeaderDate: "+ responseHeaderDate);
            }
            if(null != responseHeaderDate && responseHeaderDate.length() > 0) {
                Date dthis = new Date(responseHeaderDate);
                long timestamp = dthis.getTime();
                Consts.updateAllResponseTime(timestamp);
                if(refreshDateCount > 100) {
                    refreshDateCount = 0;
                    LogUtil.i(TAG, "refreshResponseHeaderDate, timestamp: "+ timestamp +", responseHeaderDate: "+ timestamp);
                }
            }
        } catch (Throwable throwable) {
            LogUtil.e(TAG, "refreshResponseHeaderDate, Throwable: "+ throwable.getMessage(), throwable);
        }
    }
}
