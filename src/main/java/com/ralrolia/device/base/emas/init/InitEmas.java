/*
 * Starts the EMAS adapter. It first adjusts the adapter's plugin set and TLog remote-debug
 * settings, then builds an AliHaConfig from AppPackageInfo and the config and starts the adapter.
 * Afterwards it turns on debug logging for debug builds.
 */
package com.ralrolia.device.base.emas.init;

import android.app.Application;
import android.util.Log;

import com.ali.telescope.util.TelescopeLog;
import com.alibaba.ha.adapter.AliHaAdapter;
import com.alibaba.ha.adapter.AliHaConfig;
import com.alibaba.ha.adapter.Plugin;
import com.ralrolia.device.base.emas.AliMonitor;
import com.ralrolia.device.base.emas.common.AppPackageInfo;

public class InitEmas {
    public static final String TASK_NAME = "Base_Init_EMAS";

    Application mApplication;
    public void run(final Application application, final AliMonitor.Config config){
        this.mApplication = application;

        // 从插件化移除废插件
        AliHaAdapter.getInstance().removePugin(Plugin.ut);
        AliHaAdapter.getInstance().removePugin(Plugin.onlineMonitor);
        // 修改OSS Bucket
        AliHaAdapter.getInstance().tLogService.changeRemoteDebugOssBucket("motu-debug-log");
        AliHaAdapter.getInstance().tLogService.changeAccsServiceId("ha-remote-debug");
        // The RSA key from the config is applied before start, together with the bucket and
        // service id set above.
        AliHaAdapter.getInstance().tLogService.changeRasPublishKey(config.getRasKey());

        AliHaConfig sdkConfig = new AliHaConfig();
        sdkConfig.isAliyunos = false;
        // DEBUG uses the test appkey and PRE and PRO the product appkey; the version below is
        // 0.0.0 for debug builds.
        sdkConfig.appKey = AppPackageInfo.getAppkey(config);
        sdkConfig.userNick = "";
        sdkConfig.channel = AppPackageInfo.getChannel();
        sdkConfig.appVersion = AppPackageInfo.getEmasAppVersion();
        Log.d("TASK_NAME", "emas app version= " + sdkConfig.appVersion);
        sdkConfig.application = mApplication;
        sdkConfig.context = mApplication.getApplicationContext();
        AliHaAdapter.getInstance().start(sdkConfig);
        // Debug output follows the same debug-build check used for the version, and it is set
        // after start.
        AliHaAdapter.getInstance().tLogService.OpenDebug(AppPackageInfo.isDebugApp(mApplication));

        // Raises the Telescope log level only for debug builds; other builds keep the library's
        // own level.
        if(AppPackageInfo.isDebugApp(mApplication)){
            TelescopeLog.sLogLevel = 5;
        }
    }
}
