/*
 * Manual driver that gets the SaasGwClient instance, waits five seconds and prints its arguments.
 * It then starts a background thread and returns. That thread builds a RELEASE config, registers
 * invoke, certificate and proxy callbacks, calls init with an auth callback, and finally calls
 * testHSFApi through the client's implementation of ServiceA.
 */
package com.ralrolia.device.base.rpc;

import com.ralrolia.device.base.rpc.auth.req.QueryActiveStatusReq;
import com.ralrolia.device.base.rpc.auth.resp.QueryActiveStatusResp;
import com.ralrolia.device.base.rpc.request.EagleEyeUserData;
import com.ralrolia.device.base.rpc.response.ApiResponse;
import com.ralrolia.device.base.rpc.utils.LogUtil;

import java.lang.reflect.Method;
import java.net.InetSocketAddress;
import java.net.Proxy;

import okhttp3.Call;
import okhttp3.OkHttpClient;

import saasgw.MethodInvokeResult;

public class Test {

    public static void main(String[] args) {

        LogUtil.i("Test", "Test.main start");

        SaasGwClient instance = SaasGwClient.getInstance();
        try {
            // Blocks the main thread for five seconds before anything else; an interrupt ends main
            // with a RuntimeException.
            Thread.sleep(5000);
        } catch (InterruptedException e) {
            throw new RuntimeException(e);
        }
        for (String arg : args) {
            System.out.println(arg);
        }
        new EagleEyeUserData();

        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {

                // Builds the config passed to init further down, with the RELEASE environment and
                // fixed device, shop and app ids.
                SaasGwClient.SaasConfig config = SaasGwClient.SaasConfig.builder()
                        .env(SaasGwClient.Env.RELEASE)
                        .deviceId("YOUR_DEVICE_ID")
                        .shopId("YOUR_SHOP_ID")
                        .appId("YOUR_APP_ID")
                        .build();

                // All three callbacks are registered before init, so they are already set when
                // init runs.
                SaasGwClient.getInstance().setServiceInvokeCallback(new IServiceInvokeCallback() {

                    @Override
                    public void onInvokedStart(Object target, Method method) {
                        System.out.println(">>> SaasGW, onInvokedStart, method: " + method.getName());
                    }

                    @Override
                    public void onInvokedComplete(Method method, MethodInvokeResult result) {
                        System.out.println(">>> SaasGW, onInvokedComplete, MethodInvokeResult: " + result);
                    }

                    @Override
                    public void onInvokedError(Method method, MethodInvokeResult result, Throwable e) {
                        System.out.println(">>> SaasGW, onInvokedError, MethodInvokeResult: " + result);
                    }
                });
                SaasGwClient.getInstance().setSaasCertificateCallback(new ISaasCertificateCallback() {
                    @Override
                    public void onSaasCertificate(String token, String salt) {
                        System.out.println("Certificate: " + token + ", salt: " + salt);
                    }
                });

                SaasGwClient.getInstance().setServiceProxyCallback(new IServiceProxyCallback() {
                    @Override
                    public boolean enableProxy() {
                        // Alternates using the shared counter. The first check sees 0, increments
                        // it to 1 and returns true; the second reaches 2 and returns false. So
                        // every other check is proxied.
                        System.out.println("-------->>> proxyCall: " + Test.proxyCount);
                        Test.proxyCount++;
                        return Test.proxyCount % 2 == 1;
                    }

                    @Override
                    public Call.Factory callProxy(OkHttpClient.Builder proxyCallBuilder) {
                        Proxy proxy = new Proxy(Proxy.Type.HTTP, new InetSocketAddress("127.0.0.1", 8080));
                        return proxyCallBuilder.proxy(proxy).build();
                    }
                });

                SaasGwClient.getInstance().init(config, new AuthCallback() {
                    @Override
                    public void onAuthSuccess(String accessToken) {
                        System.out.println("Saas-Auth --- onAuthSuccess");
                    }

                    @Override
                    public void onAuthFail(Throwable e) {
                        System.out.println("Saas-Auth --- onAuthFail");
                        // The failure's stack trace is printed in addition to the message line.
                        e.printStackTrace();
                    }
                });

                // Calls the interface method through the object returned by create, passing an
                // empty request; the response is not used afterwards.
                ApiResponse<QueryActiveStatusResp> resp = SaasGwClient.getInstance().create(ServiceA.class)
                        .testHSFApi(1, "param", QueryActiveStatusReq.builder().build());
            }
        });
        thread.start();
    }

    /**
     * Given to SaasGwClient.create; it only declares the method, and no implementation of it
     * appears here.
     */
    interface ServiceA {

        ApiResponse<QueryActiveStatusResp> testHSFApi(int a, String a1, QueryActiveStatusReq request);

    }

    /**
     * Read and incremented by enableProxy without synchronization, and shared by every check
     * because it is static.
     */
    static int proxyCount = 0;
}
