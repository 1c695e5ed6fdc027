/*
 * Wraps each OkHttp call made through a client that installs it. The request proceeds down the
 * chain first. When the emulation assist reports recording open, the URL, status code and full
 * response body text are packed as an OkhttpEmulateRecord inside a CollectDTO tagged with the
 * constructor's record type and handed to the record client. The exchange is then timed, and only
 * for non-2xx responses a Sunfire log is reported with the configured action, the URL as category
 * and the elapsed milliseconds. The response is returned unchanged, so callers can still read its
 * body after recording.
 */
package com.ralrolia.saas.pos.component.gw.emulate;

import com.ralrolia.saas.pos.common.emulate.assist.EmulateAssist;
import com.ralrolia.saas.pos.common.emulate.client.ClientManager;
import com.ralrolia.saas.pos.common.emulate.dto.CollectDTO;
import com.ralrolia.saas.pos.common.emulate.enums.RecordTypeEnum;
import com.ralrolia.saas.pos.common.emulate.utils.RecordTsUtil;
import com.ralrolia.saas.pos.common.sunfire.SunfireLog;
import com.ralrolia.saas.pos.common.util.BooleanUtil;
import com.ralrolia.saas.pos.common.utils.LoggerUtil;
import com.ralrolia.saas.pos.component.log.sunfire.SunfireLoggerUtil;

import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;
import okio.BufferedSource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * desc: okhttp拦截器，用于录制和调试
 */
public class OkhttpInterceptor implements Interceptor {

    private static final Logger LOGGER = LoggerFactory.getLogger("baseRpc");

    private static final Charset UTF8 = StandardCharsets.UTF_8;
    /**
     * Tag stored on every CollectDTO this instance records, so replay can select recordings by
     * type.
     */
    private final RecordTypeEnum recordTypeEnum;
    /**
     * Sent as the biz action of every Sunfire failure log from this interceptor.
     */
    private final String sunfireAction;

    public OkhttpInterceptor(RecordTypeEnum recordTypeEnum, String sunfireAction) {
        this.recordTypeEnum = recordTypeEnum;
        this.sunfireAction = sunfireAction;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {

        Request request = chain.request();

        // Timing starts before proceed and ends after the recording step, so rt includes
        // collection time when recording is open; e.g. 120 ms on the network plus 5 ms collecting
        // reports 125.
        long tenantBeginTime = System.nanoTime();
        Response response = chain.proceed(request);

        // 录制
        if (BooleanUtil.isTrue(EmulateAssist.isRecordOpen())) {
            doEmulateDataCollector(request, response);
        }

        long tenantEndTime = System.nanoTime();
        long rt = TimeUnit.NANOSECONDS.toMillis(tenantEndTime - tenantBeginTime);
        // sunfire 日志只在请求失败时上报
        if (!response.isSuccessful()) {
            // Uses the URL of the request that produced this response; the error message and extra
            // field are left null.
            SunfireLog sunfireLog = buildSunfireLog(response.request().url().toString(), null, rt, null);
            SunfireLoggerUtil.info(sunfireLog, null);
        }

        return response;
    }

    private void doEmulateDataCollector(Request request, Response response) {
        String responseCode = String.valueOf(response.code());
        // Read before building the record because recording needs the body text;
        // getResponseContent leaves the body readable for the caller.
        String responseBody = getResponseContent(response.body());

        // 请求参数
        String requestUrl = request.url().toString();
        OkhttpEmulateRecord requestData = new OkhttpEmulateRecord(requestUrl, responseBody, responseCode);
        // 录制
        CollectDTO collectDTO = CollectDTO.builder()
                .ts(RecordTsUtil.genRecordTs())
                .recordType(recordTypeEnum)
                .content(requestData)
                .build();
        // Hands the record to the shared record client from ClientManager; nothing here catches an
        // exception it throws, so one would leave intercept.
        ClientManager.getRecordClient().collect(collectDTO);
    }

    private SunfireLog buildSunfireLog(String bizCategory, String errorMsg, long rt, String bizExtra1) {
        SunfireLog sunfireLog = new SunfireLog();
        sunfireLog.setBizAction(sunfireAction);
        sunfireLog.setBizCategory(bizCategory);
        sunfireLog.setBizExtra1(bizExtra1);
        // Always "N" because this builder is called only on the failure path.
        sunfireLog.setStatus("N");
        sunfireLog.setErrorMessage(errorMsg);
        sunfireLog.setRt(String.valueOf(rt));

        return sunfireLog;
    }

    private String getRequestString(RequestBody requestBody) {

        Buffer buffer = new Buffer();
        try {
            requestBody.writeTo(buffer);
        } catch (Throwable e) {
            LoggerUtil.error(e, LOGGER, "getRequestString error");
            return "";
        }

        Charset charset = UTF8;
        MediaType contentType = requestBody.contentType();
        if (contentType != null) {
            charset = contentType.charset(charset);
        }
        
        return buffer.readString(charset);
    }

    private String getResponseContent(ResponseBody body) {

        String result = null;
        try {
            BufferedSource source = body.source();
            // Requesting Long.MAX_VALUE bytes makes okio pull the whole body into the source's
            // buffer up to end of stream, and reading from a clone leaves that buffer intact so
            // the caller's later body read still sees every byte.
            source.request(Long.MAX_VALUE);
            // Decoded as UTF-8 regardless of the response content type.
            result = source.buffer().clone().readString(UTF8);
        } catch (Exception e) {
            // Any failure, including a null body, records an empty string instead of aborting the
            // call.
            result = "";
        }

        return result;
    }
}
