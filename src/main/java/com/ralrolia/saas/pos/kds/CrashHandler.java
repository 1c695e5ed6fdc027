/*
 * Installs itself as the process-wide handler for uncaught exceptions and writes a crash report
 * under the app's external files directory. It then passes the crash to the handler installed
 * before it or, when there was none, kills the process after a short pause. init must run with a
 * context before any crash, because it captures the previous handler and the context that
 * writeToSDcard and getProcessName rely on. A TimeoutException on the FinalizerWatchdogDaemon
 * thread is ignored, so it does not end the app.
 */
package com.ralrolia.saas.pos.kds;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;

import com.ralrolia.saas.pos.kds.device.uitls.KdsLog;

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
    private Thread.UncaughtExceptionHandler mDefaultHandler;
    private static CrashHandler INSTANCE = new CrashHandler();
    private Context mContext;
    private static final String FILE_NAME = "crash";
    private static final String FILE_NAME_SUFEIX = ".txt";

    private CrashHandler() {

    }

    public static CrashHandler getInstance() {
        return INSTANCE;
    }

    /**
     * Saves the current default handler before replacing it, so uncaughtException can chain to it.
     */
    public void init(Context context) {
        mContext = context;
        mDefaultHandler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(this);
    }

    @Override
    public void uncaughtException(Thread thread, Throwable ex) {
        //建议在这里使用日志框架输出到控制台,亦或是直接输出到屏幕，以免在写入文件时卡死。
        ex.printStackTrace();
        // Returning here drops the exception entirely: no report is written and the process is not
        // killed.
        if (thread != null && TextUtils.equals(thread.getName(), "FinalizerWatchdogDaemon")){
            // 忽略FinalizerWatchdogDaemon的超时异常
            if (ex instanceof TimeoutException){
                return;
            }
        }
        // handleException returns true for any non-null exception, even when writing the report
        // fails, so the earlier handler runs whenever one was saved. The sleep-and-kill branch
        // runs only for a null exception or when no earlier handler exists.
        if (handleException(ex) && mDefaultHandler != null) {
            mDefaultHandler.uncaughtException(thread, ex);
        } else {
            //Sleep一会后结束程序
            try {
                Thread.sleep(1200);
            } catch (InterruptedException e) {
                KdsLog.e(TAG, "error : " + e);
            }
            android.os.Process.killProcess(android.os.Process.myPid());
        }

    }

    public boolean handleException(final Throwable ex) {
        if (ex == null) {
            return false;
        }
        //建议在这里使用日志框架输出到控制台,亦或是直接输出到屏幕，以免在写入文件时卡死。
        ex.printStackTrace();
        // A failure while writing the report is caught and printed, so it cannot replace the
        // original crash.
        try{
            writeToSDcard(ex);
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return true;
    }

    private void writeToSDcard(Throwable ex)
            throws IOException, PackageManager.NameNotFoundException {
        String state = Environment.getExternalStorageState();
        // Nothing is written when external storage is not mounted.
        if (state.equals(Environment.MEDIA_MOUNTED)) {
            String path = mContext.getExternalFilesDir(null).getAbsolutePath()+ "/logs/"; //sd卡缓存路径
            File dir = new File(path);
            if (!dir.exists()) {
                dir.mkdirs();
            }
            long timestamp = System.currentTimeMillis();
            String time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(timestamp));
            // The name includes the time only to the second. A second crash within the same second
            // finds the file already there, createNewFile returns false, and that crash is not
            // recorded.
            File file = new File(path + File.separator + FILE_NAME + time + FILE_NAME_SUFEIX);
            if (!file.createNewFile()) {
                return;
            }
            PrintWriter pw = new PrintWriter(new BufferedWriter(new FileWriter(file)));
            KdsLog.i("APP", "" + file.getAbsolutePath());
            pw.println("------crash_info start------");
            pw.println(time);
            PackageManager pm = mContext.getPackageManager();
            // This lookup can throw NameNotFoundException, which propagates to handleException,
            // where it is caught and printed.
            PackageInfo pi = pm.getPackageInfo(mContext.getPackageName(), PackageManager.GET_ACTIVITIES); // 获取版本信息
            pw.println("Version Code:" + pi.versionCode + " Version Name:"
                    + pi.versionName);
            pw.println("OS version:" + Build.VERSION.RELEASE + "_"
                    + Build.VERSION.SDK_INT);
            pw.println("Vendor:" + Build.MANUFACTURER);
            pw.println("Model:" + Build.MODEL);
            pw.println("CPU ABI:" + Build.CPU_ABI);
            pw.println("PackageName:"+mContext.getPackageName());
            pw.println("App Name:"+mContext.getString(R.string.app_name));
            pw.println("Thread:"+Thread.currentThread().getName());
            pw.println("ProcessName:"+getProcessName(mContext));
            ex.printStackTrace(pw);
            pw.println("------crash_info end------");
            pw.close();
        }
    }

    /**
     * Finds this process's name by matching its pid among the running app processes. It returns
     * null for a null context, when no entry matches, or when the lookup throws.
     */
    public static String getProcessName(Context cxt) {
        if (cxt == null){
            return null;
        }
        int pid = android.os.Process.myPid();
        ActivityManager am = (ActivityManager) cxt.getSystemService(Context.ACTIVITY_SERVICE);
        try {
            for (ActivityManager.RunningAppProcessInfo procInfo : am.getRunningAppProcesses()) {
                if (procInfo.pid == pid) {
                    return procInfo.processName;
                }

            }
            return null;
        } catch (Exception e) {
        }
        return null;
    }
}
