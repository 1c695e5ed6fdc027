/*
 * Uploads one local file to an OSS bucket with the Android OSS SDK and turns the SDK's progress,
 * success and failure callbacks into RmtOpsStatusReport calls on the given RmtOpsCallback.
 * uploadFile builds a client from the command's OssInfo, using STS token credentials when an STS
 * parameter is present and a custom signer otherwise, and then starts an asynchronous put. The
 * client and the running task are kept in fields that each uploadFile call overwrites, so
 * cancelUploadFile acts on the latest upload started by this instance.
 */
package com.ralrolia.device.devicemng.android;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.common.auth.OSSCustomSignerCredentialProvider;
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider;
import com.alibaba.sdk.android.oss.common.utils.OSSUtils;
import com.alibaba.sdk.android.oss.internal.OSSAsyncTask;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.ralrolia.device.devicemng.cmd.RmtOpsCallback;
import com.ralrolia.device.devicemng.cmd.RmtOpsStatusReport;
import com.ralrolia.device.devicemng.data.OpsCommandErrorCode;
import com.ralrolia.device.devicemng.data.RmtCmdContent;
import com.ralrolia.device.devicemng.utils.ContextUtil;
import com.ralrolia.device.devicemng.utils.LogUtil;
import com.google.gson.Gson;

import java.io.File;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * 使用Android版本的oss库来进行文件上传的实现类
 */

public class AndroidOssUploadTask {

    private static final String TAG = "AndroidOssUploadTask";

    private OSS oss;
    /**
     * Handle of the asynchronous put. It stays null until uploadFile reaches asyncPutObject, so a
     * cancel before that does nothing.
     */
    private OSSAsyncTask task;


    /**
     * 使用OSS SDK提供的客户端接口类 进行oss文件上传
     *
     * @param rmtCmdContent 远程指令信息
     * @param fullFilePath  要上传的文件路径（包含文件名）
     * @param callback      执行回调，用来回传执行进度和结果
     */
    public void uploadFile(
            final RmtCmdContent rmtCmdContent, String fullFilePath,
            final RmtOpsCallback callback) {
        String filePath = fullFilePath;
        LogUtil.i(TAG, "uploadFile fullFilePath = " + filePath);

        RmtCmdContent.OssInfo info = rmtCmdContent.getOssInfo();
        // Without OssInfo there is no endpoint, bucket or credentials, so the command is reported
        // failed with OSS_INFO_EMPTY and no client is created.
        if (info == null) {
            RmtOpsStatusReport.failedStatus(rmtCmdContent, OpsCommandErrorCode.OSS_INFO_EMPTY,
                    "OssInfo is null!", callback);
            return;
        }

        try {

            String objectKey;
            // The STS branch also takes its object key prefix from the STS parameter, while the
            // signer branch uses info.getPath().
            if (info.getStsParam() != null) {
                OSSStsTokenCredentialProvider credential = new OSSStsTokenCredentialProvider(
                        info.getStsParam().getAccessKeyId(),
                        info.getStsParam().getAccessKeySecret(),
                        info.getStsParam().getSecurityToken());
                oss = new OSSClient(ContextUtil.getContext(), info.getEndPoint(), credential);

                objectKey = info.getStsParam().getStsPath();
            } else {
                // Every request the SDK signs goes through signContent, which signs the content
                // with the access id and secret from OssInfo.
                OSSCustomSignerCredentialProvider credential = new OSSCustomSignerCredentialProvider() {
                    @Override
                    public String signContent(String content) {
                        return OSSUtils.sign(info.getAccessId(), info.getAccessSecret(), content);
                    }
                };
                oss = new OSSClient(ContextUtil.getContext(), info.getEndPoint(), credential);
                objectKey = info.getPath();
            }

            // Appends the file name after the last separator to the prefix. For example, prefix
            // ops/1 and /sdcard/logs/a.log give ops/1/a.log. A path with no separator gives index
            // -1 + 1 = 0 and is used whole.
            objectKey += "/" + filePath.substring(filePath.lastIndexOf(File.separator) + 1);


            PutObjectRequest put =
                    new PutObjectRequest(info.getBucketName(), objectKey, filePath);
            //开始上传文件
            final String ossObjectKey = objectKey;
            // Holds the last reported percentage. It starts at 0, so 0% is never reported.
            AtomicInteger atomicInteger = new AtomicInteger(0);
            put.setProgressCallback((request, currentSize, totalSize) -> {
                // Progress is reported only when the whole percentage is a multiple of 35 and
                // differs from the last one sent, so at most 35% and 70% are reported. For
                // example, 350 of 1000 bytes gives 35, which is sent once; later calls still at 35
                // are skipped.
                int currentPercentage = (int) (currentSize * 100.0 / totalSize);
                if (atomicInteger.get() != currentPercentage) {
                    if (currentPercentage % 35 == 0) {
                        atomicInteger.set(currentPercentage);
                        LogUtil.i(TAG, "uploadFile onProgress, upload progress: "
                                + currentPercentage + "%(" + currentSize + "/" + totalSize + ")");
                        RmtOpsStatusReport.uploadingStatus(
                                rmtCmdContent, totalSize, currentSize, callback);
                    }
                }
            });
            // asyncPutObject returns at once and the result arrives later through this callback.
            // The returned task is stored so cancelUploadFile can stop it.
            task = oss.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
                @Override
                public void onSuccess(PutObjectRequest putObjectRequest, PutObjectResult putResult) {
                    LogUtil.i(TAG, "uploadFile onSuccess, putResult = " + new Gson().toJson(putResult));
                    RmtOpsStatusReport.successStatus(rmtCmdContent, ossObjectKey, callback);
                }

                @Override
                public void onFailure(PutObjectRequest request,
                                      ClientException clientExcepion, ServiceException serviceException) {
                    // Client-side and service-side messages are joined with no separator, and
                    // either may be absent.
                    String errorMsg = "";
                    if (clientExcepion != null) {
                        errorMsg += clientExcepion.getMessage();
                    }
                    if (serviceException != null) {
                        errorMsg += serviceException.getMessage();
                    }
                    LogUtil.e(TAG, "uploadFile onFailure, error: " + errorMsg);
                    RmtOpsStatusReport.failedStatus(
                            rmtCmdContent, OpsCommandErrorCode.OSS_TRANSFER_FILE_FAIL, errorMsg, callback);
                }
            });

        } catch (Exception e) {
            // Errors thrown while building the client or request, before the put starts, are
            // reported as OSS_UPLOAD_FILE_FAIL, distinct from OSS_TRANSFER_FILE_FAIL for failures
            // during transfer.
            LogUtil.e(TAG, "uploadFile error: " + e.getMessage());
            RmtOpsStatusReport.failedStatus(
                    rmtCmdContent, OpsCommandErrorCode.OSS_UPLOAD_FILE_FAIL, e.getMessage(), callback);
        }
    }


    public void cancelUploadFile() {
        if (task != null) {
            task.cancel();
        }
    }

}
