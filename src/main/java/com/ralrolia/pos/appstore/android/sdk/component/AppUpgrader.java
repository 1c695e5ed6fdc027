/*
 * Runs an app version check through AppUpgradeManager, acting as its own result callback, and
 * decides what happens when an update exists. A check is refused while the manager holds a staged
 * download that is still running. A found update is reported to the optional VersionCheckCallback.
 * Then either NormalUpgradeDialog opens at once (forced upgrade or no WiFi) or the package
 * downloads silently and the dialog opens when it completes. Download state is staged in the
 * manager at each step, failures are handled on the UI thread, and isShowLoading governs both the
 * loading dialog and the failure toasts.
 */
package com.ralrolia.pos.appstore.android.sdk.component;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;

import com.ralrolia.pos.appstore.android.sdk.AppUpgradeManager;
import com.ralrolia.pos.appstore.android.sdk.able.IIntegrateComponent;
import com.ralrolia.pos.appstore.android.sdk.able.ILoadDialog;
import com.ralrolia.pos.appstore.android.sdk.callback.IAppDownloadCallback;
import com.ralrolia.pos.appstore.android.sdk.callback.IAppInstallCallback;
import com.ralrolia.pos.appstore.android.sdk.callback.ICommonCallback;
import com.ralrolia.pos.appstore.android.sdk.config.StatusCode;
import com.ralrolia.pos.appstore.android.sdk.dialog.NormalUpgradeDialog;
import com.ralrolia.pos.appstore.android.sdk.entity.AppReliedEntity;
import com.ralrolia.pos.appstore.android.sdk.entity.AppUpdateVersionEntity;
import com.ralrolia.pos.appstore.android.sdk.entity.StagingDownloadingEntity;
import com.ralrolia.pos.appstore.android.sdk.entity.req.QueryVersionForAppRequest;
import com.ralrolia.pos.appstore.android.sdk.help.ActivityHelper;
import com.ralrolia.pos.appstore.android.sdk.help.SystemHelper;
import com.ralrolia.pos.appstore.android.sdk.help.ThreadHelper;
import com.ralrolia.pos.appstore.android.sdk.logger.Logger;

import java.io.Serializable;

/**
 * 实现了 {@link IIntegrateComponent}
 */
public class AppUpgrader implements IIntegrateComponent, ICommonCallback<AppUpdateVersionEntity>, Serializable {

    public static final String TAG = "AppUpgrader";

    /**
     * Volatile so a thread reading it outside the lock in instance() sees a fully constructed
     * object.
     */
    public volatile static AppUpgrader onlyInstance;

    /**
     * Double-checked locking: the unlocked null check avoids synchronizing on every call, and the
     * second check inside the lock stops two threads that both saw null from each creating an
     * instance.
     */
    public static AppUpgrader instance() {
        if (onlyInstance == null) {
            synchronized (AppUpgrader.class) {
                if (onlyInstance == null) {
                    onlyInstance = new AppUpgrader();
                }
            }
        }
        return onlyInstance;
    }

    /**
     * Last version-check result, set in onCompleted before branching; null until a check
     * completes.
     */
    public AppUpdateVersionEntity versionEntity;
    /**
     * Set only when a download completes; returned by getAppReliedEntity.
     */
    public AppReliedEntity reliedEntity;
    /**
     * True once an update began downloading automatically on WiFi; reset to false by each
     * startUpgrade that is not refused.
     */
    public boolean isDownloadFirstInDialog = false;
    /**
     * Also decides whether failure toasts and the downloading toast appear, not only the loading
     * dialog.
     */
    public boolean isShowLoading = true;
    /**
     * Optional; when null, showLoading and hideLoading do nothing.
     */
    public ILoadDialog loadDialog;
    /**
     * Fallback host for the loading dialog when the top tracked activity is not a
     * FragmentActivity.
     */
    public Activity activity;
    /**
     * Optional listener told of each found update and each failure or latest-version result.
     */
    public VersionCheckCallback callback;
    // 下载状态：0 开始，1 下载中，2 已完成，3 失败
    public static int downloadState;

    /**
     * Comes from the manager, not from the activity field.
     */
    @Override
    public Context getContext() {
        return AppUpgradeManager.getInstance().getContext();
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    public void setLoadDialog(ILoadDialog dialog) {
        this.loadDialog = dialog;
    }

    public void setShowLoading(boolean isShowLoading) {
        this.isShowLoading = isShowLoading;
    }

    public boolean isDownloadFirstInDialog() {
        return isDownloadFirstInDialog;
    }

    /**
     * This component never consumes activity results.
     */
    @Override
    public boolean postActivityResult(int requestCode, int resultCode, Intent data) {
        return false;
    }

    /**
     * 已是最新版本时调用，按版本检查失败处理
     */
    private void handleLatestVersion() {
        // Hidden here unconditionally, because handleVersionFailure hides only when isShowLoading
        // is true.
        hideLoading();
        StatusCode statusCode = StatusCode.UPDATE_APP_LATEST_VERSION;
        // Being up to date goes through the failure path, so the callback receives a null entity
        // with the latest-version code.
        handleVersionFailure(statusCode.getCode(), statusCode.getMessage(), new Throwable(statusCode.toString()));
    }

    @Override
    public void startUpgrade(QueryVersionForAppRequest versionForApp) {
        // Returns without querying while a staged download is running.
        if (checkDownloadState()) return;
        if (isShowLoading) {
            showLoading();
        }
        // Passes this object, so the result returns to onCompleted or onFailure.
        AppUpgradeManager.getInstance().updateApp(versionForApp, this);
    }

    @Override
    public void startUpgrade(int buildVersion) {
        if (checkDownloadState()) return;
        if (isShowLoading) {
            showLoading();
        }
        // Same flow, but queried through compatVersion with a build number.
        AppUpgradeManager.getInstance().compatVersion(buildVersion, this);
    }

    @Override
    public void startUpgrade() {
        if (checkDownloadState()) return;
        if (isShowLoading) {
            showLoading();
        }
        // Same flow using the manager's default request.
        AppUpgradeManager.getInstance().updateApp(this);
    }

    /**
     * Returns true, posting a downloading toast when isShowLoading, if the staged entity reports
     * downloading; otherwise clears isDownloadFirstInDialog and returns false so a new check may
     * start.
     */
    private boolean checkDownloadState(){
        StagingDownloadingEntity downloadingEntity = AppUpgradeManager.getInstance().getDownloadingEntity();
        if(downloadingEntity != null && downloadingEntity.isDownloading()){
            if(isShowLoading) {
                ThreadHelper.runOnUiThread(this::showDownloadingToast);
            }
            return true;
        }
        isDownloadFirstInDialog = false;
        return false;
    }

    @Override
    public void onCompleted(AppUpdateVersionEntity versionEntity) {
        // Stored first so startDownloadApp's staging and getAppVersionEntity see this result.
        this.versionEntity = versionEntity;
        if (!versionEntity.isHaveUpdate()) {
            ThreadHelper.runOnUiThread(this::handleLatestVersion);
        } else {
            boolean isForcedUpgrade = versionEntity.isForceUpgrade();
            boolean isConnectedWiFi = SystemHelper.isConnectedWiFiSafe(getContext());
            Logger.info(TAG,
                    "checkVersionCompleted, forceUpgrade: " + isForcedUpgrade + ", connectedWiFi: " + isConnectedWiFi);
            if (callback != null) {
                // On an update, status and message are passed as null.
                callback.onResult(versionEntity, null, null);
            }
            // Example: forced upgrade on WiFi opens the dialog now; optional upgrade without WiFi
            // opens it now; optional upgrade on WiFi downloads first and opens it on completion.
            if (isForcedUpgrade || !isConnectedWiFi) {
                hideLoading();
                NormalUpgradeDialog.showDialog();
            } else {
                // Set before the download starts, so it is already true when the completed
                // download opens the dialog.
                isDownloadFirstInDialog = true;
                startDownloadApp(versionEntity);
                // Loading is hidden once the download has been started, not when it finishes.
                hideLoading();
            }
        }
    }

    @Override
    public void onFailure(String status, String message, Throwable throwable) {
        // Posted to the UI thread because handleVersionFailure hides the dialog and shows toasts.
        ThreadHelper.runOnUiThread(() -> onVersionCheckFailure(status, message, throwable));
    }

    private void onVersionCheckFailure(String status, String message, Throwable throwable) {
        handleVersionFailure(status, message, throwable);
    }

    /**
     * The callback is notified regardless of isShowLoading; the hide and the toast happen only
     * when it is true, with fixed text when message is null or empty.
     */
    @Override
    public void handleVersionFailure(String status, String message, Throwable throwable) {
        if (callback != null) {
            callback.onResult(null, status, message);
        }
        if (isShowLoading) {
            hideLoading();
            if (TextUtils.isEmpty(message)) {
                showToast("应用版本检查失败");
            } else {
                showToast(message);
            }
        }
    }

    @Override
    public void startDownloadApp(AppUpdateVersionEntity updateVersionInfo) {
        // State is staged in the manager as well as held here; checkDownloadState sees the
        // download as running once onProgress stages DOWNLOADING.
        downloadState = DOWNLOAD_IDLE;
        // Stages with the versionEntity field; onCompleted sets that field to the same object it
        // passes here.
        AppUpgradeManager.getInstance().stagingDownloadState(downloadState, versionEntity);
        // Each callback stages its new state in the manager, so checkDownloadState in later
        // startUpgrade calls reflects it.
        AppUpgradeManager.getInstance().downloadApp(updateVersionInfo, new IAppDownloadCallback() {
            @Override
            public void onProgress(long contentLength, int progress) {
                // Neither length nor progress is shown here; only the state moves to DOWNLOADING.
                downloadState = DOWNLOADING;
                AppUpgradeManager.getInstance().stagingDownloadState(DOWNLOADING, versionEntity);
            }

            @Override
            public void onCompleted(AppReliedEntity reliedEntity) {
                // Stored before the dialog opens, so the dialog path can read it through
                // getAppReliedEntity.
                AppUpgrader.this.reliedEntity = reliedEntity;
                downloadState = DOWNLOADED;
                AppUpgradeManager.getInstance().stagingDownloadState(downloadState, versionEntity);
                NormalUpgradeDialog.showDialog();
            }

            @Override
            public void onFailure(String status, String message, Throwable throwable) {
                // DOWNLOAD_FAIL is staged before the toast is posted, so a new start is not blocked
                // as still downloading.
                downloadState = DOWNLOAD_FAIL;
                AppUpgradeManager.getInstance().stagingDownloadState(downloadState, versionEntity);
                ThreadHelper.runOnUiThread(() -> reportDownloadFailure(status, message, throwable));
            }

            private void reportDownloadFailure(String status, String message, Throwable throwable) {
                handleDownloadFailure(status, message, throwable);
            }
        });
    }

    /**
     * Only toasts, and only when isShowLoading; no callback hears of download failures.
     */
    @Override
    public void handleDownloadFailure(String status, String message, Throwable throwable) {
        if (isShowLoading) {
            if (TextUtils.isEmpty(message)) {
                showToast("下载出现异常");
            } else {
                showToast(message);
            }
        }
    }

    @Override
    public void startInstallApp(AppReliedEntity reliedEntity) {
        // The start hides loading and a failure toasts, both on the UI thread; completion does
        // nothing.
        AppUpgradeManager.getInstance().installApp(reliedEntity, new IAppInstallCallback() {
            @Override
            public void onStarted() {
                ThreadHelper.runOnUiThread(() -> reportStarted());
            }

            @Override
            public void onFailure(String status, String message, Throwable throwable) {
                ThreadHelper.runOnUiThread(() -> reportInstallFailure(status, message, throwable));
            }

            private void reportInstallFailure(String status, String message, Throwable throwable) {
                handleInstallFailure(status, message, throwable);
            }

            @Override
            public void onCompleted(AppReliedEntity reliedEntity) {
            }

            private void reportStarted() {
                handleInstallStarted();
            }
        });
    }

    /**
     * Toasts only when isShowLoading, with fixed text for a null or empty message.
     */
    @Override
    public void handleInstallFailure(String status, String message, Throwable throwable) {
        if (isShowLoading) {
            if (TextUtils.isEmpty(message)) {
                showToast("应用安装出现异常");
            } else {
                showToast(message);
            }
        }
    }

    @Override
    public void handleInstallStarted() {
        // Loading stays up until the installer reports that it has started.
        hideLoading();
    }

    @Override
    public AppReliedEntity getAppReliedEntity() {
        return reliedEntity;
    }

    @Override
    public AppUpdateVersionEntity getAppVersionEntity() {
        return versionEntity;
    }

    /**
     * 显示提示toast
     */
    private void showDownloadingToast() {
        showToast("应用下载中...");
    }

    /**
     * 展示loading
     */
    public void showLoading(){
        // Prefers the top tracked activity when it is a FragmentActivity, else the one from
        // setActivity.
        Activity trackedTop = ActivityHelper.getInstance().peek();
        final Activity topActivity = trackedTop instanceof FragmentActivity ? trackedTop : activity;
        Logger.info(TAG, "showLoading: " + (loadDialog != null) +", activity: " + topActivity);
        // Nothing shows if loadDialog is null or no host activity is available.
        if(loadDialog != null && topActivity != null) {
            // Posted to the UI thread, so it works when showLoading is called from another thread.
            ThreadHelper.runOnUiThread(() -> showLoadDialog(topActivity));
        }
    }
    /**
     * 隐藏loading
     */
    public void hideLoading(){
        // Called on several paths, so a hide may follow an earlier one.
        if(loadDialog != null) {
            ThreadHelper.runOnUiThread(this::hideLoadDialog);
        }
    }

    private void showLoadDialog(Activity activity) {
        loadDialog.showLoading(activity);
    }

    private void hideLoadDialog() {
        loadDialog.hideLoading();
    }


    @Override
    public void onRelease() {
        // Only hides loading; stored entities and staged state remain.
        hideLoading();
    }

    public void setOnCheckCallback(VersionCheckCallback callback) {
        this.callback = callback;
    }

    /**
     * On an update: latest is set, status and errorMessage are null. On failure, or when already
     * up to date: latest is null, status holds the status code and errorMessage the message.
     */
    public interface VersionCheckCallback{
        void onResult(AppUpdateVersionEntity latest, String status, String errorMessage);
    }
}
