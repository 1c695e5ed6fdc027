/*
 * Uploads one local file to an OSS bucket for a single remote command and reports the outcome
 * through RmtOpsStatusReport. uploadFile builds a client from the command's OssInfo, preferring
 * temporary STS credentials. It then sends a put request whose progress listener sends the
 * uploading and success reports, while exceptions from the put become failed reports. Once built,
 * the client is shut down in the finally block whatever the outcome. Each request gets a new
 * listener, so progress counters are never shared between uploads.
 */
package com.ralrolia.device.devicemng.cmd;

import com.aliyun.oss.ClientException;
import com.aliyun.oss.OSS;
import com.aliyun.oss.OSSClientBuilder;
import com.aliyun.oss.OSSException;
import com.aliyun.oss.event.ProgressEvent;
import com.aliyun.oss.event.ProgressEventType;
import com.aliyun.oss.event.ProgressListener;
import com.aliyun.oss.model.PutObjectRequest;
import com.aliyun.oss.model.PutObjectResult;
import com.ralrolia.device.devicemng.data.OpsCommandErrorCode;
import com.ralrolia.device.devicemng.data.RmtCmdContent;
import com.ralrolia.device.devicemng.utils.LogUtil;
import com.google.gson.Gson;

import java.io.File;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Upload file tasks to create an upload task for each instruction
 */
public class JavaOssUploadTask {

    private static final String TAG = JavaOssUploadTask.class.getSimpleName();

    public void uploadFile(RmtCmdContent rmtCmdContent, String fullFilePath, RmtOpsCallback callback) {
        LogUtil.i(TAG, "uploadLogFile, fullFilePath = " + fullFilePath);

        // Get uploaded information
        RmtCmdContent.OssInfo ossInfo = rmtCmdContent.getOssInfo();
        // Without OssInfo a failed report with OSS_INFO_EMPTY is sent and no client is ever built.
        if (ossInfo == null) {
            RmtOpsStatusReport.failedStatus(rmtCmdContent, OpsCommandErrorCode.OSS_INFO_EMPTY, "OssInfo is null!", callback);
            return;
        }

        OSS oss;
        String path;
        // With STS parameters the endpoint is paired with the temporary key, secret and security
        // token, and the STS path becomes the key prefix; otherwise the access id and secret are
        // used with the plain path.
        if (ossInfo.getStsParam() != null) {
            oss = new OSSClientBuilder().build(ossInfo.getEndPoint(),
                    ossInfo.getStsParam().getAccessKeyId(),
                    ossInfo.getStsParam().getAccessKeySecret(),
                    ossInfo.getStsParam().getSecurityToken());
            path = ossInfo.getStsParam().getStsPath();
        } else {
            oss = new OSSClientBuilder().build(ossInfo.getEndPoint(), ossInfo.getAccessId(), ossInfo.getAccessSecret());
            path = ossInfo.getPath();
        }

        // The object key is the prefix, a slash, then the text after the last File.separator, e.g.
        // prefix logs and file /data/x/a.zip give logs/a.zip; a path without a separator is used
        // whole, since lastIndexOf returns -1 and the substring starts at 0.
        try {
            // Building Objects
            String ossFile =
                    path + "/" + fullFilePath.substring(fullFilePath.lastIndexOf(File.separator) + 1);

            // Initiate an upload request
            File sampleFile = new File(fullFilePath);
            // The listener is given the object key so that the success report can name where the
            // file was stored.
            PutObjectRequest putObjectRequest = new PutObjectRequest(
                    ossInfo.getBucketName(),
                    ossFile,
                    sampleFile).
                    withProgressListener(new PutObjectProgressListener(rmtCmdContent, ossFile, callback));

            // putObject returns a result only after the request finishes; success is reported by
            // the listener's completed event, not from this return value.
            PutObjectResult putObjectResult = oss.putObject(putObjectRequest);
            LogUtil.i(TAG, "uploadFile putObjectResult = " + new Gson().toJson(putObjectResult));

        } catch (OSSException oe) {
            // Server rejections here, and client or other exceptions below, all report
            // OSS_UPLOAD_FILE_FAIL with the exception message.
            LogUtil.e(TAG,
                    "uploadFile OssUploader: Caught an OSSException, which means your request made it to OSS, "
                            + "but was rejected with an error response for some reason.");
            LogUtil.w(TAG, "Error Message: " + oe.getErrorMessage());
            LogUtil.w(TAG, "Error Code:       " + oe.getErrorCode());
            LogUtil.w(TAG, "Request ID:      " + oe.getRequestId());
            LogUtil.w(TAG, "Host ID:           " + oe.getHostId());
            RmtOpsStatusReport.failedStatus(rmtCmdContent, OpsCommandErrorCode.OSS_UPLOAD_FILE_FAIL, oe.getMessage(), callback);
        } catch (ClientException ce) {
            LogUtil.e(TAG,
                    "uploadFile OssUploader: Caught an ClientException, which means the client encountered "
                            + "a serious internal problem while trying to communicate with OSS, "
                            + "such as not being able to access the network.");
            LogUtil.e(TAG, "Error Message: " + ce.getMessage());
            RmtOpsStatusReport.failedStatus(rmtCmdContent, OpsCommandErrorCode.OSS_UPLOAD_FILE_FAIL, ce.getMessage(), callback);
        } catch (Exception e) {
            LogUtil.e(TAG, "uploadFile OssUploader: Caught an Exception: " + e.getMessage());
            RmtOpsStatusReport.failedStatus(rmtCmdContent, OpsCommandErrorCode.OSS_UPLOAD_FILE_FAIL, e.getMessage(), callback);
        } finally {
            // Close shutdown
            oss.shutdown();
        }
    }

    public void cancelUploadFile() {
        // No cancel logic
    }

    /**
     * Turns SDK progress events into status reports. totalBytes stays at -1 until the
     * content-length event arrives; before that, byte events only add to currentBytes and nothing
     * is reported.
     */
    private static class PutObjectProgressListener implements ProgressListener {

        private long totalBytes = -1;
        private long currentBytes = 0;
        private final AtomicInteger duplicatePercent = new AtomicInteger(0);

        private final RmtCmdContent rmtCmdContent;
        private final String key;
        private final RmtOpsCallback callback;

        public PutObjectProgressListener(RmtCmdContent rmtCmdContent, String key, RmtOpsCallback callback) {
            this.rmtCmdContent = rmtCmdContent;
            this.key = key;
            this.callback = callback;
        }

        @Override
        public void progressChanged(ProgressEvent progressEvent) {
            long bytes = progressEvent.getBytes();
            ProgressEventType eventType = progressEvent.getEventType();

            switch (eventType) {
                case TRANSFER_STARTED_EVENT:
                    LogUtil.i(TAG, "Start to upload......");
                    break;
                case REQUEST_CONTENT_LENGTH_EVENT:
                    this.totalBytes = bytes;
                    LogUtil.i(TAG, this.totalBytes + " bytes in total will be uploaded to OSS");
                    break;
                case REQUEST_BYTE_TRANSFER_EVENT:
                    this.currentBytes += bytes;
                    if (totalBytes != -1) {
                        // The percentage is truncated to an int, e.g. 349 of 1000 bytes gives 34.
                        int percent = (int) (currentBytes * 100.0 / totalBytes);
                        // A report is sent when the percentage is a multiple of 35 and differs
                        // from the last one reported. With 1000 bytes total, reaching exactly 350
                        // reports 35%, but a chunk jumping from 340 to 360 skips it. Because
                        // duplicatePercent starts at 0, the 0% reading is suppressed.
                        if (duplicatePercent.get() != percent && (percent % 35 == 0)) {
                            duplicatePercent.set(percent);
                            LogUtil.i(TAG, bytes + " bytes have been written at this time, upload progress: "
                                    + percent + "%(" + currentBytes + "/" + totalBytes + ")");
                            RmtOpsStatusReport.uploadingStatus(rmtCmdContent, this.totalBytes, this.currentBytes, callback);
                        }
                    }
                    break;
                case TRANSFER_COMPLETED_EVENT:
                    LogUtil.i(TAG, "succeed to upload: " + currentBytes + " bytes have been transferred in total");
                    // The success report carries the object key built in uploadFile.
                    RmtOpsStatusReport.successStatus(rmtCmdContent, this.key, callback);
                    break;
                case TRANSFER_FAILED_EVENT:
                    String errorMsg = "failed to upload: " + currentBytes + " bytes have been transferred";
                    LogUtil.e(TAG, errorMsg);
                    // A failed transfer event uses OSS_TRANSFER_FILE_FAIL, a different code from
                    // the exception paths in uploadFile.
                    RmtOpsStatusReport.failedStatus(rmtCmdContent, OpsCommandErrorCode.OSS_TRANSFER_FILE_FAIL, errorMsg, callback);
                    break;
                default:
                    break;
            }
        }
    }
}
