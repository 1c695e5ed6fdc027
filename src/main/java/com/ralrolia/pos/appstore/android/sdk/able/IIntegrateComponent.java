/*
 * Contract for a component that drives the version check, download and install stages and routes
 * each stage's failures to its own handler. The default handleActivityResult links these stages to
 * Android activity results: a result for the shared permission/install request code either resumes
 * installing the held AppReliedEntity or reports a permission failure. Int constants name the
 * download states. The default showToast shows alerts through the component's Context.
 */
package com.ralrolia.pos.appstore.android.sdk.able;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;

import com.ralrolia.pos.appstore.android.sdk.config.StatusCode;
import com.ralrolia.pos.appstore.android.sdk.entity.AppReliedEntity;
import com.ralrolia.pos.appstore.android.sdk.entity.AppUpdateVersionEntity;
import com.ralrolia.pos.appstore.android.sdk.entity.req.QueryVersionForAppRequest;
import com.ralrolia.pos.appstore.android.sdk.help.SystemHelper;
import com.ralrolia.pos.appstore.android.sdk.help.ToastHelper;

public interface IIntegrateComponent extends IReleasable {
    int DOWNLOAD_IDLE = 0;// 空载状态
    int DOWNLOADING = 1;// 下载过程
    int DOWNLOADED = 2;// 下载完成
    int DOWNLOAD_FAIL = 3;
    int REQUEST_CODE_PERMISSION_OR_INSTALL = 22122;// 权限申请/安装请求Code

    Context getContext();

    /**
     * Returns true only for REQUEST_CODE_PERMISSION_OR_INSTALL, marking the result as handled;
     * resultCode and data are not read, so permission is checked again directly.
     */
    default boolean handleActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == REQUEST_CODE_PERMISSION_OR_INSTALL) {
            boolean hasInstallPermission = SystemHelper.hasInstallPermission(getContext());
            AppReliedEntity relied = getAppReliedEntity();
            // Install goes ahead only when permission is granted and an AppReliedEntity is held;
            // if either is missing, the else branch runs.
            if (hasInstallPermission && relied != null) {
                startInstallApp(relied);
            } else {
                // The StatusCode's code and message are passed as separate arguments, and its
                // toString becomes the exception message.
                StatusCode statusCode = StatusCode.INSTALL_SYSTEM_NONE_PERMISSION;
                handleInstallFailure(statusCode.getCode(), statusCode.getMessage(), new Exception(statusCode.toString()));
            }
            return true;
        }
        return false;
    }

    boolean postActivityResult(int requestCode, int resultCode, Intent data);

    default void showToast(String alertMessage) {
        Context context = getContext();
        if (context == null) {
            return;
        }
        // Sets ToastHelper.enabled to true before every toast; a null Context returns earlier and
        // shows nothing.
        ToastHelper.enabled = true;
        ToastHelper.show(context, alertMessage);
    }

    void startUpgrade(int appVersionCode);

    void startUpgrade(QueryVersionForAppRequest requestBody);

    void startUpgrade();

    void handleVersionFailure(String errCode, String errMessage, Throwable throwable);

    void startDownloadApp(@NonNull AppUpdateVersionEntity entity);

    void startInstallApp(@NonNull AppReliedEntity relied);

    void handleDownloadFailure(String errCode, String errMessage, Throwable throwable);

    void handleInstallFailure(String errCode, String errMessage, Throwable throwable);

    void handleInstallStarted();

    AppUpdateVersionEntity getAppVersionEntity();

    AppReliedEntity getAppReliedEntity();
}
