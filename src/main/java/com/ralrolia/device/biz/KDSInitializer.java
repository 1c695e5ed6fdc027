/*
 * Sets up a KDS device from activation info passed in as JSON: it parses the JSON, stops when
 * there is no shop id, then configures the shared SaasGwClient and runs the save, upload and
 * monitoring steps. The gateway is re-initialised only on the first setup or when the device or
 * shop id differs from its current config. A gateway failure is logged and the remaining steps
 * still run.
 */
package com.ralrolia.device.biz;

import android.content.Context;
import android.text.TextUtils;

import com.ralrolia.device.base.rpc.SaasGwClient;
import com.ralrolia.device.base.rpc.request.SaasApiEnv;
import com.ralrolia.device.biz.accs.AccsBiz;
import com.ralrolia.device.biz.activation.ActivationBiz;
import com.ralrolia.device.biz.deviceinfo.HeathBiz;
import com.ralrolia.device.biz.environment.EnvironmentUtil;
import com.ralrolia.device.devicemng.android.AndroidDeviceManager;
import com.ralrolia.device.devicemng.data.ActivationInfo;
import com.ralrolia.saas.pos.kds.device.utils.GsonUtil;
import com.ralrolia.device.devicemng.utils.LogUtil;
import com.ralrolia.device.utils.AppContextUtils;

public class KDSInitializer {

    public final static String TAG = "KDSInitializer";

    /**
     * Serial number from the last setup, passed on to the basis-info upload.
     */
    public static String lastSN = "";

    public static void initialized(Context context, String sn, String activationJson) {
        AppContextUtils.setAppContext(context);
        ActivationInfo activationInfo = GsonUtil.jsonToObject(activationJson, ActivationInfo.class);
        // A null parse result or an empty shop id stops the setup with only an error log.
        if (activationInfo != null && !TextUtils.isEmpty(activationInfo.getShopId())) {
            LogUtil.i(TAG, "initialized, sn: " +sn + ", activationInfo: " +activationJson);
            // Throwables from the setup steps are logged here rather than passed to the caller.
            try {
                initialized(context, sn, activationInfo);
            } catch (Throwable throwable) {
                LogUtil.e(TAG, "initialized, Throwable: " +throwable.getMessage(), throwable);
            }
        } else {
            LogUtil.e(TAG, "initialized, 激活信息或门店 Id 为空, activationJson: " + activationJson);
        }
    }

    private static void initialized(Context context, String sn, ActivationInfo activationInfo) {
        String deviceId = activationInfo.getDeviceId();
        String shopId = activationInfo.getShopId();
        lastSN = sn;
        // Kept in its own try so that a gateway failure does not stop the saves and uploads that
        // follow.
        try {
            initializedSaasGW(context, shopId, deviceId);
        } catch (Throwable throwable) {
            LogUtil.e(TAG, "initializedSaasGW, Throwable: " +throwable.getMessage(), throwable);
        }
        // The activation is written to both AndroidDeviceManager and ActivationBiz before the
        // health steps start.
        AndroidDeviceManager.saveActivationInfo(context, activationInfo);
        ActivationBiz.saveActivationInfo(context, activationInfo);
        AccsBiz.getInstance(context).uploadAppKey(shopId, deviceId);
        HeathBiz.getInstance().init(context, activationInfo);
        HeathBiz.getInstance().uploadDeviceBasisInfo(lastSN);
        HeathBiz.getInstance().uploadSystemReport(context, deviceId, shopId);
        HeathBiz.getInstance().startDeviceMonitor();
        HeathBiz.getInstance().subscribeUpdateDeviceBasisInfo();
    }

    public static boolean hasInitSaasGW = false;

    private static void initializedSaasGW(Context context, String shopId, String deviceId) {
        SaasGwClient.SaasConfig c = SaasGwClient.getInstance().getSaasConfig();
        // Skips only when an earlier call got through init and the current config has the same
        // device and shop; a different pair builds and installs a new config.
        if (hasInitSaasGW &&  c != null && deviceId.equals(c.getDeviceId()) && shopId.equals(c.getShopId())) {
            return;
        }
        SaasApiEnv globalApiEnv = SaasApiEnv.builder()
                .context(com.ralrolia.device.base.rpc.request.Context.builder().visitedDevice("KDS").build())
                .build();
        SaasGwClient.Env env = EnvironmentUtil.getSaasGWEnv(context);
        String appId = context.getPackageName();
        SaasGwClient.SaasConfig config = SaasGwClient.SaasConfig.builder()
                .env(env)
                .deviceId(deviceId)
                .shopId(shopId)
                .appId(appId)
                .globalApiEnv(globalApiEnv)
                .build();
        SaasGwClient.getInstance().init(config);
        // Set only after init returns, so an init that throws leaves the flag false and the next
        // call tries again.
        hasInitSaasGW = true;
    }
}
