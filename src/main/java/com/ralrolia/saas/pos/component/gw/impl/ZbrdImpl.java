/*
 * Builds and sends HTTP requests to a remote gateway through OkHttp, attaching the device's
 * version, trace id and a signed access token to each business request. The outer bean holds a
 * single token shared by every request it creates, fetching it from the auth endpoint when it is
 * blank and again after a 401 reply. Requests are assembled on a RequestImpl builder and sent
 * through the template's execute wrapper, whose CommonBizResult is checked after the transport
 * step and again after JSON parsing. In replay mode the send methods either return nothing or
 * delegate to ZbrdEmulateClient instead of the network, and an optional proxy callback switches
 * sends onto a separate, per-call client.
 */
package com.ralrolia.saas.pos.component.gw.impl;

import com.ralrolia.saas.pos.common.base.CommonBizResult;
import com.ralrolia.saas.pos.common.emulate.assist.EmulateAssist;
import com.ralrolia.saas.pos.common.emulate.enums.RecordTypeEnum;
import com.ralrolia.saas.pos.common.error.ErrCodes;
import com.ralrolia.saas.pos.common.exception.CommonBizException;
import com.ralrolia.saas.pos.common.trace.PosEagleEye;
import com.ralrolia.saas.pos.common.trace.executor.EagleEyeThreadPoolExecutor;
import com.ralrolia.saas.pos.common.util.AssertUtil;
import com.ralrolia.saas.pos.common.util.Base64Util;
import com.ralrolia.saas.pos.common.util.BooleanUtil;
import com.ralrolia.saas.pos.common.util.DigestUtils;
import com.ralrolia.saas.pos.common.util.JsonUtil;
import com.ralrolia.saas.kds.prod.common.util.MapUtil;
import com.ralrolia.saas.kds.prod.common.util.ObjectUtil;
import com.ralrolia.saas.kds.prod.common.util.StringUtil;
import com.ralrolia.saas.pos.common.utils.LoggerAsynUtil;
import com.ralrolia.saas.pos.component.common.SunfireMonitorEnum;
import com.ralrolia.saas.pos.component.ctx.AppContext;
import com.ralrolia.saas.pos.component.ctx.AppContextHolder;
import com.ralrolia.saas.pos.component.gw.Request;
import com.ralrolia.saas.pos.component.gw.Zbrd;
import com.ralrolia.saas.pos.component.gw.ZbrdProxyCallBack;
import com.ralrolia.saas.pos.component.gw.emulate.OkhttpInterceptor;
import com.ralrolia.saas.pos.component.gw.emulate.ZbrdEmulateClient;
import com.ralrolia.saas.pos.component.gw.error.ProxyErrorCodes;
import com.ralrolia.saas.pos.component.gw.response.TokenResponse;
import com.ralrolia.saas.pos.component.gw.template.ProxyAction;
import com.ralrolia.saas.pos.component.gw.template.ProxyTemplate;
import com.qualabex.rpc.okhttp.NetGuardOkHttpDns;
import com.google.common.base.Joiner;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.Type;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.text.MessageFormat;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.TimeUnit;
import java.util.zip.GZIPInputStream;

import javax.annotation.PostConstruct;
import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSession;
import javax.net.ssl.TrustManager;
import javax.net.ssl.X509TrustManager;

import lombok.SneakyThrows;
import okhttp3.Callback;
import okhttp3.ConnectionPool;
import okhttp3.Dispatcher;
import okhttp3.FormBody;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import okhttp3.internal.Util;
import okhttp3.internal.tls.OkHostnameVerifier;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

import zbrd.ZbrdClient;
import com.ralrolia.saas.kds.base.enums.EnvEnum;
import zbrd.env.EnvHostEnum;
import zbrd.env.HostEnum;

/**
 * The constructor needs AppContextHolder to already hold a context with env, deviceId, version and
 * shop id, because checkConfig asserts them; bean creation fails otherwise.
 */
@Service
public class ZbrdImpl extends ProxyTemplate implements Zbrd {

    private  static final Logger logger = LoggerFactory.getLogger("baseRpc");
    private  static final MediaType JSON_MEDIA_TYPE = MediaType.parse("application/json;charset=utf-8");
    private static final int HTTP_STATUS_OK = 200;
    private static final int HTTP_STATUS_UNAUTHORIZED = 401;
    private static final String TOKEN_SUCCESS_STATUS = "1000";

    /**
     * Header carrying the MD5 signature built by sign() from the version code, token and
     * timestamp.
     */
    private static final String KRY_API_SIGN = "kry-api-sign";

    private static final String KRY_API_TIMESTAMP = "kry-api-timestamp";
    private static final String KRY_VERSION_CODE = "kry_version_code";
    private static final String KRY_TOKEN = "KryToken";
    public static final String DEVICE_TYPE = "KPOS";

    /**
     * Auth path; it is resolved against the AUTH host for the current environment both when
     * newBizReq finds no token and in queryToken.
     */
    private final static String authUri = "/auth/pos/queryCommercialAndMac";

    public static final String KRY_BRAND_ID = "kry-api-brand-id";
    private static final String KRY_GLOBAL_MSG_ID = "_kry_global_msg_id";
    /**
     * Shared by all requests of this bean and read on other threads, hence volatile; it is written
     * only in refreshToken, either under the class lock or as the replay placeholder.
     */
    private volatile String token;
    /**
     * Read on every synchronous exchange, so setting it later takes effect for requests sent
     * afterwards.
     */
    private ZbrdProxyCallBack zbrdProxyCallBack;

    /**
     * Backs the shared client's Dispatcher, so only enqueue-based sends (asyncSendFor) run on it.
     */
    private final ExecutorService ASYNC_EXECUTOR;
    static {
        try {
            Class.forName(ZbrdClient.class.getName());
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
    }

    private OkHttpClient okHttpClient;

    {
        // Core size 0, unbounded maximum and a SynchronousQueue: each task is handed straight to
        // an idle thread or a new one, and idle threads end after 60 seconds. An instance
        // initializer runs before the constructor body, so the executor exists when the Dispatcher
        // is built.
        ASYNC_EXECUTOR = new EagleEyeThreadPoolExecutor(0, Integer.MAX_VALUE, 60, TimeUnit.SECONDS,
                new SynchronousQueue<Runnable>(), Util.threadFactory("OkHttp Dispatcher", false));
    }

    /**
     * Builds the shared client once: 15-second read timeout, the NetGuard DNS resolver, standard
     * hostname verification, at most 5 idle connections kept for 10 seconds, and a monitoring
     * interceptor that records each call.
     */
    public ZbrdImpl() {
        checkConfig(AppContextHolder.get());
        OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
        clientBuilder.readTimeout(15, TimeUnit.SECONDS);
        clientBuilder.dns(NetGuardOkHttpDns.getInstance());
        clientBuilder.hostnameVerifier(new HostnameVerifier() {
            @Override
            public boolean verify(String s, SSLSession sslSession) {
                return OkHostnameVerifier.INSTANCE.verify(s, sslSession);
            }
        });
        clientBuilder.dispatcher(new Dispatcher(ASYNC_EXECUTOR));
        clientBuilder.connectionPool(new ConnectionPool(5, 10, TimeUnit.SECONDS));
        clientBuilder.addInterceptor(new OkhttpInterceptor(RecordTypeEnum.HTTP_PROXY, SunfireMonitorEnum.ZBRD_MONITOR.getCode()));
        this.okHttpClient = clientBuilder.build();
    }


    @PostConstruct
    public void init(){
        LoggerAsynUtil.info(logger, "ZbrdProxy offline started.");
    }

    /**
     * Serialises the body to JSON and starts from newBizReq, so the token headers are present. A
     * null brandId makes addHeader throw an INVALID_PARAMETER CommonBizException. The cast is
     * needed because post(RequestBody) is private to RequestImpl.
     */
    public <T> Request post(String brandId, String url, T t) {
        AssertUtil.isNotNull(url, "url不能为空");
        AssertUtil.isNotNull(t, "req不能为空");
        String reqJson = JsonUtil.toJSONString(t);
        okhttp3.RequestBody requestBody = okhttp3.RequestBody.create(JSON_MEDIA_TYPE, reqJson);
        return ((RequestImpl)newBizReq().addHeader(KRY_BRAND_ID, brandId).url(url)).post(requestBody);
    }

    /**
     * Same as the JSON variant but with a form body; a null or empty map gives an empty form.
     */
    public Request post(String brandId, String url, Map<String, String> requestParams) {
        AssertUtil.isNotNull(url, "url不能为空");
        RequestBody requestBody = buildFormBody(requestParams);
        return ((RequestImpl)newBizReq().addHeader(KRY_BRAND_ID, brandId).url(url)).post(requestBody);
    }

    public Request get(String brandId, String url) {
        AssertUtil.isNotNull(url, "url不能为空");
        return newBizReq().url(url).addHeader(KRY_BRAND_ID, brandId).get();
    }

    /**
     * Keys and values are URL-encoded in UTF-8 and kept in the map's iteration order; for example
     * url "/x" with {k: "a b"} becomes "/x?k=a+b". The url is expected to have no query string,
     * since "?" is always appended.
     */
    public Request get(String brandId, String url, Map<String, String> requestParams) {
        AssertUtil.isNotNull(url, "url不能为空");
        if (MapUtil.isEmpty(requestParams)) {
            return get(brandId, url);
        }
        Map<String, String> encodedParams = new LinkedHashMap<>();
        for (Map.Entry<String, String> param : requestParams.entrySet()) {
            encodedParams.put(encodeParam(param.getKey()), encodeParam(param.getValue()));
        }
        StringBuilder finalUrl = new StringBuilder(url).append("?").append(Joiner.on("&").withKeyValueSeparator("=").join(encodedParams));
        return newBizReq().url(finalUrl.toString()).addHeader(KRY_BRAND_ID, brandId).get();
    }

    public void setProxyCallBack(ZbrdProxyCallBack zbrdProxyCallBack) {
        this.zbrdProxyCallBack = zbrdProxyCallBack;
    }

    /**
     * A bare request with no version, sign or token headers; queryToken uses it so the token query
     * does not depend on a token.
     */
    public Request req() {
        return new RequestImpl();
    }


    /**
     * Fetches a token first when none is cached. A failed fetch is only logged, so the returned
     * request then lacks the sign and token headers and the server will likely answer 401, which
     * zbrdSendFor handles.
     */
    public Request newBizReq() {
        //检查token
        if (StringUtil.isBlank(token)) {
            String url = EnvHostEnum.getByEnv(EnvEnum.getEnumByCode(AppContextHolder.get().getEnvStr()), HostEnum.AUTH, authUri);
            CommonBizResult<Boolean> tokenResult = execute(new ProxyAction<Boolean>() {
                public Boolean doAction() {
                    return refreshToken(token);
                }
            }, url);
            if (BooleanUtil.isFalse(tokenResult.isSuccess())) {
                LoggerAsynUtil.error(logger, "query token failed:{0}", tokenResult);
            }
        }
        String versionCode = AppContextHolder.get().getVersion();
        // The same timestamp goes into the header and into the signature, so the server can
        // recompute it; resignRequest regenerates both together for the same reason.
        long timestamp = System.nanoTime();
        Request req = req();
        req.addHeader("Content-Type", "application/json").addHeader(KRY_VERSION_CODE, versionCode).addHeader(KRY_API_TIMESTAMP, String.valueOf(timestamp)).addHeader(KRY_GLOBAL_MSG_ID, PosEagleEye.getTraceId());
        if (StringUtil.isNotBlank(token)) {
            req.addHeader(KRY_API_SIGN, sign(versionCode, token, timestamp)).addHeader(KRY_TOKEN, token);
        }
        return req;
    }

    /**
     * Concatenates version, token, timestamp and version again, then takes the lower-case MD5 hex;
     * for example version "7", token "abc", timestamp 42 signs the string "7abc427".
     */
    private static String sign(String versionCode, String token, long timestamp) {
        String toSign = versionCode + token + timestamp + versionCode;
        return DigestUtils.md5DigestAsHex(toSign.getBytes()).toLowerCase();
    }

    /**
     * Returns false only in replay mode, after storing a placeholder token; otherwise it returns
     * true, and a failed query surfaces as an exception from queryToken.
     */
    private boolean refreshToken(String oldToken) throws RuntimeException {
        if (EmulateAssist.isReplayMode()) {
            token = "mock";
            return false;
        }
        String deviceId = AppContextHolder.get().getDeviceId();
        //检查token是否被更新,如果oldToken与缓存中的token不相同，则已经被更新，不需要重新查询
        if (StringUtil.equalsIgnoreCase(oldToken, token)) {
            synchronized (ZbrdImpl.class) {
                if (StringUtil.equalsIgnoreCase(oldToken, token)) {
                    String newToken = queryToken(AppContextHolder.get().getKryShopId(), deviceId);
                    if (newToken != null) {
                        LoggerAsynUtil.info(logger, "token refreshed, old:{0}, new:{1}", token, newToken);
                        token = newToken;
                    }
                }
            }
        }
        return true;
    }

    /**
     * Returns a token or throws; a null token never comes back from here.
     */
    private String queryToken(String shopId, String deviceId) {
        AssertUtil.notBlank(deviceId, "deviceId地址不能为空");
        AssertUtil.notBlank(shopId, "shopId不能为空");
        Map<String, String> params = new HashMap<>(3);
        params.put("commercialId", shopId);
        params.put("deviceIdentity", deviceId);
        params.put("deviceType", DEVICE_TYPE);
        RequestBody requestBody = buildFormBody(params);

        String authApiUrl = EnvHostEnum.getByEnv(EnvEnum.getEnumByCode(AppContextHolder.get().getEnvStr()), HostEnum.AUTH, authUri);
        // Goes through sendFor(Class), so this request still passes through zbrdSendFor's 200/401
        // handling, just without token headers.
        CommonBizResult<TokenResponse> bizRespInfo = ((RequestImpl)req().url(authApiUrl)).post(requestBody).sendFor(TokenResponse.class);
        //重试
        if (!bizRespInfo.isSuccess()) {
            bizRespInfo = ((RequestImpl)req().url(authApiUrl)).post(requestBody).sendFor(TokenResponse.class);
        }
        if (BooleanUtil.isFalse(bizRespInfo.isSuccess())) {
            throw new CommonBizException(bizRespInfo.getErrorCode(), bizRespInfo.getErrorMsg());
        }
        TokenResponse response = bizRespInfo.getData();
        // Beyond transport success, the reply must carry status "1000" and a non-blank token, or
        // it counts as an auth failure.
        if (ObjectUtil.isNull(response) || StringUtil.isBlank(response.getToken()) || !StringUtil.equals(TOKEN_SUCCESS_STATUS, response.getStatus())) {
            LoggerAsynUtil.error(logger, "zbrd鉴权失败, response:{0}", response);
            throw new CommonBizException(ProxyErrorCodes.ZBRD_AUTH_FAILED);
        }
        return response.getToken();
    }


    /**
     * UTF-8 is always supported, so the checked exception is only wrapped to satisfy the compiler.
     */
    private static String encodeParam(String value) {
        try {
            return URLEncoder.encode(value, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Builds form fields in the map's iteration order.
     */
    private FormBody buildFormBody(Map<String, String> params) {
        final FormBody.Builder builder = new FormBody.Builder();
        if (MapUtil.isEmpty(params)) {
            return builder.build();
        }
        for (Map.Entry<String, String> param : params.entrySet()) {
            builder.add(param.getKey(), param.getValue());
        }
        return builder.build();
    }

    /**
     * Runs in the constructor; any missing setting stops the bean from being created.
     */
    private static void checkConfig(AppContext appContext) {
        AssertUtil.notNull(appContext, "gwConfig不能为空");
        AssertUtil.notNull(appContext.getEnvStr(), "env不能为空");
        AssertUtil.notBlank(appContext.getDeviceId(), "deviceId不能为空");
        AssertUtil.notBlank(appContext.getVersion(), "appVersion不能为空");
        AssertUtil.notBlank(appContext.getKryShopId(), "客侧shopId不能为空");
    }


    /**
     * Inner class, so it reads the outer token, client and proxy callback at send time. Set the
     * url, headers and method first: okHttpRequest caches the built request, and later builder
     * changes are ignored until request is reset to null.
     */
    public class RequestImpl implements Request {
        private final okhttp3.Request.Builder builder = new okhttp3.Request.Builder();
        /**
         * Cached result of builder.build(); resignRequest clears it so the next send picks up the
         * new headers.
         */
        private volatile okhttp3.Request request;
        private Long timeout;
        private TimeUnit timeUnit;

        public RequestImpl() {
        }

        public okhttp3.Request getRequest() {
            return this.request;
        }

        public okhttp3.Request.Builder getBuilder() {
            return this.builder;
        }

        public TimeUnit getTimeUnit() {
            return this.timeUnit;
        }

        public Long getTimeout() {
            return this.timeout;
        }

        /**
         * Builds lazily on first use. The send methods call it when computing the url passed to
         * execute, which freezes the request before the action runs.
         */
        private okhttp3.Request okHttpRequest() {
            return this.request == null ? (this.request = this.builder.build()) : this.request;
        }

        private Request post(RequestBody body) {
            this.builder.post(body);
            return this;
        }

        /**
         * A per-call timeout applies only when both the amount and the unit were given.
         */
        public boolean timeoutReq() {
            return ObjectUtil.isNotNull(this.timeout) && ObjectUtil.isNotNull(this.timeUnit);
        }

        public Request url(String url) {
            this.builder.url(url);
            return this;
        }

        public Request withTimeout(Long timeout, TimeUnit timeUnit) {
            this.timeout = timeout;
            this.timeUnit = timeUnit;
            return this;
        }

        public Request get() {
            this.builder.get();
            return this;
        }


        /**
         * Rejects null names and values with INVALID_PARAMETER instead of OkHttp's own exception.
         * Duplicate names are appended, not replaced.
         */
        public Request addHeader(String name, String value) {
            if (name == null) {
                throw new CommonBizException(ErrCodes.INVALID_PARAMETER, "name is marked non-null but is null");
            } else if (value == null) {
                throw new CommonBizException(ErrCodes.INVALID_PARAMETER, "value is marked non-null but is null, name:{0}", new Object[]{name});
            } else {
                this.builder.addHeader(name, value);
                return this;
            }
        }

        public Request removeHeader(String name) {
            if (name == null) {
                throw new CommonBizException(ErrCodes.INVALID_PARAMETER, "name is marked non-null but is null");
            } else {
                this.builder.removeHeader(name);
                return this;
            }
        }

        /**
         * Raw variant: in replay mode without an open replay it returns null. It uses
         * exchangeResponse directly, so a 401 is returned as-is with no token refresh, and any
         * failed execute result is rethrown by getAndCheckResponse.
         */
        public okhttp3.Response sendFor() {
            boolean replayMode = EmulateAssist.isReplayMode();
            boolean replayOpen = EmulateAssist.isReplayOpen();
            if (replayMode && !replayOpen) {
                return null;
            } else {
                return replayOpen ? ZbrdEmulateClient.sendFor()
                        : this.getAndCheckResponse(execute(new ProxyAction<okhttp3.Response>() {
                    public okhttp3.Response doAction() {
                        return RequestImpl.this.exchangeResponse();
                    }
                }, okHttpRequest().url().toString()));
            }
        }

        /**
         * Runs two execute steps: the transport (with the 401 retry) and then JSON parsing of the
         * body. A transport failure is returned as an error result without parsing. In replay mode
         * with replay closed it yields success with null data.
         */
        public <T> CommonBizResult<T> sendFor(final Type type) {
            boolean replayMode = EmulateAssist.isReplayMode();
            boolean replayOpen = EmulateAssist.isReplayOpen();
            if (!replayMode || replayOpen) {
                if (replayOpen) {
                    return ZbrdEmulateClient.sendForByType(type);
                }
                CommonBizResult<okhttp3.Response> respInfo = execute(new ProxyAction<okhttp3.Response>() {
                    @Override
                    public okhttp3.Response doAction() {
                        return zbrdSendFor();
                    }
                }, okHttpRequest().url().toString());
                if (BooleanUtil.isFalse(respInfo.isSuccess())) {
                    return CommonBizResult.error(respInfo.getErrorCode(), respInfo.getErrorMsg());
                }
                final okhttp3.Response response = respInfo.getData();
                return execute(new ProxyAction<T>() {
                    @SneakyThrows
                    public T doAction() {
                        try {
                            // body().string() reads the whole body and closes it, so the response
                            // cannot be read again afterwards.
                            return JsonUtil.jsonToObject(response.body().string(), type);
                        } catch (Throwable throwable) {
                            LoggerAsynUtil.error(ZbrdImpl.logger, "parse zbrd resp failed, msg:{0}", throwable.getMessage());
                            // Rethrown so execute sees the parse failure; SneakyThrows lets the
                            // checked Throwable pass without a throws clause.
                            throw throwable;
                        }
                    }
                }, okHttpRequest().url().toString());
            } else {
                return CommonBizResult.success(null);
            }
        }


        /**
         * Same flow as the Type overload, but it parses into a concrete class and logs the parse
         * failure with its stack trace.
         */
        public <T> CommonBizResult<T> sendFor(final Class<T> resultType) {
            boolean replayMode = EmulateAssist.isReplayMode();
            boolean replayOpen = EmulateAssist.isReplayOpen();
            if (!replayMode || replayOpen) {
                if (replayOpen) {
                    return ZbrdEmulateClient.sendForByResultType(resultType);
                }
                CommonBizResult<okhttp3.Response> respInfo = execute(new ProxyAction<okhttp3.Response>() {
                    public okhttp3.Response doAction() {
                        return RequestImpl.this.zbrdSendFor();
                    }
                }, okHttpRequest().url().toString());
                if (BooleanUtil.isFalse(respInfo.isSuccess())) {
                    return CommonBizResult.error(respInfo.getErrorCode(), respInfo.getErrorMsg());
                }
                final okhttp3.Response response = respInfo.getData();
                return execute(new ProxyAction<T>() {
                    @SneakyThrows
                    public T doAction() {
                        try {
                            return JsonUtil.jsonToObject(response.body().string(), resultType);
                        } catch (Throwable throwable) {
                            LoggerAsynUtil.error(throwable, ZbrdImpl.logger, "parse zbrd resp failed1, msg:{0}", throwable.getMessage());
                            throw throwable;
                        }
                    }
                }, okHttpRequest().url().toString());
            } else {
                return CommonBizResult.success(null);
            }
        }

        @SneakyThrows
        private okhttp3.Response zbrdSendFor() {
            try {
                okhttp3.Response response = this.exchangeResponse();
                int code = response.code();
                if (HTTP_STATUS_OK == code) {
                    return response;
                } else if (HTTP_STATUS_UNAUTHORIZED == code) {
                    //需要刷新TOKEN
                    response.close();
                    // Passing the current token as oldToken means a token already replaced by
                    // another thread is kept, not queried again.
                    refreshToken(token);
                    resignRequest();
                    response = exchangeResponse();
                    code = response.code();
                    if (HTTP_STATUS_OK == code) {
                        return response;
                    }
                    if (HTTP_STATUS_UNAUTHORIZED == code) {
                        throw new CommonBizException(ProxyErrorCodes.ZBRD_AUTH_FAILED, response.body() == null ? "" : response.body().string());
                    }
                }
                throw new CommonBizException(ErrCodes.SERVICE_INVOKE_ERROR.getCode(), MessageFormat.format("httpCode:{0}, msg={1}", code, response.message()));
            } catch (Throwable throwable) {
                throw throwable;
            }
        }

        /**
         * Skips requests that never had the version header (those from req()) or when no token
         * exists. header() replaces the old values instead of adding duplicates.
         */
        private void resignRequest() {
            String currentToken = token;
            if (okHttpRequest().header(KRY_VERSION_CODE) == null || StringUtil.isBlank(currentToken)) {
                return;
            }
            String versionCode = AppContextHolder.get().getVersion();
            long timestamp = System.nanoTime();
            this.builder.header(KRY_API_TIMESTAMP, String.valueOf(timestamp))
                    .header(KRY_API_SIGN, sign(versionCode, currentToken, timestamp))
                    .header(KRY_TOKEN, currentToken);
            // Dropping the cached request makes the next okHttpRequest rebuild it with the new
            // headers.
            this.request = null;
        }

        @SneakyThrows
        private okhttp3.Response exchangeResponse() {
            try {
                okhttp3.Request request = okHttpRequest();
                AssertUtil.notNull(request.url(), "url不能为空");
                OkHttpClient client = okHttpClient;
                // In proxy mode a new client is built for each call, so the shared client's
                // connection pool, dispatcher, DNS and monitoring interceptor do not apply to
                // these sends.
                if (zbrdProxyCallBack != null && zbrdProxyCallBack.useProxy()) {

                    final TrustManager[] trustAllCerts = new TrustManager[]{new X509TrustManager() {
                        @Override
                        public void checkClientTrusted(
                                java.security.cert.X509Certificate[] chain, String authType) {
                        }

                        @Override
                        public void checkServerTrusted(
                                java.security.cert.X509Certificate[] chain, String authType) {
                        }

                        @Override
                        public java.security.cert.X509Certificate[] getAcceptedIssuers() {
                            return new java.security.cert.X509Certificate[]{};
                        }
                    }};
                    final SSLContext sslContext = SSLContext.getInstance("TLS");
                    sslContext.init(null, trustAllCerts, new SecureRandom());
                    final HostnameVerifier hostnameVerifier = new HostnameVerifier() {
                        public boolean verify(String hostname, SSLSession sslSession) {
                            return true;
                        }
                    };
                    OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
                    clientBuilder.readTimeout(15, TimeUnit.SECONDS);

                    client = clientBuilder.sslSocketFactory(sslContext.getSocketFactory(), (X509TrustManager) trustAllCerts[0])
                            .hostnameVerifier(hostnameVerifier)
                            .proxy(zbrdProxyCallBack.proxy())
                            .addInterceptor(new ResponseCompressionInterceptor())
                            .build();

                    // Headers go on a copy, leaving the cached request unchanged for a later
                    // re-sign or retry.
                    okhttp3.Request.Builder requestBuilder = request.newBuilder();
                    requestBuilder.addHeader("NetProxyTraceId", PosEagleEye.getTraceId());
                    // Setting Accept-Encoding by hand stops OkHttp from decompressing
                    // transparently, which is why this client adds ResponseCompressionInterceptor.
                    requestBuilder.addHeader("Accept-Encoding", "gzip, deflate");
                    request = requestBuilder.build();
                }
                okhttp3.Call call = client.newCall(request);
                if (timeoutReq()) {
                    // Call.timeout() bounds the whole call, on top of the client's 15-second read
                    // timeout.
                    call.timeout().timeout(this.timeout, this.timeUnit);
                }
                okhttp3.Response response = call.execute();
                if (ObjectUtil.isNull(response)) {
                    throw new CommonBizException(ProxyErrorCodes.RESPONSE_IS_EMPTY);
                }
                int code = response.code();
                if (HTTP_STATUS_OK != code && HTTP_STATUS_UNAUTHORIZED != code) {
                    LoggerAsynUtil.info(ZbrdImpl.logger, "invoke remote failed, code:{0}, resp:{1}", response.code(), ObjectUtil.isNull(response.body()) ? "" : response.body().string());
                    throw new CommonBizException(ErrCodes.SERVICE_INVOKE_ERROR.getCode(), "httpCode", response.code());
                }
                return response;
            } catch (Throwable throwable) {
                throw throwable;
            }
        }

        /**
         * Asynchronous send with no token refresh on 401. In replay mode with replay closed it
         * returns without calling the callback at all. An IOException from the emulator is
         * reported through onFailure with a call that is created but never executed.
         */
        public void asyncSendFor(Callback responseCallback) {
            boolean replayMode = EmulateAssist.isReplayMode();
            boolean replayOpen = EmulateAssist.isReplayOpen();
            if (!replayMode || replayOpen) {
                if (replayOpen) {
                    try {
                        ZbrdEmulateClient.asyncSendFor(responseCallback);
                    } catch (IOException e) {
                        responseCallback.onFailure(okHttpClient.newCall(this.okHttpRequest()), e);
                    }
                } else {
                    okhttp3.Request request = this.okHttpRequest();
                    AssertUtil.notNull(request.url(), "url不能为空");
                    // Enqueued on the shared client, so the callback runs on an ASYNC_EXECUTOR
                    // thread.
                    okHttpClient.newCall(request).enqueue(responseCallback);
                }
            }
        }

        /**
         * Turns an error result into a CommonBizException with the same code and message.
         */
        private okhttp3.Response getAndCheckResponse(CommonBizResult<okhttp3.Response> result) {
            if (BooleanUtil.isFalse(result.isSuccess())) {
                throw new CommonBizException(result.getErrorCode(), result.getErrorMsg());
            } else {
                return result.getData();
            }

        }


        /**
         * Decompresses gzip replies itself, because the proxy path asks for gzip explicitly and
         * OkHttp then leaves the body compressed.
         */
        public class ResponseCompressionInterceptor implements Interceptor {
            @Override
            public okhttp3.Response intercept(Interceptor.Chain chain) throws IOException {
                okhttp3.Request request = chain.request();
                okhttp3.Response response = chain.proceed(request);
                //对请求结果进行处理
                if ("gzip".equalsIgnoreCase(response.header("Content-Encoding"))) {
                    // 已压缩，则解压缩并删除 Header 中的压缩标记
                    okhttp3.Response.Builder newResponseBuilder = response.newBuilder();
                    // Content-Encoding is removed so later readers treat the body as plain text.
                    newResponseBuilder.removeHeader("Content-Encoding");
                    newResponseBuilder.removeHeader("content-encoding");
                    ResponseBody responseBody = gzip(response);
                    newResponseBuilder.body(responseBody);
                    response = newResponseBuilder.build();
                }
                return response;
            }

            /**
             * On success the body is the decompressed UTF-8 text with the original content type.
             * If any step fails, the error is logged and the raw bytes are returned, or the
             * untouched body if the bytes were never read.
             */
            private ResponseBody gzip(okhttp3.Response response) throws IOException {
                byte[] bytes = null;
                try {
                    bytes = response.body().bytes();
                    String unGzipStr = gzip2String(bytes);
                    return ResponseBody.create(response.body().contentType(), unGzipStr);
                } catch (Exception e) {
                    if (bytes != null) {
                        LoggerAsynUtil.error(e, logger, "解压缩失败：{0}", Base64Util.getEncoder().encodeToString(bytes));
                    } else {
                        LoggerAsynUtil.error(e, logger, "没有读到bytes");
                    }
                    return bytes != null ? ResponseBody.create(response.body().contentType(), bytes) : response.body();
                }
            }

            /**
             * Reads the stream in 1024-byte chunks until read returns -1 and decodes the result as
             * UTF-8. Returns null on an IOException, for example when the bytes are not valid
             * gzip.
             */
            public String gzip2String(byte[] compress) {
                String decompressed;
                try(ByteArrayInputStream in  = new ByteArrayInputStream(compress);
                    GZIPInputStream gzipInputStream = new GZIPInputStream(in);
                    ByteArrayOutputStream out = new ByteArrayOutputStream()) {
                    byte[] buffer = new byte[1024];
                    int offset = -1;
                    while ((offset = gzipInputStream.read(buffer)) != -1) {
                        out.write(buffer, 0, offset);
                    }
                    decompressed = new String(out.toByteArray(), StandardCharsets.UTF_8);
                } catch (IOException e) {
                    LoggerAsynUtil.error(e, logger, "解压失败");
                    return null;
                }
                return decompressed;
            }
        }







    }


}
