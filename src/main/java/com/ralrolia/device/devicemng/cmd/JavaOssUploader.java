/*
 * Implements OssUploader by creating a new JavaOssUploadTask for each upload and keeping it in a
 * map keyed by operateId, so that a later cancel can find it. Errors while starting an upload
 * become failed status reports; errors while cancelling are only logged.
 */
package com.ralrolia.device.devicemng.cmd;

import com.ralrolia.device.devicemng.data.OpsCommandErrorCode;
import com.ralrolia.device.devicemng.data.RmtCmdContent;
import com.ralrolia.device.devicemng.utils.LogUtil;

import java.util.concurrent.ConcurrentHashMap;

import java.util.Map;

/**
 * Upload Files
 */
public class JavaOssUploader implements OssUploader {

    private static final String TAG = JavaOssUploader.class.getSimpleName();

    /** Each execution instruction corresponds to an upload task, Map<operateId, OssUploadTask> */
    private final Map<String, JavaOssUploadTask> ossUploadTaskList = new ConcurrentHashMap<>();

    /**
     * Instances come only from newInstance, and each one has its own task map.
     */
    private JavaOssUploader() {
    }

    public static JavaOssUploader newInstance() {
        return new JavaOssUploader();
    }

    @Override
    public void uploadFile(RmtCmdContent rmtCmdContent, String fullFilePath, RmtOpsCallback callback) {
        try {
            JavaOssUploadTask ossUploadTask = new JavaOssUploadTask();
            // ConcurrentHashMap rejects null keys, so a null operateId throws here and is reported
            // as OSS_UPLOAD_FILE_FAIL; a repeated operateId replaces the earlier task.
            ossUploadTaskList.put(rmtCmdContent.getOperateId(), ossUploadTask);
            ossUploadTask.uploadFile(rmtCmdContent, fullFilePath, callback);
        } catch (Exception e) {
            LogUtil.e(TAG, "uploadFile error: " + e.getMessage());
            RmtOpsStatusReport.failedStatus(rmtCmdContent, OpsCommandErrorCode.OSS_UPLOAD_FILE_FAIL, e.getMessage(), callback);
        }
    }

    @Override
    public void cancelUploadFile(RmtCmdContent rmtCmdContent) {
        try {
            JavaOssUploadTask uploadTask = ossUploadTaskList.get(rmtCmdContent.getOperateId());
            if (uploadTask != null) {
                uploadTask.cancelUploadFile();
                // The entry is removed only when a task was found for this operateId.
                ossUploadTaskList.remove(rmtCmdContent.getOperateId());
            }
        } catch (Exception e) {
            LogUtil.e(TAG, "cancelUploadFile error: " + e.getMessage(), true, "RemoteDevOps");
        }
    }

    @Override
    public void generateSystemLogFile(String logFilePath, RmtTaskRunnable task) {
        // Runs the task directly on the calling thread.
        task.run();
    }
}
