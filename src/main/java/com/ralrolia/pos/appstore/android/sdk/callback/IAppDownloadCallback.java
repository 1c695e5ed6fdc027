package com.ralrolia.pos.appstore.android.sdk.callback;

import com.ralrolia.pos.appstore.android.sdk.able.IOnComplete;
import com.ralrolia.pos.appstore.android.sdk.able.IOnFailure;
import com.ralrolia.pos.appstore.android.sdk.entity.AppReliedEntity;

/**
 * 应用下载回调
 */
public interface IAppDownloadCallback extends IOnFailure, IOnComplete<AppReliedEntity> {

    /**
     * 下载进度
     *
     * @param contentLength 文件总长度
     * @param progress      进度值
     */
    void onProgress(long contentLength, int progress);
}
