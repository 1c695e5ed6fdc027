/*
 * Builds and holds one shared client for calling gateway services. A lazily created singleton
 * takes a SaasConfig and picks a base URL from the environment. It then builds an OkHttp client
 * with built-in and caller interceptors, optional DNS, a sized connection pool and a 60 second
 * call timeout, and wraps that client in a SaasGw. init stores the config, builds the gateway and
 * passes the device, shop and app ids to Auth; authentication then runs either on the caller's
 * thread or on a new thread. The base URL and environment are static and shared. Service proxies
 * can only be created after init, and stored callbacks are pushed into every newly built gateway.
 */
package com.ralrolia.device.base.rpc;

import com.ralrolia.device.base.rpc.auth.data.SaasCertificateData;
import com.ralrolia.device.base.rpc.request.EagleEyeUserData;
import com.ralrolia.device.base.rpc.request.SaasApiEnv;
import com.ralrolia.device.base.rpc.saas.Consts;
import com.ralrolia.device.base.rpc.saas.adapter.SaasCallAdapterFactory;
import com.ralrolia.device.base.rpc.saas.converter.SaasConvertFactory;
import com.ralrolia.device.base.rpc.saas.interceptor.HeaderInterceptor;
import com.ralrolia.device.base.rpc.saas.interceptor.LoggingInterceptor;
import com.ralrolia.device.base.rpc.saas.interceptor.TimeOutInterceptor;
import com.ralrolia.device.base.rpc.saas.interceptor.TraceInterceptor;
import com.ralrolia.device.base.rpc.saas.trace.TraceListener;
import com.ralrolia.device.base.rpc.utils.CheckEmptyUtil;
import com.ralrolia.device.base.rpc.utils.LogUtil;
import com.qualabex.rpc.InitConfig;
import com.qualabex.rpc.NetGuardDns;
import com.qualabex.rpc.cache.CacheTtlChanger;

import java.lang.reflect.Method;
import java.security.KeyStore;
import java.security.SecureRandom;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSession;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;
import lombok.experimental.SuperBuilder;
import okhttp3.ConnectionPool;
import okhttp3.Dns;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import saasgw.SaasGw;
import saasgw.ServiceMethod;

/**
 * saas rpc调用框架的门面
 */
public class SaasGwClient {
    /**
     * tag
     */
    private static final String TAG = SaasGwClient.class.getSimpleName();

    /**
     * 单例
     */
    private volatile static SaasGwClient sInstance = null;

    /**
     * 接口访问起始地址
     */
    private static String sSaasUrl = Consts.SAAS_PRO_URL;

    /**
     * 环境
     */
    private static Env sEnv = Env.RELEASE;

    /**
     * Replaced on each rebuild of the gateway and dereferenced directly by loadServiceMethod, so
     * init must have run before that method is used.
     */
    private SaasGw mSaasGw;

    /**
     * Copied from the config on each init(SaasConfig).
     */
    private SaasApiEnv mAuthApiEnv;

    private SaasConfig mSaasConfig;

    /**
     * Set once the first gateway is built. create checks it, and initSaasGw(Env) uses it to decide
     * whether a rebuild is needed.
     */
    private boolean mInited = false;

    /**
     * Held here so it can be applied again to a gateway built later or before each create.
     */
    private IServiceInvokeCallback invokeCallback;

    private IServiceProxyCallback proxyCallback;

    private ISaasCertificateCallback certificateCallback;

    /**
     * Turning this on alone does not enable tracing; isTraceEnabled also needs a TraceListener in
     * the config.
     */
    private boolean enableTrace;//是否开启链路追踪

    //默认请求总超时时长:60秒
    private static long DEFAULT_CALL_TIMEOUT = 60 * 1000;

    /**
     * saas接口默认最大空闲连接数为5
     */
    private static int DEFAULT_MAX_IDLE_CONNECTIONS = 5;

    /**
     * saas接口默认连接池中连接的存活期为 10 秒
     */
    private static int DEFAULT_KEEP_ALIVE_DURATION = 10;

    //默认建立连接的超时时长:10秒
    private static int DEFAULT_CONNECT_TIMEOUT = 10 * 1000;
    //默认读取数据的超时时长:10秒
    private static int DEFAULT_READ_TIMEOUT = 10 * 1000;
    //默认写入数据的超时时长:10秒
    private static int DEFAULT_WRITE_TIMEOUT = 10 * 1000;

    /**
     * Double-checked locking on a volatile field, so concurrent first calls still create exactly
     * one instance and later calls skip the lock.
     */
    public static SaasGwClient getInstance() {
        if (sInstance == null) {
            synchronized (SaasGwClient.class) {
                if (sInstance == null) {
                    sInstance = new SaasGwClient();
                }
            }
        }
        return sInstance;
    }

    /**
     * 加载服务方法
     */
    public ServiceMethod<?> loadServiceMethod(Method method) {
        // Delegates to whichever gateway the latest rebuild produced.
        return mSaasGw.loadServiceMethod(method);
    }

    /**
     * 开始认证,首次需要同步调用
     */
    public void init(SaasConfig saasConfig, final AuthCallback authCallback) {

        // Runs first, so Auth already holds the ids before auth() is called.
        init(saasConfig);

        // Runs on the calling thread; the outcome arrives through authCallback.
        Auth.getInstance()
                .auth(authCallback);

    }

    /**
     * 初始化,同步返回方法
     */
    public void init(SaasConfig saasConfig) {

        LogUtil.i(TAG, "init, SaasConfig: " + saasConfig);

        CheckEmptyUtil.checkNotNull(saasConfig, "saasConfig cant be null");

        // Stored before the gateway is built, because the build reads the interceptors, DNS and
        // pool sizes back through mSaasConfig and getSaasConfig().
        this.mSaasConfig = saasConfig;

        // A null env keeps whatever URL and environment are already in the static fields.
        initSaasGw(saasConfig.env);

        this.mAuthApiEnv = saasConfig.authApiEnv;

        // Auth receives the ids only after the gateway exists.
        Auth.getInstance().init(saasConfig.deviceId, saasConfig.shopId, saasConfig.appId);

    }

    /**
     * 异步方法,首次必须调用
     */
    public void initAsync(final SaasConfig saasConfig, final AuthCallback authCallback) {

        // Configuration finishes synchronously, so the gateway is ready when initAsync returns;
        // only authentication is moved off this thread.
        init(saasConfig);

        // Each call starts a new thread, and authCallback is invoked on that thread, not the
        // caller's.
        new Thread(new Runnable() {
            @Override
            public void run() {

                Auth.getInstance().auth(authCallback);

            }
        }).start();
    }

    /**
     * 初始化网关,指定环境
     */
    public void initSaasGw(Env env) {

        // Rebuilds on the first call, or whenever the config's pool sizes differ from the
        // defaults. Example: with maxIdleConnections 5 and keepAliveDuration 10, a second call is
        // skipped and a new env has no effect. With maxIdleConnections 8, every call rebuilds the
        // gateway.
        if (!mInited || (getSaasConfig() != null &&
                (getSaasConfig().getMaxIdleConnections() != DEFAULT_MAX_IDLE_CONNECTIONS ||
                        getSaasConfig().getKeepAliveDuration() != DEFAULT_KEEP_ALIVE_DURATION))) {
            // DEBUG, PRE and RELEASE each set sSaasUrl and sEnv. A null env keeps the current
            // static values, which start as the release URL and RELEASE.
            if (env == Env.DEBUG) {
                sSaasUrl = Consts.SAAS_DAILY_URL;
                sEnv = env;
            } else if (env == Env.PRE) {
                //预发
                sSaasUrl = Consts.SAAS_PRE_URL;
                sEnv = env;
            } else if (env == Env.RELEASE) {
                sSaasUrl = Consts.SAAS_PRO_URL;
                sEnv = env;
            }

            // Appends a slash to the chosen URL, so the base URL passed to the builder ends in
            // "/".
            initSaasGw(sSaasUrl + "/");

            // Set only after the gateway has been built.
            mInited = true;
        }

    }

    /**
     * 初始化
     */
    private void initSaasGw(String saasUrl) {

        LogUtil.i(TAG, "initSaasGw, baseUrl: " + saasUrl);

        OkHttpClient client = new OkHttpClient();
        // Application interceptors run in the order they are added: trace, timeout, header,
        // logging, then the caller's interceptors.
        OkHttpClient.Builder clientBuilder = client.newBuilder()
                .addInterceptor(new TraceInterceptor())
                .addInterceptor(new TimeOutInterceptor()).addInterceptor(new HeaderInterceptor());
        //日志拦截器
        clientBuilder.addInterceptor(new LoggingInterceptor(new HttpLoggingInterceptor.Logger() {
            @Override
            public void log(String message) {
                LogUtil.d(TAG + "_okHttp", message);
            }
        }));
        // Caller interceptors are added after the built-in ones, so they run later in the chain.
        appendOutInterceptor(clientBuilder);


        //自定义dns
        if (mSaasConfig != null && mSaasConfig.dns != null) {
            clientBuilder.dns(mSaasConfig.dns);
        }

        // Pool size comes from the config when one is set, for example 5 idle connections kept for
        // 10 seconds; keep-alive is read as seconds.
        if (getSaasConfig() != null) {
            clientBuilder.connectionPool(new ConnectionPool(getSaasConfig().getMaxIdleConnections(),
                    getSaasConfig().getKeepAliveDuration(), TimeUnit.SECONDS));
        } else {
            clientBuilder.connectionPool(new ConnectionPool(DEFAULT_MAX_IDLE_CONNECTIONS, DEFAULT_KEEP_ALIVE_DURATION, TimeUnit.SECONDS));
        }

        // Only the DEBUG environment replaces the socket factory with one built from the
        // platform's default trust manager.
        if (sEnv == Env.DEBUG) {
            addSSLSocketFactory(clientBuilder);
        }

        //总超时
        client = clientBuilder.callTimeout(DEFAULT_CALL_TIMEOUT, TimeUnit.MILLISECONDS).build();
        mSaasGw = new SaasGw.Builder()
                .client(client)
                .baseUrl(saasUrl)
                .addConverterFactory(SaasConvertFactory.create())
                .addCallAdapterFactory(new SaasCallAdapterFactory())
                .build();

        // The same builder that produced the client is handed to the gateway.
        mSaasGw.setClientBuilder(clientBuilder);

        // A freshly built gateway starts without callbacks, so the stored ones are applied again
        // here.
        if (invokeCallback != null) {
            mSaasGw.setServiceInvokeCallback(invokeCallback);
        }
        if (proxyCallback != null) {
            mSaasGw.setServiceProxyCallback(proxyCallback);
        }
    }

    /**
     * 添加外部定义的拦截器
     */
    private void appendOutInterceptor(OkHttpClient.Builder clientBuilder) {
        // Without a config, no extra interceptors are added.
        if (mSaasConfig == null) {
            return;
        }

        List<Interceptor> interceptors = mSaasConfig.interceptors;
        if (interceptors != null && !interceptors.isEmpty()) {

            LogUtil.i(TAG, "appendOutInterceptor, interceptors: " + interceptors.size());

            for (Interceptor interceptor : interceptors) {
                LogUtil.i(TAG, "appendOutInterceptor, addInterceptor: " + interceptor);

                // Null entries are logged but skipped.
                if (interceptor != null) {
                    clientBuilder.addInterceptor(interceptor);
                }
            }
        }

        List<Interceptor> networkInterceptors = mSaasConfig.networkInterceptors;
        if (networkInterceptors != null && !networkInterceptors.isEmpty()) {

            LogUtil.i(TAG, "appendOutInterceptor, networkInterceptors: " + networkInterceptors.size());

            for (Interceptor interceptor : networkInterceptors) {
                LogUtil.i(TAG, "appendOutInterceptor, addNetworkInterceptor: " + interceptor);

                if (interceptor != null) {
                    // Network interceptors are invoked only for requests that actually go to the
                    // network, not for responses served from the cache.
                    clientBuilder.addNetworkInterceptor(interceptor);
                }
            }
        }
    }

    /**
     * 异步刷新token
     */
    public void refreshToken(AuthCallback authCallback) {
        // Delegates to Auth; the result is reported through authCallback.
        Auth.getInstance().refreshToken(authCallback);
    }

    public SaasApiEnv getAuthApiEnv() {
        return mAuthApiEnv;
    }

    public SaasConfig getSaasConfig() {
        return mSaasConfig;
    }

    public static String getSaasUrl() {
        return sSaasUrl;
    }

    @Deprecated
    public boolean hasInited() {
        // Returns the same flag as hasInitedSaasGw.
        return mInited;
    }

    /**
     * 判断网关框架是否已经初始化
     */
    public boolean hasInitedSaasGw() {
        return mInited;
    }

    /**
     * 判断认证框架是否已经初始化
     */
    public boolean hasInitedAuth() {
        // Authentication state is kept by Auth, separate from the gateway flag held here.
        return Auth.getInstance().isInited();
    }

    public void enableTrace(boolean enableTrace) {
        this.enableTrace = enableTrace;
    }

    public boolean isTraceEnabled() {
        // Both the flag and a listener in the current config are required.
        TraceListener traceListener = getSaasConfig() != null ? getSaasConfig().getTraceListener() : null;
        return enableTrace && traceListener != null;
    }


    public <T> T create(final Class<T> service) {
        if (!mInited) {
            // The IllegalStateException is wrapped in a RuntimeException, so callers catching
            // IllegalStateException directly will not see it.
            throw new RuntimeException(new IllegalStateException("Please call init first."));
        }

        // The invoke callback is applied again before every proxy is created.
        if (invokeCallback != null) {
            mSaasGw.setServiceInvokeCallback(invokeCallback);
        }

        return mSaasGw.create(service);
    }

    public <T> T create(final Class<T> service, SaasApiEnv apiEnv) {
        if (!mInited) {
            throw new RuntimeException(new IllegalStateException("Please call init first."));
        }

        if (invokeCallback != null) {
            mSaasGw.setServiceInvokeCallback(invokeCallback);
        }

        // A null apiEnv falls back to the plain create.
        if (apiEnv != null) {
            return mSaasGw.create(service, apiEnv);
        }
        return mSaasGw.create(service);
    }

    public void resetGlobalApiEnv(SaasApiEnv apiEnv) {
        LogUtil.i(TAG, "resetGlobalApiEnv, SaasConfig: + " + (mSaasConfig != null) + ", SaasApiEnv: " + apiEnv);
        // Returns silently when there is no env or init has not run.
        if (apiEnv == null || mSaasConfig == null) {
            return;
        }

        LogUtil.i(TAG, "resetGlobalApiEnv, globalApiEnv: " + mSaasConfig.globalApiEnv);

        // Replaces the field on the same SaasConfig object that was passed to init, so the
        // caller's config object changes too.
        mSaasConfig.globalApiEnv = apiEnv;

    }

    public void resetGlobalEagleEyeUserData(EagleEyeUserData eagleEyeUserData) {
        LogUtil.i(TAG, "resetGlobalEagleEyeUserData, SaasConfig: + " + (mSaasConfig != null) + ", EagleEyeUserData: " + eagleEyeUserData);
        // Requires a global env to exist already; its user data is changed in place.
        if (eagleEyeUserData == null || mSaasConfig == null || mSaasConfig.globalApiEnv == null) {
            return;
        }

        LogUtil.i(TAG, "resetGlobalEagleEyeUserData, oldEagleEyeUserData: " + mSaasConfig.globalApiEnv.getEagleEyeUserData());

        mSaasConfig.globalApiEnv.setEagleEyeUserData(eagleEyeUserData);

    }


    /**
     * 添加拦截方法参数回调的callback
     */
    public void setServiceInvokeCallback(IServiceInvokeCallback invokeCallback) {
        LogUtil.i(TAG, "invokeCallback: " + invokeCallback);
        // The callback is stored even when null, but a null one is not pushed to the gateway, so
        // the gateway keeps its previous callback.
        this.invokeCallback = invokeCallback;

        if (invokeCallback != null && mSaasGw != null) {
            mSaasGw.setServiceInvokeCallback(invokeCallback);
        }
    }

    /**
     * 添加配置证书回调
     */
    public void setSaasCertificateCallback(ISaasCertificateCallback certificateCallback) {
        LogUtil.i(TAG, "certificateCallback: " + certificateCallback);
        // Read only by notifyCertificateChanged.
        this.certificateCallback = certificateCallback;
    }

    /**
     * 添加服务代理回调
     */
    public void setServiceProxyCallback(IServiceProxyCallback proxyCallback) {
        LogUtil.i(TAG, "proxyCallback: " + proxyCallback);
        // Unlike the invoke callback, this one is passed to an existing gateway even when it is
        // null.
        this.proxyCallback = proxyCallback;
        if (mSaasGw != null) {
            mSaasGw.setServiceProxyCallback(proxyCallback);
        }

    }

    /**
     * 通知证书变更
     */
    void notifyCertificateChanged(String token, String salt) {
        // Logs only whether a token and salt are present, not their values.
        LogUtil.i(TAG, "notifyCertificateChanged, hasToken: " + (token != null) + ", hasSalt: " + (salt != null));
        // Package-private; does nothing when no certificate callback is set.
        if (certificateCallback != null) {
            certificateCallback.onSaasCertificate(token, salt);
        }
    }

    public String getToken() {
        // Reads the stored certificate on every call and returns null when none is stored.
        SaasCertificateData certificateData = SaasCertificateData.read();
        return certificateData != null ? certificateData.token : null;
    }

    public String getSalt() {
        SaasCertificateData certificateData = SaasCertificateData.read();
        return certificateData != null ? certificateData.salt : null;
    }

    public static Env getEnv() {
        return sEnv;
    }

    /**
     * 使用系统默认的证书校验
     */
    private OkHttpClient.Builder addSSLSocketFactory(OkHttpClient.Builder builder) {
        // The trust manager factory is initialized with a null KeyStore, which loads the
        // platform's default trust store; the loop takes the first X509TrustManager it finds.
        X509TrustManager defaultX509 = null;
        // SSLSocketFactory
        SSLSocketFactory ssf = null;
        try {
            TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            tmf.init((KeyStore) null);
            for (TrustManager tm : tmf.getTrustManagers()) {
                if (tm instanceof X509TrustManager) {
                    defaultX509 = (X509TrustManager) tm;
                    break;
                }
            }
            if (defaultX509 != null) {
                SSLContext sc = SSLContext.getInstance("TLS");
                sc.init(null, new TrustManager[]{defaultX509}, new SecureRandom());
                ssf = sc.getSocketFactory();
            }
        } catch (Exception e) {
            // Any failure leaves ssf null, so the builder is returned without changes.
            e.printStackTrace();
        }
        if (ssf != null) {
            builder.sslSocketFactory(ssf, defaultX509);
        }

        return builder;
    }

    /**
     * 初始化Dns模块
     */
    public void initDns() {

        // Configures the DNS module: IP caching off, HTTPS on, empty region and a 15000 ms request
        // timeout.
        InitConfig config = new InitConfig.Builder()
                .setEnableCacheIp(false)
                .setEnableHttps(true) //是否按照https协议下发
                .setRegion("") //请求的region
                .setTimeout(15000) //请求超时时间,单位ms
                .setCacheTtlChanger(new CacheTtlChanger() {
                    @Override
                    public int changeCacheTtl(String hostName, int ipType, int originTtl) {
                        // Ignores originTtl and returns 4 * 60 * 60 = 14400 seconds for every
                        // host.
                        LogUtil.i("Dns", "host:" + hostName + ",ttl:" + originTtl + ",requestIpType:" + ipType);
                        //设置单个域名的缓存时长，单位秒
                        return 4 * 60 * 60;
                    }
                })
                .buildFor();
        NetGuardDns.getInstance().init(config);

        //添加要预解析的域名
        List<String> preDomain = Arrays.asList("saas.gateway.example", "pre-saas.gateway.example");
        // These two hosts are resolved ahead of their first request.
        NetGuardDns.getInstance().setPreResolveHost(preDomain);
    }

    /**
     * 环境
     */
    public enum Env {
        /**
         * initSaasGw(Env) maps each constant to a URL constant in Consts.
         */
        DEBUG,//日常环境
        PRE,//预发环境
        RELEASE,//正式环境
    }

    /**
     * SaasConfig
     */
    @Getter
    @EqualsAndHashCode
    @ToString(callSuper = true)
    @SuperBuilder
    public static class SaasConfig {
        /**
         * saas-gw的环境
         */
        Env env;

        /**
         * baseService传统认证注册使用的设备id
         */
        String deviceId;

        /**
         * baseService传统认证注册使用的商铺id
         */
        String shopId;

        /**
         * baseService传统认证注册使用的appId
         */
        String appId;

        /**
         * 获取SaasCertificateData使用的
         */
        SaasApiEnv authApiEnv;

        /**
         * 全局使用的
         */
        SaasApiEnv globalApiEnv;

        /**
         * 链路追踪
         */
        TraceListener traceListener;

        /**
         * 最大空闲连接数
         */
        @Builder.Default
        int maxIdleConnections = DEFAULT_MAX_IDLE_CONNECTIONS;

        /**
         * keepAlive 时间(秒)在连接池中的存活时间
         */
        @Builder.Default
        int keepAliveDuration = DEFAULT_KEEP_ALIVE_DURATION;

        /**
         * 自定义拦截器
         */
        List<Interceptor> interceptors;

        /**
         * 网络拦截器
         */
        List<Interceptor> networkInterceptors;

        /**
         * 控制域名解析
         */
        Dns dns;

        /**
         * These setters change the stored config in place. The DNS and interceptor settings take
         * effect only on the next rebuild, and changes to the pool sizes also decide whether
         * initSaasGw(Env) rebuilds at all.
         */
        public void setAppId(String appId) {
            this.appId = appId;
        }

        public void setAuthApiEnv(SaasApiEnv authApiEnv) {
            this.authApiEnv = authApiEnv;
        }

        public void setDeviceId(String deviceId) {
            this.deviceId = deviceId;
        }

        public void setDns(Dns dns) {
            this.dns = dns;
        }

        public void setEnv(Env env) {
            this.env = env;
        }

        public void setGlobalApiEnv(SaasApiEnv globalApiEnv) {
            this.globalApiEnv = globalApiEnv;
        }

        public void setInterceptors(List<Interceptor> interceptors) {
            this.interceptors = interceptors;
        }

        public void setKeepAliveDuration(int keepAliveDuration) {
            this.keepAliveDuration = keepAliveDuration;
        }

        /**
         * When the builder leaves it unset, it stays at 5; any other value makes every
         * initSaasGw(Env) call rebuild the gateway.
         */
        public void setMaxIdleConnections(int maxIdleConnections) {
            this.maxIdleConnections = maxIdleConnections;
        }

        public void setNetworkInterceptors(List<Interceptor> networkInterceptors) {
            this.networkInterceptors = networkInterceptors;
        }

        public void setShopId(String shopId) {
            this.shopId = shopId;
        }

        public void setTraceListener(TraceListener traceListener) {
            this.traceListener = traceListener;
        }
    }
}
