/*
 * Reacts to boot, local-server crash, catering switch and launcher keep-alive broadcasts; only the
 * crash and the two switch actions do any work. A crash triggers keepAliveLs, which calls the
 * "activeServer" method of a content provider on a worker thread. Either switch action calls
 * restartCatering. That method asks the same provider to "killSelf", then tries to kill the
 * catering process through up to three fallbacks in turn. Finally it relaunches the catering app
 * from its launch intent, with a longer delay and an extra keepAliveLs call on a master POS.
 */
package com.ralrolia.device.receiver;

import android.app.ActivityManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Process;
import android.text.TextUtils;

import com.ralrolia.device.base.common.utils.ThreadUtil;
import com.ralrolia.device.devicemng.android.AndroidDeviceManager;
import com.ralrolia.device.devicemng.utils.LogUtil;

import java.util.List;

public class BootCompletedReceiver extends BroadcastReceiver {
    private static final String TAG = "BootCompletedReceiver";

    private static final String ACTION_BOOT_COMPLETED = "android.intent.action.BOOT_COMPLETED";
    /**
     * 餐饮切换安装Launcher成功
     */
    private static final String ACTION_CATERING_SWITCH_INSTALL_LAUNCHER = "com.ralrolia.saas.pos.catering.INSTALL_LAUNCHER";
    /**
     * 餐饮切换成功
     */
    private static final String ACTION_CATERING_SWITCH_SUCCESS = "com.ralrolia.saas.pos.catering.SWITCH_SUCCESS";
    /**
     * Launcher的保活广播
     */
    public static final String ACTION_KEEPALIVE_LAUNCHER = "com.ralrolia.saas.pos.launcher.KEEP_ALIVE";
    /**
     * 本地服务Crash
     */
    private static final String ACTION_LS_CRASH = "com.ralrolia.saas.pos.catering.LS_CRASH";

    /**
     * Every Throwable from the provider call or from reading the returned bundle is swallowed, so
     * a provider that is missing or fails leaves no trace.
     */
    private static void keepAliveLs(Context context){
        ThreadUtil.runOnWorkThread(() ->{
            try {
                Uri uri = Uri.parse("content://"
                        + "com.ralrolia.saas.pos.localserver.wrap");
                Bundle bundle = context.getContentResolver().call(uri, "activeServer", null, null);
                bundle.getString("state");
            }catch (Throwable t){
            }

        });
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Boot is only logged, and only when running in the launcher package. In any other package
        // a boot broadcast matches none of the branches below.
        if (intent.getAction().equals(ACTION_BOOT_COMPLETED) && "com.ralrolia.android.launcher".equals(context.getPackageName())) {
            LogUtil.i(TAG, "接收到开机广播");
        } else if (intent.getAction().equals(ACTION_LS_CRASH)) {
            keepAliveLs(context);
        }else if (intent.getAction().equals(ACTION_CATERING_SWITCH_INSTALL_LAUNCHER)) {
            LogUtil.i(TAG, "餐饮切换安装v1.5.0及以上Launcher成功");
            restartCatering(context);
        } else if (intent.getAction().equals(ACTION_CATERING_SWITCH_SUCCESS)) {
            LogUtil.i(TAG, "餐饮切换成功");
            restartCatering(context);
        }else if(intent.getAction().equals(ACTION_KEEPALIVE_LAUNCHER)){
            LogUtil.i(TAG,"接收到Launcher的保活广播");
        }
    }

    public static void restartCatering(Context context) {
        try {
            LogUtil.i(TAG, "收到重启餐饮应用的消息");
            try {
                // The provider's "killSelf" call comes first, and its failure is only logged, so
                // the process-level kills below still run.
                Bundle bundle = context.getContentResolver().call(Uri.parse("content://com.ralrolia.saas.pos.localserver.wrap"), "killSelf", null, null);
                LogUtil.i(TAG, "killSelf:" + bundle);
            }catch (Throwable throwable){
                LogUtil.i(TAG, "killSelf:" + throwable.getMessage());
            }
            boolean killSuccess = false;
            ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            // First pass: every running process named after the catering package is killed by pid.
            // killSuccess becomes true as soon as killProcess is called, whether or not the
            // process actually ends.
            List<ActivityManager.RunningAppProcessInfo> runningProcesses = am.getRunningAppProcesses();
            for (ActivityManager.RunningAppProcessInfo processInfo : runningProcesses) {
                LogUtil.i(TAG, "应用->" + processInfo.processName + "," + processInfo.importance);
                if (TextUtils.equals(processInfo.processName, "com.ralrolia.saas.pos.flutter.catering")) {
                    LogUtil.i(TAG, "收到重启餐饮应用的消息，杀掉餐饮进程！#RunningAppProcessInfo");
                    Process.killProcess(processInfo.pid);
                    killSuccess = true;
                }
            }
            if (!killSuccess) {
                // Second fallback, reached only when no matching process was listed. It scans
                // running services by process name, and passing Integer.MAX_VALUE asks for every
                // entry.
                List<ActivityManager.RunningServiceInfo> services = am.getRunningServices(Integer.MAX_VALUE);
                if (services != null) {
                    for (ActivityManager.RunningServiceInfo service : services) {
                        if (service != null && TextUtils.equals(service.process, "com.ralrolia.saas.pos.flutter.catering")) {
                            LogUtil.i(TAG, "收到重启餐饮应用的消息，杀掉餐饮进程！#RunningServiceInfo");
                            Process.killProcess(service.pid);
                            killSuccess = true;
                        }
                    }
                }

                if (!killSuccess) {
                    try {
                        // Last fallback. killSuccess is set once the call returns without
                        // throwing.
                        am.killBackgroundProcesses("com.ralrolia.saas.pos.flutter.catering");
                        LogUtil.i(TAG, "收到重启餐饮应用的消息，杀掉餐饮进程！#killBackgroundProcesses");
                        killSuccess = true;
                    } catch (Throwable throwable) {
                        LogUtil.i(TAG, "收到重启餐饮应用的消息，am出现异常！" + throwable.getMessage());
                    }
                }
            }

            // Example: on a master POS, keepAliveLs runs and the relaunch is posted 1000 ms later;
            // otherwise the delay is 1 ms. A missing launch intent is logged and the relaunch is
            // skipped.
            if (killSuccess) {
                boolean masterPos = AndroidDeviceManager.isMasterPos(context);
                if(masterPos){
                    keepAliveLs(context);
                }
                ThreadUtil.runOnUiThreadDelayed(() -> {
                    Intent launchIntent = context.getPackageManager().getLaunchIntentForPackage("com.ralrolia.saas.pos.flutter.catering");
                    if (launchIntent == null) {
                        LogUtil.i(TAG, "收到重启餐饮应用的消息，未找到餐饮启动入口");
                        return;
                    }
                    context.startActivity(launchIntent);
                    LogUtil.i(TAG, "收到重启餐饮应用的消息，重新启动餐饮，killSuccess:true");
                }, masterPos ? 1000L : 1);
            } else {
                // When no kill was reported, the app is started at once, without the delay or
                // keepAliveLs. Any exception here ends in the outer catch, which only logs it.
                context.startActivity(context.getPackageManager().getLaunchIntentForPackage("com.ralrolia.saas.pos.flutter.catering"));
                LogUtil.i(TAG, "收到重启餐饮应用的消息，重新启动餐饮，killSuccess:" + killSuccess);
            }
        } catch (Throwable throwable) {
            LogUtil.i(TAG, "收到重启餐饮应用的消息，出现异常！" + throwable.getMessage());
        }
    }
}
