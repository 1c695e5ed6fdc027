/*
 * Restarts or stops a local-server process on request from remote ops. rebootProcess schedules, 10
 * seconds later on the UI thread, a ContentResolver.call to a fixed provider authority with the
 * method rebootLocalServerShell and the app id. The static remoteTerminate and remoteReboot
 * helpers kill the package's :shell process, and for reboot they then start a service class found
 * by name. rebootProcess uses the context from setContext or else the current Application obtained
 * by reflection, and it reports failures through the callback set by setRmtCommandCallback.
 */
package com.ralrolia.device.devicemng.android;

import android.app.ActivityManager;
import android.app.Application;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import com.ralrolia.device.devicemng.cmd.ProcessRebooter;
import com.ralrolia.device.devicemng.cmd.RmtCommandCallback;
import com.ralrolia.device.devicemng.data.AppInfoEnum;
import com.ralrolia.device.devicemng.data.OpsCommandErrorCode;
import com.ralrolia.device.devicemng.utils.LogUtil;
import com.ralrolia.device.devicemng.utils.ThreadHelper;

import java.lang.reflect.Method;
import java.util.List;

/**
 * 可重启的业务进程实现类
 */

public class AndroidProcessReboot implements ProcessRebooter {

    private static final String TAG = "AndroidProcessReboot";
    /**
     * Optional, and every use checks for null, so failures go unreported when it is unset.
     */
    private RmtCommandCallback<Void> callback;
    private Context context;


    public void setContext(Context context) {
        this.context = context;
    }

    @Override
    public void setRmtCommandCallback(RmtCommandCallback<Void> callback) {
        this.callback = callback;
    }


    // 由URI回调来被执行
    public static final String METHOD_REBOOT_LOCAL_SERVER = "rebootLocalServerShell";
    /**
     * Suffix appended to the package name to form the process name that killLSServiceProcess
     * matches.
     */
    public static final String ANDROID_KDS_LOCAL_SERVER_PROCESS = ":shell";
    public static final String ANDROID_KPOS_LOCAL_SERVER_PROCESS = ":shell";

    /**
     * 重启本地服务业务进程
     *
     * @param appId    需要重启的应用Id
     * @param opsParam 远程运维指令带的额外参数
     * @return boolean
     */
    @Override
    public boolean rebootProcess(String appId, String opsParam) {
        // The reflective lookup runs only when setContext was not called or was given null, and
        // its result is kept for later calls.
        if (this.context == null) {
            this.context = getApplicationInner();//候选方案
        }
        if (this.context != null) {
            // true means only that the delayed call was queued. A failure of the provider call
            // is reported through callback.
            ThreadHelper.runOnUiThreadDelayed(10000, new Runnable() {
                @Override
                public void run() {
                    delayCallRebootLocalServer(appId);
                }
            });

            return true;
        } else {
            LogUtil.e(TAG, "rebootProcess, appId: " + appId + ", context is null");
            if (callback != null) {
                // Reports TASK_EXECUTOR_FAIL for a missing context, and no delayed call is
                // scheduled.
                callback.doCommandFailure(
                        OpsCommandErrorCode.TASK_EXECUTOR_FAIL, "【重启】上下文对象为空", null);
            }
            return false;
        }
    }

    /**
     * 延时10秒，重启localServer
     */
    private void delayCallRebootLocalServer(String appId) {
        try {
            ContentResolver contentResolver = this.context.getContentResolver();
            // The provider at this authority must exist on the device. Otherwise call throws, and
            // the exception is caught, logged and reported below.
            Uri uri = Uri.parse("content://com.ralrolia.saas.pos.flutter.catering.provider.devicemng");
            LogUtil.i(TAG, "delayCallRebootLocalServer, appId: " + appId + ", uri: " + uri);
            // The app id goes as the arg string, and no extras bundle is sent.
            contentResolver.call(uri, METHOD_REBOOT_LOCAL_SERVER, appId, null);
        } catch (Throwable throwable) {
            LogUtil.e(TAG, "delayCallRebootLocalServer, appId: " + appId
                    + ", Throwable: " + throwable.getMessage());
            throwable.printStackTrace();
            if (callback != null) {
                callback.doCommandFailure(
                        OpsCommandErrorCode.TASK_EXECUTOR_FAIL, "localServer 进程重启异常", throwable);
            }
        }
    }


    /**
     * 让LS停止，以杀进程的方式停止LS进程
     */
    public static void remoteTerminateLocalServerShell(Context context, String appId) {
        try {
            LogUtil.i(TAG, "remoteTerminateLocalServerShell, appId: " + appId + ", context: " + context);

            // Any other app id is ignored without logging.
            if (AppInfoEnum.LOCAL_SERVER.getAppId().equals(appId)) { // 仅支持localServer进程
                killLSServiceProcess(context, ANDROID_KPOS_LOCAL_SERVER_PROCESS);
            }
        } catch (Throwable throwable) {
            LogUtil.e(TAG, "remoteTerminateLocalServerShell, appId: " + appId
                    + ", Throwable: " + throwable.getMessage());
            throwable.printStackTrace();
        }
    }

    private static boolean killLSServiceProcess(Context context, String shell) {
        ActivityManager am = ((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE));
        List<ActivityManager.RunningAppProcessInfo> appProcesses = am.getRunningAppProcesses();
        // getRunningAppProcesses may return null; then nothing is killed and false is returned.
        if (appProcesses == null) {
            LogUtil.e(TAG, "killLSServiceProcess, appProcesses is null");
            return false;
        }
        // For example, package com.example.app gives com.example.app:shell. Only the first process
        // with that exact name is killed, and true is returned whether or not one was found.
        String shellProcess = context.getPackageName() + shell;
        LogUtil.e(TAG, "killLSServiceProcess, appProcesses: " + appProcesses.size() + ", shellProcessName: " + shellProcess);
        for (ActivityManager.RunningAppProcessInfo process : appProcesses) {
            if (shellProcess.equals(process.processName)) {
                LogUtil.i(TAG, "killLSServiceProcess, killProcess: " + shell + " : " + process.pid);
                // killProcess can only kill processes the caller is allowed to, such as those
                // sharing its uid.
                android.os.Process.killProcess(process.pid);
                break;
            }
        }
        return true;
    }


    /**
     * 让LS重启并重新创建服务，先杀掉LS进程再拉起LS服务
     */
    public static void remoteRebootLocalServerShell(Context context, String appId) {
        // Killing comes first, so the service start below creates a fresh process. Both steps are
        // limited to the local-server app id, and both catch their own errors.
        remoteTerminateLocalServerShell(context, appId);
        try {
            LogUtil.i(TAG, "remoteRebootLocalServerShell, appId: " + appId + ", context: " + context);
            if (AppInfoEnum.LOCAL_SERVER.getAppId().equals(appId)) { // 仅支持localServer进程
                startLSService(context);
            }
        } catch (Throwable throwable) {
            LogUtil.e(TAG, "remoteRebootLocalServerShell, appId: " + appId
                    + ", Throwable: " + throwable.getMessage());
            throwable.printStackTrace();
        }
    }

    private static boolean startLSService(Context context) {
        try {
            // The service is loaded by name, so this works only when that class exists in the
            // running app. Otherwise forName throws and false is returned.
            Class lsClazz = Class.forName("com.ralrolia.saas.pos.flutter.catering.service.LSService");
            Intent intent = new Intent();
            intent.setClass(context.getApplicationContext(), lsClazz);
            intent.putExtra("ls_start_type", "RUN_APP"); //启动类型
            intent.putExtra("start_time", System.currentTimeMillis()); //启动的时间
            LogUtil.i(TAG, "startLSService clazz: " + lsClazz);
            // From API 26 an app in the background must use startForegroundService, and the
            // service must then call startForeground soon after.
            if (Build.VERSION.SDK_INT < 26) {
                context.startService(intent);
            } else {
                context.startForegroundService(intent);
            }
            LogUtil.i(TAG, "startLSService success");
        } catch (Throwable throwable) {
            LogUtil.e(TAG, "startLSService Throwable: " + throwable.getMessage(), true);
            throwable.printStackTrace();
            return false;
        }
        return true;
    }


    /**
     * 强制重启当前应用进程
     */
    private boolean rebootApplication(String appId) {
        try {
            System.exit(0);
            String packageName = this.context.getPackageName();
            // getLaunchIntentForPackage returns null when the package has no launcher activity,
            // and then no activity is started.
            Intent localIntent = this.context.getPackageManager().getLaunchIntentForPackage(packageName);
            if (localIntent != null) {
                this.context.startActivity(localIntent);
            }
            LogUtil.i(TAG, "rebootApplication, completed: " + appId);
            return true;
        } catch (Throwable e) {
            LogUtil.e(TAG, "rebootApplication, Throwable: " + e.getMessage());

            if (callback != null) {
                callback.doCommandFailure(
                        OpsCommandErrorCode.TASK_EXECUTOR_FAIL, "localServer 进程启动异常", e);
            }

            return false;
        }
    }

    /**
     * Reads the current Application through hidden ActivityThread methods: it calls
     * currentActivityThread() statically, then currentApplication() on that result. Any reflection
     * failure gives null.
     */
    public static Application getApplicationInner() {
        try {
            Class<?> activityThread = Class.forName("android.app.ActivityThread");
            Method currentActivityThread = activityThread.getDeclaredMethod("currentActivityThread");
            return (Application) activityThread.getDeclaredMethod("currentApplication").invoke(currentActivityThread.invoke(null));
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }


    /**
     * 关闭业务进程，此实现不做处理
     *
     * @param appId    需要重启的应用Id
     * @param opsParam 远程运维指令带的额外参数
     * @return boolean
     */
    @Override
    public boolean terminateProcess(String appId, String opsParam) {
        // Returns true for any app id and parameter.
        return true;
    }
}
