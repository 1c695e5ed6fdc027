/*
 * Receives a download task's progress updates, completion with the task id and resulting app
 * entities, or failure with a code, message and cause.
 */
package app.upgrade.callback;

import com.ralrolia.pos.appstore.android.sdk.entity.DownloadAppEntity;

import java.util.List;

/**
 * 下载任务回调，由 CPPDownloadReceptor 转发 native 的进度与结果。
 */
public interface DownloadProgressCallback {

    void onFailure(String code, String message, Throwable throwable);

    void onCompleted(long taskId, List<DownloadAppEntity> results);

    void onProgress(long size, int progress);
}
