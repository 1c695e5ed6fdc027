/*
 * Reports this device's push-channel app key, utdid, installed apps and system info to the
 * gateway, and retries on failure. uploadAppKey reads the app key from the sync configuration and
 * the utdid. If either is empty, it reschedules itself instead of sending. calm3UploadAppKey sends
 * straight away and adds mode and channel flags. Both hand off to realUploadAppKey, which builds
 * an UploadDeviceInfoReq on a worker thread and enqueues it. Its callbacks retry with a growing
 * delay. The singleton's two retry counters are shared by every upload in flight.
 */
package com.ralrolia.device.biz.accs;

import android.content.Context;
import android.text.TextUtils;

import com.ralrolia.device.base.common.utils.ThreadUtil;
import com.ralrolia.device.base.rpc.SaasGwClient;
import com.ralrolia.device.base.rpc.response.ApiResponse;
import com.ralrolia.device.base.rpc.utils.HttpRespCheckUtil;
import com.ralrolia.device.biz.deviceinfo.HeathBiz;
import com.ralrolia.device.devicemng.utils.LogUtil;
import com.ralrolia.device.http.deviceinfo.DeviceInfoApiService;
import com.ralrolia.device.http.deviceinfo.req.UploadAppKeyReq;
import com.ralrolia.device.http.deviceinfo.req.UploadDeviceInfoReq;
import com.ralrolia.device.utils.SystemMonitorEnum;
import com.ralrolia.saas.pos.sync.server.SyncServiceManager;

import saasgw.Call;
import saasgw.Callback;
import saasgw.Response;

public class AccsBiz {
    static final String TAG = "AccsBiz";

    private static volatile AccsBiz sInstance;

    private Context mContext;

    /**
     * Counts consecutive failed sends, whether they fail at HTTP/body level or on the network. It
     * goes back to 0 only when a send succeeds, and it sets the retry delay to retryCount * 20 s.
     */
    int retryCount = 0;

    /**
     * Counts how often uploadAppKey has rescheduled itself because of an empty app key or utdid.
     * Any gateway reply or failure resets it to 0.
     */
    int delayedUploadAppKeyRetryCount = 0;

    AccsBiz(Context context) {
        mContext = context;
    }

    /**
     * Double-checked locking on the volatile field, so only one instance is built. The context
     * given on the first call is kept, and contexts passed later are ignored.
     */
    public static AccsBiz getInstance(Context mContext) {
        if (sInstance == null) {
            synchronized (AccsBiz.class) {
                if (sInstance == null) {
                    sInstance = new AccsBiz(mContext);
                }
            }
        }
        return sInstance;
    }

    public void uploadAppKey(String shopId, String deviceId) {
        // shopId must be a decimal long; a null or non-numeric value makes Long.parseLong throw
        // before anything is scheduled.
        long LShopId = Long.parseLong(shopId);
        String utdid = SyncServiceManager.getInstance().getUtdId(mContext);
        String appkey = "";
        // Sync configs may still be null here, for example before configuration has loaded; the
        // app key then stays "" and the request takes the delayed-retry branch below.
        if (SyncServiceManager.getInstance().getSyncConfigs() != null) {
            appkey = SyncServiceManager.getInstance().getSyncConfigs().appkey;
        }

        UploadAppKeyReq uploadAppKeyReq = new UploadAppKeyReq();
        uploadAppKeyReq.deviceId = deviceId;
        uploadAppKeyReq.shopId = LShopId;
        uploadAppKeyReq.utdid = utdid;
        uploadAppKeyReq.appKey = appkey;
        if (!TextUtils.isEmpty(uploadAppKeyReq.appKey) && !TextUtils.isEmpty(uploadAppKeyReq.utdid)) {
            realUploadAppKey(uploadAppKeyReq);
        } else {
            LogUtil.e(TAG, "uploadAppKey-Fail, appKey or utdid is empty，RetryCount: " + delayedUploadAppKeyRetryCount + ", UploadAppKeyReq: " + uploadAppKeyReq);
            // Delay grows with the counter: the first reschedule waits 10 s, then 20, 30, 40, 50
            // s. After the fifth reschedule, an empty value is only logged.
            if (delayedUploadAppKeyRetryCount < 5) {
                delayedUploadAppKeyRetryCount++;
                ThreadUtil.runOnUiThreadDelayed(() -> uploadAppKey(shopId, deviceId), delayedUploadAppKeyRetryCount * 10 * 1000);
            }
        }
    }

    /**
     * Unlike uploadAppKey, it does not check for an empty app key or utdid, and it has no delayed
     * retry of its own.
     */
    public void calm3UploadAppKey(String shopId, String deviceId, boolean managedDevice, boolean optimusSupport) {
        LogUtil.i(TAG, "calm3UploadAppKey");
        long LShopId = Long.parseLong(shopId);
        String utdid = SyncServiceManager.getInstance().getUtdId(mContext);
        String appkey = "";
        if (SyncServiceManager.getInstance().getSyncConfigs() != null) {
            appkey = SyncServiceManager.getInstance().getSyncConfigs().appkey;
        }

        UploadAppKeyReq uploadAppKeyReq = new UploadAppKeyReq();
        uploadAppKeyReq.deviceId = deviceId;
        uploadAppKeyReq.shopId = LShopId;
        uploadAppKeyReq.utdid = utdid;
        uploadAppKeyReq.appKey = appkey;
        // mode is 1 for a managed device, else 0; channelSupport is 1 when the optimusSupport flag
        // is set, else 0.
        uploadAppKeyReq.mode = managedDevice ? 1 : 0;
        uploadAppKeyReq.channelSupport = optimusSupport ? 1 : 0;
        realUploadAppKey(uploadAppKeyReq);
    }

    final void realUploadAppKey(UploadAppKeyReq uploadAppKeyReq) {
        ThreadUtil.runOnWorkThread(() -> {
            // 调用上报接口
            DeviceInfoApiService api = SaasGwClient.getInstance().create(DeviceInfoApiService.class);
            // The installed-app list and system info are collected again on every attempt,
            // including retries, so a retry sends current data on the same UploadAppKeyReq object.
            uploadAppKeyReq.appList = HeathBiz.getAllInstalledApps(mContext);
            UploadDeviceInfoReq req = new UploadDeviceInfoReq();
            req.deviceId = uploadAppKeyReq.deviceId;
            req.shopId = uploadAppKeyReq.shopId;
            req.accsInfo = uploadAppKeyReq;
            req.systemInfo = HeathBiz.getInstance().buildSystemInfoRequest(mContext, uploadAppKeyReq.deviceId, uploadAppKeyReq.shopId);
            LogUtil.i(TAG, "realUploadAppKey, UploadDeviceInfoReq: " + req);
            api.uploadDeviceInfo(req).enqueue(new Callback<ApiResponse<Boolean>>() {

                @Override
                public void onResponse(Call<ApiResponse<Boolean>> call, Response<ApiResponse<Boolean>> response) {
                    delayedUploadAppKeyRetryCount = 0;
                    // Success needs both an OK HTTP response and a body whose data is true; a
                    // false result is handled as a failure and retried.
                    if (HttpRespCheckUtil.isRespOk(response) && response.body().getData()) {
                        LogUtil.i(TAG, "realUploadAppKey, Accs 上报成功");
                        retryCount = 0;
                    } else {
                        LogUtil.e(TAG, "realUploadAppKey, Accs 上报失败, response: " + response);
                        retryCount++;
                        // Example: the first failure sets retryCount to 1 and retries after 20 s;
                        // the tenth waits 200 s; the eleventh stops retrying and logs a monitor
                        // event. Each retry is posted to the UI thread, and realUploadAppKey then
                        // moves the work back to a worker thread.
                        if (retryCount <= 10) {//上报失败进行重试
                            ThreadUtil.runOnUiThreadDelayed(() -> realUploadAppKey(uploadAppKeyReq), retryCount * 20 * 1000);
                        } else {
                            LogUtil.e(TAG, "realUploadAppKey: 重试超过五次,真的上传不了啦");
                            String errorCode = null;
                            // With no body there is no code, so the monitor event is logged with
                            // "null".
                            if (response != null && response.body() != null) {
                                errorCode = response.body().getCode();
                            }
                            SystemMonitorEnum.APPKEY_REPORT_BIZ_ERROR.log(": " + errorCode, null);
                        }
                    }
                }

                @Override
                public void onFailure(Call<ApiResponse<Boolean>> call, Throwable t) {
                    delayedUploadAppKeyRetryCount = 0;
                    LogUtil.e(TAG, "realUploadAppKey onFailure, retryCount: " + retryCount + ", Throwable: " + t.getMessage(), t);
                    retryCount++;
                    if (retryCount <= 10) {
                        ThreadUtil.runOnUiThreadDelayed(() -> realUploadAppKey(uploadAppKeyReq), retryCount * 20 * 1000);
                    } else {
                        LogUtil.e(TAG, "realUploadAppKey: 重试超过五次,真的上传不了啦");
                        SystemMonitorEnum.APPKEY_REPORT_NETWORK_ERROR.log(": " + t.getMessage(), null);
                    }
                }
            });
        });
    }
}
