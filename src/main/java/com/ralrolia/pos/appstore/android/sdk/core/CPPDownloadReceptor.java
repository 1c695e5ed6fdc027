/*
 * Forwards native download events to a DownloadProgressCallback. Progress updates pass straight
 * through, and each final result becomes at most one onCompleted or onFailure call. A result
 * counts as success only when the numeric code maps to CPPStatusCode.OK and the result text parses
 * into a DownloadResultEntity with a non-empty file list. Every other case builds a
 * StatusCode-based message and an Exception carrying the same text. A null callback is allowed and
 * reduces every event to logging.
 */
package com.ralrolia.pos.appstore.android.sdk.core;

import app.upgrade.callback.DownloadProgressCallback;

import android.text.TextUtils;

import com.ralrolia.pos.appstore.android.sdk.config.StatusCode;
import com.ralrolia.pos.appstore.android.sdk.entity.DownloadResultEntity;
import com.ralrolia.pos.appstore.android.sdk.help.JSONParser;
import com.ralrolia.pos.appstore.android.sdk.logger.Logger;

public class CPPDownloadReceptor {

    public static final String TAG = "CPPDownloadReceptor";

    public final DownloadProgressCallback callback;

    public CPPDownloadReceptor(DownloadProgressCallback callback) {
        this.callback = callback;
    }

    public void onDownloadProcess(long taskId, int progress) {
        Logger.info(TAG, "onDownloadProcess, taskId: " + taskId + ", progress: " + progress);
        if (callback != null) {
            callback.onProgress(taskId, progress);
        }
    }

    public void onDownloadResult(long taskId, int errorCode, String error, String result) {
        Logger.info(TAG, "onDownloadResult, taskId: " + taskId + ", errorCode: " + errorCode + ", error: " + error + ", result: " + result + ", callback: " + callback);

        // Codes with no matching constant map to UNKNOWN_ERROR, so an errorCode of 7, for example,
        // also takes the failure branch.
        CPPStatusCode statusCode = CPPStatusCode.getStatusCode(errorCode);
        if (statusCode != CPPStatusCode.OK) { // 失败
            StatusCode status = StatusCode.DOWNLOAD_ERROR.wrapCPPStatus(statusCode.toString()).wrap(error);
            Exception exception = new Exception(status.toString());
            Logger.error(TAG,"onDownloadResult-CPPError, StatusCode: " + status);
            if (callback != null) {
                callback.onFailure(status.getCode(), status.toString(), exception);
            }
            return;
        }

        if (!TextUtils.isEmpty(result)) {
            DownloadResultEntity downloadResultEntity = JSONParser.parseObject(result, DownloadResultEntity.class);

            // Valid JSON that parses to null or lacks files is reported as a failure rather than
            // as an empty success.
            if (downloadResultEntity == null || downloadResultEntity.getFiles() == null || downloadResultEntity.getFiles().isEmpty()) {
                if (callback != null) {
                    StatusCode status = StatusCode.DOWNLOAD_FAILURE.wrap("taskId: " + taskId + ", errorCode: " + errorCode + ", error: " + error);
                    Exception exception = new Exception(status.toString());
                    callback.onFailure(status.getCode(), status.toString(), exception);
                }
                return;
            }
            if (callback != null) {
                callback.onCompleted(taskId, downloadResultEntity.getFiles());
            }

        } else {
            // An empty result with an OK code is also a failure; the message includes the task id,
            // the code and the error text.
            if (callback != null) {
                StatusCode status = StatusCode.DOWNLOAD_FAILURE.wrap("taskId: " + taskId + ", errorCode: " + errorCode + ", error: " + error);
                Exception exception = new Exception(status.toString());
                callback.onFailure(status.getCode(), status.toString(), exception);
            }
        }
    }
}
