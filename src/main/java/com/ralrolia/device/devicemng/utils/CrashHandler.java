/*
 * Installs a process-wide uncaught exception handler that writes a crash report with app and
 * device details to app-specific external storage and runs an optional callback. It then either
 * hands the exception to the handler installed before it or kills the process. init must be called
 * first, since it supplies the Context used for the report; the single shared instance is reached
 * through getInstance.
 */
package com.ralrolia.device.devicemng.utils;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;

import com.ralrolia.device.devicemng.android.R;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.concurrent.TimeoutException;

public class CrashHandler implements Thread.UncaughtExceptionHandler {

    public final String TAG = "CrashHandler";

    private static final String FILE_NAME = "crash";

    private static final String FILE_NAME_SUFEIX = ".txt";

    private static CrashHandler INSTANCE = new CrashHandler();

    private Context mContext;

    private Thread.UncaughtExceptionHandler mDefaultHandler;

    private Runnable mPostRunnable;

    private CrashHandler() {

    }

    public static CrashHandler getInstance() {
        return INSTANCE;
    }

    public void init(Context ctx) {
        this.init(ctx, null);
    }

    /**
     * The previous default handler is saved before being replaced, so uncaughtException can chain
     * to it later.
     */
    public void init(Context ctx, Runnable runnable) {
        mContext = ctx;
        mPostRunnable = runnable;
        mDefaultHandler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(this);
    }

    @Override
    public void uncaughtException(Thread thread, Throwable ex) {
        ex.printStackTrace();
        if (thread!=null){
            // A TimeoutException on the FinalizerWatchdogDaemon thread returns here without
            // writing a report, chaining or killing the process.
            if (TextUtils.equals(thread.getName(),"FinalizerWatchdogDaemon") && ex instanceof TimeoutException) {
                return;
            }
        }
        // handleException returns true for every non-null exception, so a crash chains to the
        // earlier handler whenever one existed; otherwise the process waits 1200 ms and is killed.
        if (handleException(ex) && mDefaultHandler != null) {
            mDefaultHandler.uncaughtException(thread, ex);
        } else {
            try {
                Thread.sleep(1200);
            } catch (InterruptedException e) {
                Log.e(TAG, "error : ", e);
            }
            android.os.Process.killProcess(android.os.Process.myPid());
        }
    }

    /**
     * 处理Exception
     */
    public boolean handleException(Throwable ex) {
        if (ex == null)
            return false;

        // 打印异常
        ex.printStackTrace();
        // 收集设备参数信息,保存在本地
        try {
            // Any failure while writing, including a missing Context when init was never called,
            // is swallowed so that the post callback still runs.
            writeToSDcard(ex);
        } catch (Throwable e) {
        }
        if (mPostRunnable != null) {
            mPostRunnable.run();
        }
        return true;
    }

    public void writeToSDcard(Throwable ex) throws IOException, PackageManager.NameNotFoundException {
        //如果SD卡不存在或无法使用，则无法把异常信息写入SD卡
        if (!Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            return;
        }
        // Reports go to a logs folder under getExternalFilesDir(null), which is created on demand.
        String path = mContext.getExternalFilesDir(null).getAbsolutePath() + "/logs/";
        File dir = new File(path);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        long current = System.currentTimeMillis();
        String time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(current));
        // File names carry the time to the second, so createNewFile fails for a second report
        // within the same second, and that report is dropped.
        File file = new File(path + File.separator + FILE_NAME + time + FILE_NAME_SUFEIX);

        if (!file.createNewFile()) {
            return;
        }

        PrintWriter pw = new PrintWriter(new BufferedWriter(new FileWriter(file)));
        Log.i(TAG, file.getAbsolutePath() + "");
        pw.println("------crash_info start------");
        pw.println(time);
        PackageInfo pi = mContext.getPackageManager().getPackageInfo(mContext.getPackageName(), PackageManager.GET_ACTIVITIES);
        pw.println("Version Code:" + pi.versionCode + " Version Name:" + pi.versionName);
        pw.println("OS version:" + Build.VERSION.RELEASE + "_" + Build.VERSION.SDK_INT);
        pw.println("Vendor:" + Build.MANUFACTURER);
        pw.println("Model:" + Build.MODEL);
        pw.println("CPU ABI:" + Build.CPU_ABI);
        pw.println("PackageName:" + mContext.getPackageName());
        String appName = mContext.getString(R.string.app_name);
        // Uses the Application class name from ApplicationInfo when it is set, and otherwise the
        // app_name string resource.
        pw.println("App Name:" + (mContext.getApplicationInfo() != null && mContext.getApplicationInfo().name != null ?
                mContext.getApplicationInfo().name : appName));
        pw.println("Thread:" + Thread.currentThread().getName());
        pw.println("ProcessName:" + getProcessName(mContext));
        ex.printStackTrace(pw);
        pw.println("------crash_info end------");
        pw.close();
    }

    /**
     * 获取进程名称
     */
    public static String getProcessName(Context context) {
        // Looks up the running process whose pid matches this one; null is returned when context
        // is null, when no entry matches, or when listing throws.
        String processName = null;
        if (context != null) {
            int pid = android.os.Process.myPid();
            ActivityManager mActivityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            try {
                for (ActivityManager.RunningAppProcessInfo appProcess : mActivityManager.getRunningAppProcesses()) {
                    if (appProcess.pid == pid) {
                        processName = appProcess.processName;
                    }
                }
            } catch (Exception e) {
            }
        }
        return processName;
    }


}
