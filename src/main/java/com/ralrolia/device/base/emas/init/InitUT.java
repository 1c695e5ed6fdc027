/*
 * Registers the Application with UserTrack analytics, together with a callback object that
 * supplies the version, channel, request signing and logging settings. The callbacks read
 * AppPackageInfo and the captured Config when UserTrack calls them, so they depend on
 * AliMonitor.init having stored the Application.
 */
package com.ralrolia.device.base.emas.init;

import android.app.Application;

import com.ralrolia.device.base.emas.AliMonitor;
import com.ralrolia.device.base.emas.common.AppPackageInfo;
import com.ut.mini.IUTApplication;
import com.ut.mini.UTAnalytics;
import com.ut.mini.core.sign.IUTRequestAuthentication;
import com.ut.mini.core.sign.UTSecuritySDKRequestAuthentication;
import com.ut.mini.crashhandler.IUTCrashCaughtListner;

public class InitUT {
    public static final String TASK_NAME = "Base_Init_UT";

    Application mApplication;
    public void run(Application application, final AliMonitor.Config config){
        this.mApplication = application;

        UTAnalytics.getInstance().setAppApplicationInstance(mApplication, new IUTApplication() {
            @Override
            public String getUTAppVersion() {
                // Reports 0.0.0 for debug builds and the version name otherwise.
                return AppPackageInfo.getEmasAppVersion();
            }

            @Override
            public String getUTChannel() {
                return AppPackageInfo.getChannel();
            }

            @Override
            public boolean isAliyunOsSystem() {
                return false;
            }

            @Override
            public IUTRequestAuthentication getUTRequestAuthInstance() {
                // Signing uses the test appkey in DEBUG and the product appkey in PRE and PRO.
                String key = AppPackageInfo.getAppkey(config);
                return new UTSecuritySDKRequestAuthentication(key);
            }

            @Override
            public boolean isUTCrashHandlerDisable() {
                // Returning true keeps UserTrack's own crash handler off, and the listener below
                // is null.
                return true;
            }

            @Override
            public boolean isUTLogEnable() {
                // Logging is on only for debug builds.
                if(AppPackageInfo.isDebugApp(mApplication)){
                    return true;
                }
                return false;
            }

            @Override
            public IUTCrashCaughtListner getUTCrashCraughtListener() {
                return null;
            }
        });
    }
}
