/*
 * Implements OssUploader by creating one AndroidOssUploadTask per upload and keeping it in a
 * concurrent map keyed by operate id, so a later cancel for the same command can find and stop it.
 * It also builds a daily system log file by running logcat into it. The file path is then handed
 * to a RmtTaskRunnable, either when the command returns or after a 15-second main-thread timer,
 * whichever comes first.
 */
package com.ralrolia.device.devicemng.android;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.alibaba.sdk.android.oss.common.OSSLog;
import com.ralrolia.device.devicemng.cmd.OssUploader;
import com.ralrolia.device.devicemng.cmd.RmtOpsCallback;
import com.ralrolia.device.devicemng.cmd.RmtOpsStatusReport;
import com.ralrolia.device.devicemng.cmd.RmtTaskRunnable;
import com.ralrolia.device.devicemng.data.OpsCommandErrorCode;
import com.ralrolia.device.devicemng.data.RmtCmdContent;
import com.ralrolia.device.devicemng.utils.CommandUtil;
import com.ralrolia.device.devicemng.utils.JavaThreadUtil;
import com.ralrolia.device.devicemng.utils.LogUtil;
import com.ralrolia.device.devicemng.utils.SystemUtil;

import java.util.concurrent.ConcurrentHashMap;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 文件上传实现类
 */

public class AndroidOssUploader implements OssUploader {

    private static final String TAG = "AndroidOssUploader";

    /**
     * 内部使用的上传任务列表
     */
    private final Map<String, AndroidOssUploadTask> ossUploadTaskList;

    private AndroidOssUploader() {
        ossUploadTaskList = new ConcurrentHashMap<>();
        // 开启OSS输出日志
        OSSLog.enableLog();
    }


    public static AndroidOssUploader newInstance(){
        return new AndroidOssUploader();
    }


    /**
     * 上传文件
     *
     * @param rmtCmdContent 远程指令信息
     * @param filePath      要上传的文件路径
     * @param callback      执行结果回调
     */
    @Override
    public void uploadFile(RmtCmdContent rmtCmdContent, String filePath,
                           RmtOpsCallback callback) {
        try {
            AndroidOssUploadTask task = new AndroidOssUploadTask();
            // The task is registered before it starts, so a cancel that arrives during the upload
            // can reach it.
            ossUploadTaskList.put(rmtCmdContent.getOperateId(), task);
            task.uploadFile(rmtCmdContent, filePath, callback);
        } catch (Exception e) {
            LogUtil.e(TAG, "uploadFile error: " + e.getMessage());
            RmtOpsStatusReport.failedStatus(rmtCmdContent, OpsCommandErrorCode.OSS_UPLOAD_FILE_FAIL,
                    e.getMessage(), callback);
        }
    }


    /**
     * 取消正在上传的文件
     *
     * @param rmtCmdContent 远程指令信息
     */
    @Override
    public void cancelUploadFile(RmtCmdContent rmtCmdContent) {
        try {
            // An unknown operate id is ignored. The entry is removed only after the task has been
            // told to cancel.
            AndroidOssUploadTask task = ossUploadTaskList.get(rmtCmdContent.getOperateId());
            if (task != null) {
                task.cancelUploadFile();
                ossUploadTaskList.remove(rmtCmdContent.getOperateId());
            }
        } catch (Exception e) {
            LogUtil.e(TAG, "cancelUploadFile error: " + e.getMessage(), true, "RemoteDevOps");
        }
    }

    /**
     * 生成系统日志
     *
     * @param systemLogPath 系统日志存储路径
     * @param runnable      此文件生成后的回调，底层SDK将会在文件生成后执行此回调方法
     */
    @Override
    public void generateSystemLogFile(String systemLogPath, RmtTaskRunnable runnable) {
        LogUtil.i(TAG, "brand:" + Build.BRAND);

        // On that POS type, or with no target directory, no log is produced and the runnable runs
        // at once on the calling thread without setSystemLogPath.
        if (SystemUtil.isJalsaTraPos() || TextUtils.isEmpty(systemLogPath)) {
            runnable.run();
            return;
        }
        // Marks whether this call's callback has run, so the runnable runs once whether the
        // command finishes first or the 15 s timer fires first.
        final AtomicBoolean executed = new AtomicBoolean(false);
        Handler mainHandler = new Handler(Looper.getMainLooper());
        String currentDate = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        // Makes one file per day: the directory plus System_Android_, the date in yyyy-MM-dd form
        // and .log. No separator is added, so systemLogPath must already end with one.
        String logPath = systemLogPath + "System_Android_" + currentDate + ".log";
        File logFile = new File(logPath);
        if (!logFile.exists()) {
            try {
                // A failure to create the file is only logged, and logcat is still told to write
                // to the same path.
                logFile.createNewFile();
            } catch (IOException e) {
                LogUtil.e(TAG, "createNewFile#e:" + e.getMessage());
            }
        }
        List<String> commandEcho = new ArrayList<>();
        // logcat -d dumps the current buffer and exits, -v time adds timestamps, and -f writes to
        // the file. The whole command is the array's only element.
        commandEcho.add("logcat -d -v time -f " + logPath);
        String[] arg = commandEcho.toArray(new String[0]);

        LogUtil.i(TAG, "generateSystemLogFile begin");
        long now = System.currentTimeMillis();

        try {
            // The timer is posted before the blocking command, so if the command hangs, the
            // runnable still proceeds after 15000 ms on a worker thread through JavaThreadUtil.
            mainHandler.postDelayed(() -> {
                if (!executed.compareAndSet(false, true)) {
                    return;
                }
                LogUtil.i(TAG, " handler.postDelayed executing:");
                runnable.setSystemLogPath(logPath);
                JavaThreadUtil.runOnWorkThread(runnable);
            }, 15000);
            // Runs the command on the calling thread. Afterwards the runnable runs directly here,
            // unless the timer has already claimed it.
            CommandUtil.execCmd(arg, null, false, false);
            LogUtil.i(TAG, "execCmd#cost:" + (System.currentTimeMillis() - now));

            if (executed.compareAndSet(false, true)) {
                runnable.setSystemLogPath(logPath);
                runnable.run();
            }
        } catch (Throwable throwable) {
            LogUtil.e(TAG, "generateSystemLogFile#e:" + throwable.getMessage());

            // Even when the command throws, the runnable gets the log path, which may point at an
            // empty or partial file.
            if (executed.compareAndSet(false, true)) {
                runnable.setSystemLogPath(logPath);
                runnable.run();
            }
        }

    }
}
