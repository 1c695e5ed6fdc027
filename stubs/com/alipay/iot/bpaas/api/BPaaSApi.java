// Stand-in for the Alipay BPaaS SDK (vendor SDK of the IoT payment device, not served). No IoT
// service or device is behind it: a test (or caller) attaches a device with attachDevice(sn,
// smileVersion) and has a member identify on it with presentMember(alipayUid, loginType). It takes
// no payment: the cashier page always answers CODE_NO_PAYMENT.
//  - init: onSuccess when a context and an app id are given and the IoT service app
//    (com.alipay.iot.service) is installed, else onFail(INVALID_PARAM / SERVICE_NOT_INSTALLED).
//  - startBPaaSService before init: CODE_NOT_INIT. Service "BPasSDeviceInfo": code 1000 with the
//    attached device's sn and smileVersion in result (inner code 1000), or inner CODE_NO_DEVICE.
//    Pages "opencard" (operateType "show"): answered when a member is presented (now or later) with
//    subCode OK_SUCCESS and extInfo {code:1000, alipayUid, openResult:1, loginType}; "pop" closes the
//    executor's page ("all": every page), a waiting page then gets CODE_CANCELLED.
// Answers come on the SDK's own thread.
package com.alipay.iot.bpaas.api;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.alipay.iot.bpaas.api.service.BPaaSCallback;
import com.alipay.iot.bpaas.api.service.BPaaSResponse;
import com.alipay.iot.sdk.utils.SystemUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class BPaaSApi {

    public static final int CODE_SUCCESS = 1000;
    public static final int CODE_NOT_INIT = 1001;
    public static final int CODE_NO_SERVICE = 1002;
    public static final int CODE_NO_DEVICE = 1003;
    public static final int CODE_CANCELLED = 1004;
    public static final int CODE_NO_PAYMENT = 1005;

    private static final String PKG_IOT_SERVICE = "com.alipay.iot.service";
    private static final String SERVICE_DEVICE_INFO = "BPasSDeviceInfo";
    private static final String SERVICE_TEMPLATE_POS = "BPaaSTemplatePosV1";
    private static final String SERVICE_CASHIER = "BPaaSCashier";

    private static final BPaaSApi INSTANCE = new BPaaSApi();

    private final ExecutorService sdkThread = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "bpaas-sdk");
        t.setDaemon(true);
        return t;
    });

    /** Open-card pages waiting for a member. */
    private final List<Page> waiting = new ArrayList<>();
    private volatile boolean initialized;
    private String deviceSn;
    private String smileVersion;
    private String[] member;

    public static BPaaSApi getInstance() {
        return INSTANCE;
    }

    public void init(final Context context, final String appId, final String appVersion, final Bundle extra,
                     final BPaaSInitCallback callback) {
        sdkThread.execute(() -> {
            if (context == null || TextUtils.isEmpty(appId)) {
                callback.onFail("INVALID_PARAM");
            } else if (!SystemUtils.isPackageInstalled(context, PKG_IOT_SERVICE)) {
                callback.onFail("SERVICE_NOT_INSTALLED");
            } else {
                initialized = true;
                callback.onSuccess();
            }
        });
    }

    /** A device is attached to this POS (its serial number and face-module version). */
    public synchronized void attachDevice(String sn, String smileVersion) {
        this.deviceSn = sn;
        this.smileVersion = smileVersion;
    }

    /** A member identifies on the device: answers the open-card page waiting, else the next one. */
    public synchronized void presentMember(String alipayUid, String loginType) {
        if (!waiting.isEmpty()) {
            answer(waiting.remove(0).callback, memberOpened(alipayUid, loginType));
        } else {
            member = new String[]{alipayUid, loginType};
        }
    }

    public synchronized String startBPaaSService(String appId, String serviceCode, Bundle params,
                                                 BPaaSCallback callback) {
        String sessionId = UUID.randomUUID().toString();
        String executor = params == null ? null : params.getString("bpaasExecutor");
        String page = params == null ? null : params.getString("page");
        String operateType = params == null ? null : params.getString("operateType");
        if (!initialized) {
            answer(callback, new BPaaSResponse(CODE_NOT_INIT, "NOT_INIT", "BPaaS SDK 未初始化", null));
        } else if (SERVICE_DEVICE_INFO.equals(serviceCode)) {
            Bundle ret = new Bundle();
            ret.putInt("code", deviceSn == null ? CODE_NO_DEVICE : CODE_SUCCESS);
            ret.putString("sn", deviceSn);
            ret.putString("smileVersion", smileVersion);
            answer(callback, success(ret));
        } else if (!SERVICE_TEMPLATE_POS.equals(serviceCode) && !SERVICE_CASHIER.equals(serviceCode)) {
            answer(callback, new BPaaSResponse(CODE_NO_SERVICE, "NO_SERVICE", serviceCode, null));
        } else if ("pop".equals(operateType)) {
            for (Iterator<Page> it = waiting.iterator(); it.hasNext(); ) {
                Page open = it.next();
                if (String.valueOf(executor).equals(open.executor) && ("all".equals(page) || open.page.equals(page))) {
                    it.remove();
                    answer(open.callback, new BPaaSResponse(CODE_CANCELLED, "CANCELLED", "页面已关闭", null));
                }
            }
            answer(callback, success(new Bundle()));
        } else if ("cashier".equals(page)) {
            answer(callback, new BPaaSResponse(CODE_NO_PAYMENT, "NO_PAYMENT", "不支持支付", null));
        } else if ("opencard".equals(page) && member != null) {
            answer(callback, memberOpened(member[0], member[1]));
            member = null;
        } else if ("opencard".equals(page)) {
            waiting.add(new Page(String.valueOf(executor), page, callback));
        } else {
            answer(callback, new BPaaSResponse(CODE_NO_SERVICE, "NO_PAGE", page, null));
        }
        return sessionId;
    }

    private static final class Page {
        final String executor;
        final String page;
        final BPaaSCallback callback;

        Page(String executor, String page, BPaaSCallback callback) {
            this.executor = executor;
            this.page = page;
            this.callback = callback;
        }
    }

    private static BPaaSResponse memberOpened(String alipayUid, String loginType) {
        JSONObject ext = new JSONObject();
        ext.put("code", CODE_SUCCESS);
        ext.put("alipayUid", alipayUid);
        ext.put("openResult", 1);
        ext.put("loginType", loginType);
        Bundle ret = new Bundle();
        ret.putString("subCode", "OK_SUCCESS");
        ret.putString("extInfo", ext.toJSONString());
        return success(ret);
    }

    private static BPaaSResponse success(Bundle ret) {
        Bundle result = new Bundle();
        result.putBundle("result", ret);
        return new BPaaSResponse(CODE_SUCCESS, "OK_SUCCESS", "", result);
    }

    private void answer(BPaaSCallback callback, BPaaSResponse response) {
        if (callback != null) {
            sdkThread.execute(() -> callback.onResponse(response));
        }
    }
}
