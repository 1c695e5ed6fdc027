/*
 * Measures each gateway call and reports it to the monitoring log and, when tracing is enabled, to
 * the caller's trace listener. The response body is read into a buffer without being consumed. The
 * request and response are then parsed into SaasReq and SaasResp and combined with cost and trace
 * id into a TraceResult. It also clears HeaderInterceptor's refreshed flag for some responses,
 * which ties it to that class's refresh logic.
 */
package com.ralrolia.device.base.rpc.saas.interceptor;

import com.ralrolia.device.base.rpc.SaasGwClient;
import com.ralrolia.device.base.rpc.request.SaasReq;
import com.ralrolia.device.base.rpc.response.SaasResp;
import com.ralrolia.device.base.rpc.saas.trace.TraceResult;
import com.ralrolia.device.base.rpc.utils.LogUtil;
import com.ralrolia.device.base.trace.TraceAbility;
import com.ralrolia.saas.pos.log.api.logger.SunfireLogger;
import com.ralrolia.saas.pos.log.api.model.SunfireActionEnum;
import com.ralrolia.saas.pos.log.api.model.SunfireLog;
import com.ralrolia.saas.pos.log.api.utils.Limit;
import com.google.gson.Gson;

import java.io.IOException;
import java.nio.charset.Charset;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;
import okio.BufferedSource;

/**
 * trace trace拦截器
 * trace调用的传入方的回调监听
 */
public class TraceInterceptor implements Interceptor {
    private static final String TAG = TraceInterceptor.class.getSimpleName();
    private Gson mGson = new com.google.gson.Gson();


    @Override
    public Response intercept(Chain chain) throws IOException {
        // The start time is taken before proceed, so cost covers both the network call and reading
        // the full body.
        long timestamp = System.currentTimeMillis();

        Request request = chain.request();
        Response response = chain.proceed(request);
        String responseBody = convertResponseBody(response.body());
        // Exceptions inside trace are logged, and the response is returned as received.
        try {
            trace(timestamp, request, responseBody);
        } catch (Exception e) {
            LogUtil.e(TAG, "error caused by TraceInterceptor", e);
            e.printStackTrace();
        }
        return response;
    }

    private void trace(long timestamp, Request request, String responseBody) {
        long cost = System.currentTimeMillis() - timestamp;

        RequestBody requestBody = request.body();
        // Calls without a request body are neither traced nor logged.
        if (requestBody != null) {
            okio.Buffer buffer = new okio.Buffer();
            Gson gson = new Gson();
            SaasReq saasReq = null;
            SaasResp saasResp = null;
            try {
                requestBody.writeTo(buffer);
                String requestBodyString = buffer.readString(Charset.forName("UTF-8"));
                saasReq = gson.fromJson(requestBodyString, SaasReq.class);
            } catch (IOException e) {
                LogUtil.e(TAG, "trace-writeTo-IOException", e);
            }

            // Any call to either auth service is skipped, so it neither logs nor touches the
            // refreshed flag.
            if (saasReq != null && "com.ralrolia.pos.client.service.IotDeviceAuthService".equals(saasReq.getService())) {
                return;
            } else if(saasReq != null && "com.ralrolia.saas.gw.auth.AuthService".equals(saasReq.getService())){
                return;
            }

            try {
                saasResp = gson.fromJson(responseBody, SaasResp.class);
            } catch (Exception e) {
                LogUtil.e(TAG, "trace-fromJson-IOException", e);
            }

            // When the refreshed flag is set, it is cleared if the response could not be parsed.
            // It is also cleared if the response is unsuccessful and is an auth error, a token
            // failure, or not a session failure. A successful response leaves the flag as it is.
            if(HeaderInterceptor.isTokenRefreshed() && (saasResp == null || (!saasResp.isSuccessful()
                    && (saasResp.isAuthError() || saasResp.isTokenFail() || !saasResp.isSessionFail())))){
                HeaderInterceptor.clearTokenRefreshed();
            }

            TraceResult traceResult = TraceResult.builder().cost(cost)
                    .traceId(TraceAbility.getTraceId())
                    .saasReq(saasReq)
                    .saasResp(saasResp)
                    .build();

            printSunfireLog(traceResult);

            //开启trace时回调传入方的监听
            if(traceEnabled()) {
                // Any exception from getting or running the listener is logged, so tracing does
                // not fail the call.
                try {
                    SaasGwClient.getInstance().getSaasConfig().getTraceListener().onTrace(traceResult);
                } catch (Exception e) {
                    LogUtil.e(TAG, "trace-onTrace-IOException", e);
                }
            }
        }
    }


    private boolean traceEnabled() {
        SaasGwClient instance = SaasGwClient.getInstance();
        return instance.isTraceEnabled();
    }

    /**
     * Loads the full body and reads a clone, leaving the body unread for the caller.
     */
    private String convertResponseBody(ResponseBody body) throws IOException {
        BufferedSource source = body.source();
        // Here will load all the response body data to the buffer
        source.request(Long.MAX_VALUE);
        Buffer buffer = source.buffer();
        return buffer.clone().readString(Charset.forName("UTF-8"));
    }

    /**
     * 只在调用失败（非鉴权类错误）或慢调用时记录日志：
     * 1、调用不成功时输出错误码和错误内容
     * 2、调用成功时输出接口数据
     * @param traceResult
     */
    private void printSunfireLog(TraceResult traceResult) {
        try {
            SaasResp saasResp = traceResult.getSaasResp();

            //调用时长是否超过设定的慢调用阈值
            boolean cloudViolation = Limit.isCloudSlowInvoke(traceResult.getCost());

            // httpFailed is true only for unsuccessful responses that are not auth, token or
            // session failures; these get status N, and everything else gets Y.
            boolean httpFailed = !(saasResp.isSuccessful()
                    || saasResp.isAuthError()
                    || saasResp.isTokenFail()
                    || saasResp.isSessionFail());

            // Example: a fast successful call returns here, and so does a fast token failure,
            // since it is neither httpFailed nor slow. A slow successful call goes on to be logged
            // with its data.
            if(!httpFailed && !cloudViolation){
                return;
            }

            // Unsuccessful responses log their code and message; an auth-type failure reaches this
            // point only when it is slow.
            if(!saasResp.isSuccessful()){
                SunfireLog sl = buildSunfireLog(traceResult.getSaasReq().getService(),
                        traceResult.getSaasResp().getCode(), traceResult.getSaasResp().getMsg(),
                        traceResult.getCost(),
                        httpFailed);
                SunfireLogger.info(sl, null);
                return;
            }

            //输出成功调用的接口
            if(traceResult.getSaasResp().getData() instanceof String){
                SunfireLog sl = buildSunfireLog(traceResult.getSaasReq().getService(),
                        traceResult.getSaasResp().getData().toString(),
                        traceResult.getCost(),
                        httpFailed);
                SunfireLogger.info(sl, null);
            }else {
                SunfireLog sl = buildSunfireLog(traceResult.getSaasReq().getService(),
                        mGson.toJson(traceResult.getSaasResp().getData()),
                        traceResult.getCost(),
                        httpFailed);
                SunfireLogger.info(sl, null);
            }
        } catch (Throwable throwable) {
           LogUtil.e(TAG, "printSunfireLog-Throwable", throwable);
        }
    }

    /**
     * Success variant: sets no error code, puts the data into the error message field and stores
     * cost in rt as a decimal string.
     */
    private static SunfireLog buildSunfireLog(String bizCategory, String data, long cost, boolean httpFailed) {
        SunfireLog sunfireLog = new SunfireLog();
        sunfireLog.setBizAction(SunfireActionEnum.SAASGW_MONITOR.getCode());
        sunfireLog.setBizCategory(bizCategory);
        sunfireLog.setStatus(httpFailed ? "N": "Y");
        sunfireLog.setErrorMessage(data);
        sunfireLog.setRt(String.valueOf(cost));

        return sunfireLog;
    }

    /**
     * Failure variant: same fields, plus the response code as the error code.
     */
    private static SunfireLog buildSunfireLog(String bizCategory, String code, String data, long cost, boolean httpFailed) {
        SunfireLog sunfireLog = new SunfireLog();
        sunfireLog.setBizAction(SunfireActionEnum.SAASGW_MONITOR.getCode());
        sunfireLog.setBizCategory(bizCategory);
        sunfireLog.setStatus(httpFailed ? "N": "Y");
        sunfireLog.setErrorCode(code);
        sunfireLog.setErrorMessage(data);
        sunfireLog.setRt(String.valueOf(cost));

        return sunfireLog;
    }//end-buildSunfireLog
}
