/*
 * Bundles an OkHttp interceptor, an OkHttp DNS resolver and a gateway invocation callback into one
 * object so that all three can fill a single per-thread NetMetrizable during a gateway call.
 * onInvokedStart creates the record. lookup stores the resolved addresses, and intercept stores
 * the request and response body sizes plus a gateway timing header. onInvokedComplete then
 * computes the timings, attaches a per-method meter, hands the record to the metric warehouse and
 * clears it. Every callback also forwards to the wrapped callback. Lookup and interception record
 * only on a thread where onInvokedStart has set a record; anywhere else they leave it alone.
 */
package com.ralrolia.saas.pos.component.gw.impl;

import com.ralrolia.device.base.rpc.IServiceInvokeCallback;
import com.ralrolia.device.base.rpc.SaasGwClient;
import com.ralrolia.saas.kds.prod.common.util.CollectionUtil;
import com.ralrolia.saas.pos.common.util.NumberUtil;
import com.ralrolia.saas.kds.prod.common.util.ObjectUtil;
import com.ralrolia.saas.pos.common.utils.LoggerUtil;
import com.ralrolia.saas.pos.component.gw.metrics.SaasGwNetPacketMeter;
import com.ralrolia.saas.pos.metrics.house.MeticMeterWareHouseManager;
import com.ralrolia.saas.pos.metrics.metric.IMetricMeter;
import com.ralrolia.saas.pos.metrics.net.NetMetrizable;
import com.qualabex.rpc.okhttp.NetGuardOkHttpDns;

import java.io.IOException;
import java.lang.reflect.Method;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.Dns;
import okhttp3.Interceptor;
import okhttp3.Response;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import saasgw.IServiceMethodExt;
import saasgw.MethodInvokeResult;
import saasgw.ServiceMethod;

/**
 * 基于saas.gw的链路监控及指标监控
 *
 */
public class SaasGwNetTraceDnsProxy implements Interceptor, IServiceInvokeCallback, Dns {
    private static final Logger LOGGER = LoggerFactory.getLogger("DEFAULT");
    /**
     * Carries the in-flight record from onInvokedStart to the later callbacks on the same thread.
     * onInvokedComplete removes it in its finally block.
     */
    private static final ThreadLocal<NetMetrizable> NET_METRIZ_CONTEXT = new ThreadLocal<>();

    private final IServiceInvokeCallback proxyCallBack;
    private final SaasGwClient saasGwClient;

    public SaasGwNetTraceDnsProxy(IServiceInvokeCallback proxyCallBack, SaasGwClient saasGwClient) {
        this.proxyCallBack = proxyCallBack;
        this.saasGwClient = saasGwClient;
    }

    @Override
    public void onInvokedStart(Object obj, Method method) {
        //指标监控
        NET_METRIZ_CONTEXT.set(new NetMetrizable());
        proxyCallBack.onInvokedStart(obj, method);
    }


    @Override
    public void onInvokedComplete(Method method, MethodInvokeResult result) {
        //指标监控
        try {
            // Delegates first. If the wrapped callback throws, no metric is collected, but the
            // finally block still clears the record.
            proxyCallBack.onInvokedComplete(method, result);
            NetMetrizable netMetrizable = NET_METRIZ_CONTEXT.get();
            if (ObjectUtil.isNotNull(netMetrizable)) {
                // The code treats getInvokeStartTime as a System.nanoTime reading, and the elapsed
                // time is converted to milliseconds.
                long rt = TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - result.getInvokeStartTime());
                netMetrizable.setValueRt(rt);
                // At this point netDelay holds the gateway business time that intercept read from
                // the header, so subtracting it leaves the network share. For example, rt 120 ms
                // and a header of 80 give a net delay of 40. If the header was missing, the stored
                // value is 0 and the net delay equals rt.
                netMetrizable.setNetDelay(rt - netMetrizable.getNetDelay());
                // A completed call counts as one call and one success. onInvokedError collects no
                // metric.
                netMetrizable.setCont(1L);
                netMetrizable.setSuccessCont(1L);
                // Builds the name as "SimpleClassName.methodName", interned. It matches the name
                // getMeter gives the meter.
                netMetrizable.setMetric(new String(method.getDeclaringClass().getSimpleName() + "." + method.getName()).intern());
                // The cast assumes that the extension stored on the service method also implements
                // IMetricMeter.
                netMetrizable.setMetricMeter((IMetricMeter) getMeter(method));
                MeticMeterWareHouseManager.collectMetric(netMetrizable);
            }
        } finally {
            // Clearing the record keeps a reused thread from carrying it into its next call.
            NET_METRIZ_CONTEXT.remove();
        }
    }

    /**
     * Lazily creates one SaasGwNetPacketMeter per ServiceMethod using double-checked locking on
     * that ServiceMethod instance. The second check inside the lock stops two racing threads from
     * each installing a meter.
     */
    private IServiceMethodExt getMeter(Method method) {

        ServiceMethod serviceMethod = saasGwClient.loadServiceMethod(method);
        IServiceMethodExt serviceMethodExt = serviceMethod.getServiceMethodExt();
        if(serviceMethodExt == null){
            synchronized (serviceMethod){
                serviceMethodExt = serviceMethod.getServiceMethodExt();
                if(serviceMethodExt == null){
                    String metric = new String(method.getDeclaringClass().getSimpleName() + "." + method.getName()).intern();
                    serviceMethod.setServiceMethodExt(new SaasGwNetPacketMeter(metric));
                    // Reads the value back through the getter so the caller gets exactly what the
                    // ServiceMethod holds.
                    serviceMethodExt = serviceMethod.getServiceMethodExt();
                }
            }
        }

        return serviceMethodExt;
    }


    @Override
    public void onInvokedError(Method method, MethodInvokeResult result, Throwable exception) {
        //链路
        //指标
        NetMetrizable netMetrizable = NET_METRIZ_CONTEXT.get();
        if (ObjectUtil.isNotNull(netMetrizable)) {
            LoggerUtil.error(LOGGER, "dnsRoute:{0}", netMetrizable.getAddresses());
        }
        proxyCallBack.onInvokedError(method, result, exception);
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        // Proceeds first so the response can be inspected. An exception from proceed propagates
        // without anything being recorded.
        Response response = chain.proceed(chain.request());
        NetMetrizable netMetrizable = NET_METRIZ_CONTEXT.get();
        // Calls made outside a started invocation pass through untouched.
        if (netMetrizable == null) {
            return response;
        }
        try {
            if (chain.request() != null && chain.request().body() != null) {
                // OkHttp reports -1 as the content length when the size is unknown, and that value
                // is stored as-is.
                netMetrizable.setOutNetSize(chain.request().body().contentLength());
            }
            if (response != null && response.body() != null) {
                netMetrizable.setInNetSize(response.body().contentLength());
            }
            if (response != null) {
                // The gateway's business time is kept here temporarily, with 0 as the fallback,
                // for onInvokedComplete to subtract.
                netMetrizable.setNetDelay(NumberUtil.toLong(response.header("x-gw-business-time"), 0L));

            }
        } catch (Exception e) {
            //ignore
        }
        // Failures while reading the sizes or the header are swallowed, so the response is
        // returned whether or not recording worked.
        return response;
    }

    @Override
    public List<InetAddress> lookup(String host) throws UnknownHostException {
        // Resolution itself comes from the NetGuardOkHttpDns singleton; this method only records
        // its result.
        List<InetAddress> addresses = NetGuardOkHttpDns.getInstance().lookup(host);
        recordRouteInfo(addresses);
        return addresses;
    }

    private static void recordRouteInfo(List<InetAddress> addresses) {
        // Nothing is recorded for an empty or null address list, or when no record exists for the
        // current thread.
        if (CollectionUtil.isEmpty(addresses)) {
            return;
        }
        NetMetrizable context = NET_METRIZ_CONTEXT.get();
        if (ObjectUtil.isNull(context)) {
            return;
        }
        context.setAddresses(addresses);

    }
}
