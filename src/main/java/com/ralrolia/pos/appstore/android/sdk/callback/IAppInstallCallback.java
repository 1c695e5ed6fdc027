/*
 * Receives install progress: onStarted when installation begins, then the inherited failure or
 * completion callbacks with the app entity.
 */
package com.ralrolia.pos.appstore.android.sdk.callback;

import com.ralrolia.pos.appstore.android.sdk.able.IOnComplete;
import com.ralrolia.pos.appstore.android.sdk.able.IOnFailure;
import com.ralrolia.pos.appstore.android.sdk.entity.AppReliedEntity;

/**
 * 应用安装回调
 * */
public interface IAppInstallCallback extends IOnFailure, IOnComplete<AppReliedEntity> {
    void onStarted();
}
