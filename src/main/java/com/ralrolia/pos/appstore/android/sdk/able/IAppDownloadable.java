/*
 * Releasable contract for downloading an app described by an AppUpdateVersionEntity, reporting
 * through an IAppDownloadCallback, with a call to cancel the download task.
 */
package com.ralrolia.pos.appstore.android.sdk.able;

import androidx.annotation.NonNull;

import com.ralrolia.pos.appstore.android.sdk.callback.IAppDownloadCallback;
import com.ralrolia.pos.appstore.android.sdk.entity.AppUpdateVersionEntity;

public interface IAppDownloadable extends IReleasable {
    void downloadApplication(@NonNull AppUpdateVersionEntity appVersionEntity);
    void setDownloadCallback(IAppDownloadCallback callback);
    void cancelDownloadTask();

}
