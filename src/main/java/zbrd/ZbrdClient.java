/*
 * Singleton OkHttp client that signs business requests with a device token fetched from an auth
 * endpoint. init stores the config and builds the shared OkHttpClient. newBizReq fetches a token
 * when none is held, signs the request and attaches the auth headers. The inner Request class
 * wraps an OkHttp builder, and its sendFor methods run calls synchronously and parse 200 bodies
 * with Gson into CommonBizResult. On a 401 for a request that carried a token, they refresh the
 * token and retry once. init must run before newBizReq and the post/get helpers, and initDns
 * separately sets up NetGuardDns pre-resolution for every EnvHostEnum host.
 */
package zbrd;

import com.ralrolia.device.base.rpc.utils.CheckEmptyUtil;
import com.ralrolia.device.base.rpc.utils.LogUtil;
import com.ralrolia.device.base.rpc.utils.MD5Util;
import com.qualabex.rpc.InitConfig;
import com.qualabex.rpc.NetGuardDns;
import com.qualabex.rpc.cache.CacheTtlChanger;
import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.UnknownHostException;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;
import lombok.experimental.SuperBuilder;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Dns;
import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

import com.ralrolia.saas.kds.base.enums.EnvEnum;
import zbrd.env.EnvHostEnum;
import zbrd.env.HostEnum;
import zbrd.exception.CommonBizException;
import zbrd.exception.CommonErrorCode;
import com.ralrolia.saas.kds.prod.common.base.CommonBizResult;
import com.ralrolia.saas.pos.component.gw.response.TokenResponse;
import zbrd.utils.ZbrdGwMonitorEnum;

@SuppressWarnings(value = {"all"})
public class ZbrdClient {
    // Volatile so the double-checked locking in getInstance never hands out a reference to a
    // partly constructed instance.
    private static volatile ZbrdClient sInstance;
    private ZbrdConfig mZbrdConfig;
    // Set after the first failed token fetch so the auth-error monitor entry is logged once per
    // failure streak; a successful fetch clears it.
    private boolean hasReported = false;
    /**
     * Json Media type
     */
    private static final MediaType JSON_MEDIA_TYPE = MediaType.parse("application/json;charset=utf-8");
    private static final String KRY_TOKEN = "KryToken";
    public static final String KRY_BRAND_ID = "kry-api-brand-id";
    private static final String KRY_VERSION_CODE = "kry_version_code";
    private static final String KRY_API_TIMESTAMP = "kry-api-timestamp";
    // Carries the lowercase MD5 built in newBizReq from version, token, timestamp and version
    // again.
    private static final String KRY_API_SIGN = "kry-api-sign";
    public static final String DEVICE_TYPE = "KPOS";

    // Path appended to the AUTH host that EnvHostEnum.getByEnv picks for the configured
    // environment.
    private static final String authUri = "/auth/pos/queryCommercialAndMac";
    // 20000 ms; initZbrd applies it only as the read timeout.
    public static final Long DEFAULT_TIMEOUT = 20 * 1000L;
    private OkHttpClient okHttpClient;
    // Volatile because newBizReq and refreshToken read it outside the lock, while refreshToken
    // writes it inside the lock.
    private volatile String token;

    // Shared by the JSON post helper and every sendFor for both serializing and parsing.
    public final Gson mGson = new Gson();

    // Double-checked locking: the unsynchronized check skips the lock once the instance exists,
    // and the second check inside the lock stops two racing threads from each creating one.
    public static ZbrdClient getInstance() {
        if (sInstance == null) {
            synchronized (ZbrdClient.class) {
                if (sInstance == null) {
                    sInstance = new ZbrdClient();
                }

            }
        }
        return sInstance;
    }

    // Set only after initZbrd finishes; later init calls are ignored, so a second config never
    // replaces the first.
    private boolean mInited = false;

    public void init(final ZbrdConfig zbrdConfig) {
        CheckEmptyUtil.checkNotNull(zbrdConfig, "zbrdConfig cant be null");
        if (!mInited) {
            this.mZbrdConfig = zbrdConfig;
            initZbrd();
            mInited = true;
        }

    }

    public boolean hasInited() {
        return mInited;
    }

    // Only 200 counts as success; 401 triggers one token refresh and retry in sendFor, and every
    // other code becomes an error result.
    private static int HTTP_STATUS_OK = 200;
    private static int HTTP_STATUS_UNAUTHORIZED = 401;

    private static String TAG = "ZbrdClient";

    // Lombok-built settings read by init; dns is optional, and deviceId and shopId must be set
    // before any token fetch.
    @Data
    @SuperBuilder
    @EqualsAndHashCode
    @ToString(callSuper = true)
    public static class ZbrdConfig {
        EnvEnum env;
        String deviceId;
        String shopId;
        String brandId;
        String version;
        Dns dns;


    }

    // Logs full headers and bodies at BODY level through LogUtil.d, and installs the config's Dns
    // only when one is given, otherwise OkHttp's default resolver stays.
    private void initZbrd() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .addInterceptor(new HttpLoggingInterceptor(new HttpLoggingInterceptor.Logger() {
                    @Override
                    public void log(String message) {

                        LogUtil.d(ZbrdClient.TAG + " - okHttp,", message);

                    }
                }).setLevel(HttpLoggingInterceptor.Level.BODY));

        builder.readTimeout(DEFAULT_TIMEOUT, TimeUnit.MILLISECONDS);
        if (mZbrdConfig != null && mZbrdConfig.dns != null) {
            builder.dns(mZbrdConfig.dns);
        }

        this.okHttpClient = builder.build();
    }

    // Passing the current token as the old one makes refreshToken's comparison match, so a new
    // token is queried; the result is always TRUE.
    public Boolean refreshDeviceAuth() {
        return refreshToken(this.token);
    }

    // Serializes req to JSON with the shared Gson and wraps it in a signed POST from newBizReq.
    public <T> Request post(String uri, T req) {
        CheckEmptyUtil.checkNotNull(uri, "url不能为空");
        CheckEmptyUtil.checkNotNull(req, "req不能为空");
        String json = mGson.toJson(req);
        RequestBody requestBody = RequestBody.create(JSON_MEDIA_TYPE, json);
        return newBizReq().url(uri).post(requestBody);
    }

    // A null or empty map produces an empty form body, since buildFormBody skips the loop.
    public Request post(String uri, Map<String, String> req) {
        CheckEmptyUtil.checkNotNull(uri, "url不能为空");
        FormBody param = buildFormBody(req);
        return newBizReq().url(uri).post(param);
    }

    public Request get(String url) {
        CheckEmptyUtil.checkNotNull(url, "url不能为空");
        return newBizReq().url(url).get();
    }

    // Example: url "/x" with {"a":"1","b":"2"} gives "/x?a=1&b=2", in the map's iteration order,
    // with keys and values appended as given.
    public Request get(String url, Map<String, String> param) {
        CheckEmptyUtil.checkNotNull(url, "url不能为空");
        if (param == null || param.isEmpty()) {
            return get(url);
        }
        StringBuilder urlBuilds = new StringBuilder(url); // 初始化StringBuilder，加入原始URL
        urlBuilds.append("?"); // 添加问号
        // 构建条件拼接
        for (Map.Entry<String, String> entry : param.entrySet()) {
            urlBuilds.append(entry.getKey())
                    .append("=")
                    .append(entry.getValue())
                    .append("&"); // 拼接每个键值对，并添加&
        }
        // 去掉最后一个&
        urlBuilds.deleteCharAt(urlBuilds.length() - 1);
        return newBizReq().url(urlBuilds.toString()).get();
    }

    // Bare request with no auth headers; queryToken uses it so that fetching a token never goes
    // back through newBizReq.
    public Request req() {
        return new Request();
    }

    // Builds a signed request. Example: version "3", token "t" and timestamp 123 give
    // md5("3t1233") in lowercase as the sign. The timestamp comes from System.nanoTime, a
    // monotonic counter rather than wall-clock time.
    public Request newBizReq() {
        if (!mInited) {
            throw new RuntimeException(new IllegalStateException("Please call ZbrdClient init first."));
        }
        // Covers both a null token and an empty token left by a fetch that returned an empty
        // string, so the next request queries again.
        if (CheckEmptyUtil.isEmpty(this.token)) {
            refreshToken(this.token);
        }
        String versionCode = String.valueOf(mZbrdConfig.version);
        CheckEmptyUtil.checkNotNull(this.token, "token不能为空");
        CheckEmptyUtil.checkNotNull(versionCode, "kry_version_code不能为空");
        long apiTimeStap = System.nanoTime();
        String sign = MD5Util.md5(new StringBuilder(versionCode)
                .append(this.token)
                .append(apiTimeStap)
                .append(versionCode)
                .toString()).toLowerCase();
        Request request = new Request()
                .addHeader("Content-Type", "application/json")
                .addHeader(KRY_TOKEN, this.token)
                .addHeader(KRY_VERSION_CODE, versionCode)
                .addHeader(KRY_API_TIMESTAMP, String.valueOf(apiTimeStap))
                .addHeader(KRY_API_SIGN, sign);
        // Read on every call, so a value changed through setBrandId applies to requests built
        // afterwards.
        String brandId = getBrandId();
        if (brandId != null) {
            request.addHeader(KRY_BRAND_ID, brandId);
        }
        return request;

    }


    // Queries only when no token is held or the held token still equals the caller's stale one,
    // ignoring case. The check is repeated inside a lock on the config's deviceId string, so a
    // thread that waited skips the query if another thread already replaced the token. A failed
    // query keeps the old token, and the method returns TRUE in every case.
    private Boolean refreshToken(String oldToken) {
        String deviceId = mZbrdConfig.getDeviceId();
        CheckEmptyUtil.checkNotNull(deviceId, "deviceId地址不能为空");
        if (Objects.equals(this.token, null) || this.token.equalsIgnoreCase(oldToken)) {
            synchronized (deviceId) {
                if (Objects.equals(this.token, null) || this.token.equalsIgnoreCase(oldToken)) {

                    String curToken = queryToken(mZbrdConfig.getShopId(), deviceId);
                    if (curToken != null) {
                        this.token = curToken;
                    }
                }
            }
        }
        return Boolean.TRUE;
    }

    private String getBrandId() {
        return this.mZbrdConfig.brandId;
    }
    // Mutates the shared config and returns the value just assigned.
    public String setBrandId(String brandId) {
        return this.mZbrdConfig.brandId = brandId;
    }

    // Posts commercialId, deviceIdentity and deviceType=KPOS as a form to the auth URL and retries
    // once when the first result is not a success. Because req() adds no KryToken header, the 401
    // retry path in sendFor never applies to this call.
    private String queryToken(String shopId, String deviceId) {
        CheckEmptyUtil.checkNotNull(deviceId, "deviceId地址不能为空");
        CheckEmptyUtil.checkNotNull(shopId, "shopId不能为空");
        Map<String, String> params = new HashMap<>(2);
        params.put("commercialId", shopId);
        params.put("deviceIdentity", deviceId);
        //deviceType
        params.put("deviceType", DEVICE_TYPE);
        FormBody authParam = buildFormBody(params);
        String token = null;
        String newUrl = EnvHostEnum.getByEnv(mZbrdConfig.getEnv(),HostEnum.AUTH, authUri);
        CommonBizResult<TokenResponse> authRes = req()
                .url(newUrl)
                .post(authParam)
                .sendFor(TokenResponse.class);
        if (!authRes.isSuccess()) {
            authRes = req()
                    .url(newUrl)
                    .post(authParam)
                    .sendFor(TokenResponse.class);
        }
        // A missing data object, a null token and an empty token all count as failure for
        // monitoring.
        if (authRes.getData() == null || authRes.getData().getToken() == null || authRes.getData().getToken().isEmpty()) {
            if (!hasReported) {
                ZbrdGwMonitorEnum.ZBRDGW_AUTH_ERROR.log(": " + authRes.getErrorMsg(), null);
                hasReported = true;
            }
        } else {
            hasReported = false;
        }

        // An empty token string is still returned here; only a null data object falls back to the
        // local null.
        if(authRes.getData() != null){
            return authRes.getData().getToken();
        }else{
            return token;
        }
    }

    // Adds each map entry as a form field; a null map yields an empty form.
    private FormBody buildFormBody(Map<String, String> param) {
        FormBody.Builder formBuilder = new FormBody.Builder();
        // 添加请求的参数
        if (param != null && !param.isEmpty()) {
            for (Map.Entry<String, String> entry : param.entrySet()) {
                formBuilder.add(entry.getKey(), entry.getValue());
            }
        }
        return formBuilder.build();
    }

    // Inner class, so each instance uses the outer client's okHttpClient, Gson and token. Builder
    // calls made after the first send do not change what is sent, because the built request is
    // cached.
    public class Request {
        private volatile okhttp3.Request request;
        private final okhttp3.Request.Builder builder;

        /**
         * Builds once and caches, so a later send or retry reuses the same URL, headers and body.
         */
        private okhttp3.Request okHttpRequest() {
            if (request == null) {
                request = builder.build();
            }
            return request;
        }

        private Request() {
            this.builder = new okhttp3.Request.Builder();
        }

        public Request url(String url) {
            builder.url(url);
            return this;
        }

        public Request method(String method, RequestBody body) {
            builder.method(method, body);
            return this;
        }

        public Request post(RequestBody body) {
            this.builder.post(body);
            return this;
        }

        public Request get() {
            this.builder.get();
            return this;
        }

        /**
         * Appends rather than replaces, so repeating a name sends the header twice.
         */
        public Request addHeader(String name, String value) {
            Objects.requireNonNull(name, "name is marked non-null but is null");
            Objects.requireNonNull(value, "value is marked non-null but is null");
            this.builder.addHeader(name, value);
            return this;
        }

        public Request removeHeader(String name) {
            Objects.requireNonNull(name, "name is marked non-null but is null");
            this.builder.removeHeader(name);
            return this;
        }

        /**
         * Overload for generic target types passed as a reflect Type. A 200 body is read with
         * string(), which also closes it, and JSON parse errors land in the generic catch as error
         * results. UnknownHostException must be caught before Exception, because it is an
         * IOException and would otherwise become an error result instead of being rethrown.
         */
        public <T> CommonBizResult<T> sendFor(Type type) {
            okhttp3.Request okRequest = okHttpRequest();
            CommonBizResult<T> result;
            CheckEmptyUtil.checkNotNull(okRequest.url(), "url不能为空");
            Call call = okHttpClient.newCall(okRequest);
            try {
                Response response = call.execute();
                int httpStatus = response.code();
                if (HTTP_STATUS_OK == httpStatus) {
                    String respStr = response.body().string();
                    result = CommonBizResult.success(mGson.fromJson(respStr, type));

                } else if (HTTP_STATUS_UNAUTHORIZED == httpStatus && okRequest.header(KRY_TOKEN) != null) {
                    response.close();
                    refreshToken(token);
                    Call innerCall = okHttpClient.newCall(withFreshToken(okRequest));
                    response = innerCall.execute();
                    httpStatus = response.code();
                    if (HTTP_STATUS_OK == httpStatus) {
                        String respStr = response.body().string();
                        result = CommonBizResult.success(mGson.fromJson(respStr, type));
                    } else {
                        result = CommonBizResult.error(CommonErrorCode.SERVICE_INVOKE_ERROR.getCode(), MessageFormat.format("http code:{0},msg={1}", httpStatus, response.message()));
                        response.close();
                    }
                } else {
                    result = CommonBizResult.error(CommonErrorCode.SERVICE_INVOKE_ERROR.getCode(), MessageFormat.format("http code:{0},msg={1}", httpStatus, response.message()));
                    response.close();
                }
            } catch (CommonBizException e) {
                result = CommonBizResult.error(e.getErrorCode());
            } catch (UnknownHostException e) {
                throw new IllegalStateException("网络异常!", e);
            } catch (Exception e) {
                result = CommonBizResult.error(CommonErrorCode.SERVICE_INVOKE_ERROR.getCode(), e.getMessage());
            }
            return result;
        }

        /**
         * Same flow as the Type overload, parsing a 200 body into clazz through convertResult.
         */
        public <T> CommonBizResult<T> sendFor(Class<T> clazz) {
            okhttp3.Request okRequest = okHttpRequest();
            CheckEmptyUtil.checkNotNull(okRequest.url(), "url不能为空");
            Call call = okHttpClient.newCall(okRequest);
            CommonBizResult<T> result;
            try {
                Response response = call.execute();
                int httpStatus = response.code();
                if (HTTP_STATUS_OK == httpStatus) {
                    String respStr = response.body().string();
                    result = CommonBizResult.success(convertResult(respStr, clazz));
                } else if (HTTP_STATUS_UNAUTHORIZED == httpStatus && okRequest.header(KRY_TOKEN) != null) {
                    response.close();
                    refreshToken(token);
                    Call innerCall = okHttpClient.newCall(withFreshToken(okRequest));
                    response = innerCall.execute();
                    httpStatus = response.code();
                    if (HTTP_STATUS_OK == httpStatus) {
                        String respStr = response.body().string();
                        result = CommonBizResult.success(convertResult(respStr, clazz));
                    } else {
                        result = CommonBizResult.error(CommonErrorCode.SERVICE_INVOKE_ERROR.getCode(), MessageFormat.format("http code:{0},msg={1}", httpStatus, response.message()));
                        response.close();
                    }
                } else {
                    result = CommonBizResult.error(CommonErrorCode.SERVICE_INVOKE_ERROR.getCode(), MessageFormat.format("http code:{0},msg={1}", httpStatus, response.message()));
                    response.close();
                }
            } catch (CommonBizException e) {
                result = CommonBizResult.error(e.getErrorCode());
            } catch (UnknownHostException e) {
                throw new IllegalStateException("网络异常!", e);
            } catch (Exception e) {
                result = CommonBizResult.error(CommonErrorCode.SERVICE_INVOKE_ERROR.getCode(), e.getMessage());
            }
            return result;
        }

        private <T> T convertResult(String respStr, Class<T> clazz) {
            return mGson.fromJson(respStr, clazz);
        }

        /**
         * Gets a new token, timestamp and sign from a fresh newBizReq for the same URL and
         * replaces only those three headers on a copy of the old request. Method, body, version
         * and brand headers are kept, and newBizReq throws if init has not run.
         */
        private okhttp3.Request withFreshToken(okhttp3.Request old) {
            okhttp3.Request fresh = newBizReq().url(old.url().toString()).okHttpRequest();
            return old.newBuilder()
                    .header(KRY_TOKEN, fresh.header(KRY_TOKEN))
                    .header(KRY_API_TIMESTAMP, fresh.header(KRY_API_TIMESTAMP))
                    .header(KRY_API_SIGN, fresh.header(KRY_API_SIGN))
                    .build();
        }


        /**
         * Enqueues on OkHttp's dispatcher with no 401 retry; the callback receives and must close
         * the response.
         */
        public void asyncSendFor(Callback callback) {
            okhttp3.Request okRequest = okHttpRequest();
            CheckEmptyUtil.checkNotNull(okRequest.url(), "url不能为空");
            okHttpClient.newCall(okRequest).enqueue(callback);
        }

        /**
         * Returns the raw Response, which the caller must close, or null for any failure other
         * than an unknown host.
         */
        public Response sendFor() {
            okhttp3.Request okRequest = okHttpRequest();
            CheckEmptyUtil.checkNotNull(okRequest.url(), "url不能为空");
            Call call = okHttpClient.newCall(okRequest);
            try {
                return call.execute();
            } catch (UnknownHostException e) {
                throw new IllegalStateException("网络异常!", e);
            } catch (Exception e) {
                return null;
            }
        }
    }

    private void setOkHttpClient(OkHttpClient okHttpClient) {
        this.okHttpClient = okHttpClient;
    }

    // Configures NetGuardDns with IP caching off, HTTPS on and a 15000 timeout, then pre-resolves
    // the host of every EnvHostEnum value. Values that fail to parse as URLs are skipped, and
    // pre-resolution runs only if at least one host was collected.
    public void initDns() {
        InitConfig initConfig = new InitConfig.Builder()
                .setEnableCacheIp(false)
                .setEnableHttps(true)
                .setRegion("")
                .setTimeout(15000)
                .setCacheTtlChanger(new CacheTtlChanger() {
                    @Override
                    public int changeCacheTtl(String hostName, int ipType, int defaultTtl) {
                        LogUtil.i("Dns", "host:" + hostName + ",ttl:" + defaultTtl + ",requestIpType:" + ipType);
                        // Returns 4 * 3600 = 14400 for every host and IP type, whatever default
                        // the resolver proposes.
                        return 4 * 3600;
                    }
                })
                .buildFor();
        NetGuardDns.getInstance().init(initConfig);

        ArrayList<String> hostnames = new ArrayList<>();
        EnvHostEnum[] envHostEnums = EnvHostEnum.values();
        for (EnvHostEnum enumItem : envHostEnums) {
            try {
                URL url = new URL(enumItem.getValue());
                String hostname = url.getHost();
                hostnames.add(hostname);
            } catch (MalformedURLException e) {
                // 捕获异常并打印堆栈跟踪
                e.printStackTrace();
            }
        }
        if (hostnames.size() > 0) {
            NetGuardDns.getInstance().setPreResolveHost(hostnames);
        }
    }


}
