/*
 * Configures the shared SaasGwClient for a POS device from locally stored activation info, then
 * starts the app-key upload, device list, health, activation and LAN steps. The method is
 * synchronized and guarded by sInit plus a device and shop comparison. Repeated calls with
 * unchanged activation therefore return before any of these steps run again.
 */
package com.ralrolia.device.biz;

import android.content.Context;
import android.text.TextUtils;

import com.ralrolia.device.base.common.utils.ThreadUtil;
import com.ralrolia.device.base.rpc.SaasGwClient;
import com.ralrolia.device.base.rpc.request.SaasApiEnv;
import com.ralrolia.device.biz.accs.AccsBiz;
import com.ralrolia.device.biz.activation.ActivationBiz;
import com.ralrolia.device.biz.deviceinfo.HeathBiz;
import com.ralrolia.device.biz.devicelist.DeviceListBiz;
import com.ralrolia.device.biz.environment.EnvironmentUtil;
import com.ralrolia.device.biz.localnetwork.LocalNetworkBiz;
import com.ralrolia.device.devicemng.data.ActivationInfo;
import com.ralrolia.device.devicemng.utils.LogUtil;

public class SaasRpc {

    public static boolean sInit;

    public static synchronized void init(Context context) {
        ActivationInfo activationInfo = ActivationBiz.getActivationInfoFromLocal(context);
        // A missing activation, device id or shop id only logs and returns, leaving sInit
        // unchanged.
        if (activationInfo == null|| TextUtils.isEmpty(activationInfo.getDeviceId())||TextUtils.isEmpty(activationInfo.getShopId())) {
            LogUtil.e("Saas-Auth", "激活信息出现空,activationInfo = "+activationInfo);
            return;
        }
        String deviceId = activationInfo.getDeviceId();
        String shopId = activationInfo.getShopId();
        String appId = context.getPackageName();
        SaasGwClient.SaasConfig c = SaasGwClient.getInstance().getSaasConfig();

        // A changed device or shop id rebuilds the gateway config and reruns every step below, the
        // subscriptions included.
        if (sInit &&  c != null && deviceId.equals(c.getDeviceId()) && shopId.equals(c.getShopId())) {
            return;
        }
        SaasApiEnv globalApiEnv = SaasApiEnv.builder()
                .context(com.ralrolia.device.base.rpc.request.Context.builder().visitedDevice("KPOS").build())
                .build();
        SaasGwClient.Env env = EnvironmentUtil.getSaasGWEnv(context);
        SaasGwClient.SaasConfig config = SaasGwClient.SaasConfig.builder()
                .env(env)
                .deviceId(deviceId)
                .shopId(shopId)
                .appId(appId)
                .globalApiEnv(globalApiEnv)
                .build();
        SaasGwClient.getInstance().init(config);
        // Set before the follow-up steps, so if one of them throws, the next call with the same
        // ids still returns early and the remaining steps are not run again.
        sInit = true;
        LogUtil.i("Saas-Auth","init finished");
        AccsBiz.getInstance(context).uploadAppKey(activationInfo.getShopId(), activationInfo.getDeviceId());
        DeviceListBiz.getInstance(context).scheduleFetchDeviceList();
        HeathBiz.getInstance().init(context, activationInfo);
        HeathBiz.getInstance().uploadDeviceBasisInfo();
        HeathBiz.getInstance().uploadSystemReport(context, activationInfo.getDeviceId(), activationInfo.getShopId());
        // The monitor service is started on the UI thread 5000 ms later, not within this call.
        ThreadUtil.runOnUiThreadDelayed(()->{
            HeathBiz.getInstance().startMonitorService(context);
        }, 5000L);
        HeathBiz.getInstance().startDeviceMonitor();
        HeathBiz.getInstance().subscribeUpdateDeviceBasisInfo();
        ActivationBiz.getInstance(context).subscribeUnActivation();
        LocalNetworkBiz.getInstance().subscribePosSwitch();
        DeviceListBiz.getInstance(context).subscribeShopInfoChange();
        // TCP listening is set up on a worker thread, using the debug flag from EnvironmentUtil.
        ThreadUtil.runOnWorkThread(()->{
            LocalNetworkBiz.getInstance().setupTcpListen(EnvironmentUtil.isDebug(context));
        });
    }

}
