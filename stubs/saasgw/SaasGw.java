/*
 * Stand-in for the gateway client library "saasgw" (outside code, not served). Turns a service
 * interface into a proxy whose calls are POSTed with okhttp to the gateway: the body is the
 * converted argument array, the answer is converted into the declared return type.
 *
 * Gateway address: never the base URL the caller gives, but the setting "saasgw.url" (a system
 * property, or the environment variable SAASGW_URL), by default the cloud gateway stand-in on
 * this machine (standin.gateway.CloudGatewayStandIn, http://127.0.0.1:8700/saas-gw/secure/req);
 * every request is sent there, after the caller's own interceptors have run.
 */
package saasgw;

import java.lang.annotation.Annotation;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

public class SaasGw {

    /**
     * The setting naming the gateway address.
     */
    public static final String GATEWAY_URL_PROPERTY = "saasgw.url";
    public static final String GATEWAY_URL_ENV = "SAASGW_URL";

    private final OkHttpClient client;
    private final HttpUrl baseUrl;
    private final List<Converter.Factory> converterFactories;
    private final List<CallAdapter.Factory> callAdapterFactories;
    private final Map<Method, ServiceMethod<?>> serviceMethodCache = new ConcurrentHashMap<>();

    private volatile OkHttpClient.Builder clientBuilder;
    private volatile Object serviceInvokeCallback;
    private volatile Object serviceProxyCallback;

    private SaasGw(Builder builder) {
        this.client = withGatewayAddress(builder.client);
        this.baseUrl = builder.baseUrl;
        this.converterFactories = Collections.unmodifiableList(new ArrayList<>(builder.converterFactories));
        this.callAdapterFactories = Collections.unmodifiableList(new ArrayList<>(builder.callAdapterFactories));
    }

    /**
     * The gateway address the setting names, or the stand-in on this machine when it names none.
     */
    static HttpUrl configuredGatewayUrl() {
        String url = System.getProperty(GATEWAY_URL_PROPERTY);
        if (url == null || url.trim().isEmpty()) {
            url = System.getenv(GATEWAY_URL_ENV);
        }
        if (url == null || url.trim().isEmpty()) {
            url = "http://127.0.0.1:8700/saas-gw/secure/req";
        }
        return HttpUrl.get(url.trim());
    }

    /**
     * Adds, after all of the caller's interceptors, one that sends the request to the configured
     * gateway address.
     */
    private static OkHttpClient withGatewayAddress(OkHttpClient client) {
        return client.newBuilder().addInterceptor(new Interceptor() {
            @Override
            public okhttp3.Response intercept(Chain chain) throws java.io.IOException {
                return chain.proceed(chain.request().newBuilder().url(configuredGatewayUrl()).build());
            }
        }).build();
    }

    public HttpUrl baseUrl() {
        return baseUrl;
    }

    /**
     * The okhttp call factory for the next call: the proxy callback's when it asks for it, else
     * this gateway's client.
     */
    okhttp3.Call.Factory callFactory() {
        Object proxyCallback = serviceProxyCallback;
        OkHttpClient.Builder builder = clientBuilder;
        if (proxyCallback != null && builder != null
                && Boolean.TRUE.equals(Callbacks.call(proxyCallback, "enableProxy"))) {
            okhttp3.Call.Factory factory = (okhttp3.Call.Factory) Callbacks.call(proxyCallback, "callProxy", builder);
            if (factory instanceof OkHttpClient) {
                return withGatewayAddress((OkHttpClient) factory);
            }
            if (factory != null) {
                return factory;
            }
        }
        return client;
    }

    public void setClientBuilder(OkHttpClient.Builder clientBuilder) {
        this.clientBuilder = clientBuilder;
    }

    /**
     * The caller's invoke callback (onInvokedStart, onInvokedComplete, onInvokedError).
     */
    public void setServiceInvokeCallback(Object serviceInvokeCallback) {
        this.serviceInvokeCallback = serviceInvokeCallback;
    }

    Object getServiceInvokeCallback() {
        return serviceInvokeCallback;
    }

    /**
     * The caller's proxy callback (enableProxy, callProxy(OkHttpClient.Builder)).
     */
    public void setServiceProxyCallback(Object serviceProxyCallback) {
        this.serviceProxyCallback = serviceProxyCallback;
    }

    public <T> T create(Class<T> service) {
        return create(service, null);
    }

    /**
     * A proxy of {@code service}. A non-null apiEnv (the caller's call environment object) is
     * passed to every call as an extra last argument, where the converters and interceptors read
     * it; a call whose last argument is already such an object keeps its own.
     */
    @SuppressWarnings("unchecked")
    public <T> T create(final Class<T> service, final Object apiEnv) {
        if (!service.isInterface()) {
            throw new IllegalArgumentException("API declarations must be interfaces.");
        }
        return (T) Proxy.newProxyInstance(service.getClassLoader(), new Class<?>[]{service},
                new InvocationHandler() {
                    @Override
                    public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
                        if (method.getDeclaringClass() == Object.class) {
                            switch (method.getName()) {
                                case "equals":
                                    return proxy == args[0];
                                case "hashCode":
                                    return System.identityHashCode(proxy);
                                default:
                                    return service.getName() + "@SaasGw";
                            }
                        }
                        Object[] callArgs = args == null ? new Object[0] : args;
                        if (apiEnv != null && (callArgs.length == 0
                                || !apiEnv.getClass().isInstance(callArgs[callArgs.length - 1]))) {
                            callArgs = Arrays.copyOf(callArgs, callArgs.length + 1);
                            callArgs[callArgs.length - 1] = apiEnv;
                        }
                        Callbacks.call(serviceInvokeCallback, "onInvokedStart", proxy, method);
                        try {
                            return loadServiceMethod(method).invoke(callArgs);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                    }
                });
    }

    public ServiceMethod<?> loadServiceMethod(Method method) {
        ServiceMethod<?> result = serviceMethodCache.get(method);
        if (result != null) {
            return result;
        }
        synchronized (serviceMethodCache) {
            result = serviceMethodCache.get(method);
            if (result == null) {
                result = new ServiceMethod<>(this, method);
                serviceMethodCache.put(method, result);
            }
        }
        return result;
    }

    CallAdapter<?, ?> callAdapter(Method method) {
        Type returnType = method.getGenericReturnType();
        Annotation[] annotations = method.getAnnotations();
        for (CallAdapter.Factory factory : callAdapterFactories) {
            CallAdapter<?, ?> adapter = factory.get(returnType, annotations, this);
            if (adapter != null) {
                return adapter;
            }
        }
        CallAdapter<?, ?> adapter = ServiceMethod.defaultAdapter(returnType);
        if (adapter == null) {
            throw new IllegalArgumentException("Could not locate call adapter for " + returnType
                    + " of " + method.getDeclaringClass().getName() + "." + method.getName());
        }
        return adapter;
    }

    Converter<?, RequestBody> requestBodyConverter(Method method) {
        for (Converter.Factory factory : converterFactories) {
            Converter<?, RequestBody> converter = factory.requestBodyConverter(method, this);
            if (converter != null) {
                return converter;
            }
        }
        throw new IllegalArgumentException("Could not locate RequestBody converter for "
                + method.getDeclaringClass().getName() + "." + method.getName());
    }

    Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations) {
        for (Converter.Factory factory : converterFactories) {
            Converter<ResponseBody, ?> converter = factory.responseBodyConverter(type, annotations, this);
            if (converter != null) {
                return converter;
            }
        }
        throw new IllegalArgumentException("Could not locate ResponseBody converter for " + type);
    }

    public static final class Builder {
        private OkHttpClient client;
        private HttpUrl baseUrl;
        private final List<Converter.Factory> converterFactories = new ArrayList<>();
        private final List<CallAdapter.Factory> callAdapterFactories = new ArrayList<>();

        public Builder client(OkHttpClient client) {
            this.client = client;
            return this;
        }

        public Builder baseUrl(String baseUrl) {
            this.baseUrl = HttpUrl.get(baseUrl);
            return this;
        }

        public Builder addConverterFactory(Converter.Factory factory) {
            converterFactories.add(factory);
            return this;
        }

        public Builder addCallAdapterFactory(CallAdapter.Factory factory) {
            callAdapterFactories.add(factory);
            return this;
        }

        public SaasGw build() {
            if (baseUrl == null) {
                throw new IllegalStateException("Base URL required.");
            }
            if (client == null) {
                client = new OkHttpClient();
            }
            return new SaasGw(this);
        }
    }
}
