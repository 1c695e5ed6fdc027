/*
 * Forms the base for upgrade components bound to a FragmentActivity; subclasses supply only the
 * version-check request through startUpgrade. Any update found is downloaded at once while a
 * ProgressBarDialog shows monotonic progress, and a completed download goes straight to
 * installation. The dialog's single button is driven by the static downloadState. While
 * downloading it sends the download to the background, after completion it installs, after failure
 * it retries, and in other states it is hidden. Each state change is also staged in
 * AppUpgradeManager.
 */
package com.ralrolia.pos.appstore.android.sdk.component;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.ralrolia.pos.appstore.android.sdk.AppUpgradeManager;
import com.ralrolia.pos.appstore.android.sdk.R;
import com.ralrolia.pos.appstore.android.sdk.able.IIntegrateComponent;
import com.ralrolia.pos.appstore.android.sdk.callback.IAppDownloadCallback;
import com.ralrolia.pos.appstore.android.sdk.callback.IAppInstallCallback;
import com.ralrolia.pos.appstore.android.sdk.callback.ICommonCallback;
import com.ralrolia.pos.appstore.android.sdk.config.StatusCode;
import com.ralrolia.pos.appstore.android.sdk.dialog.ProgressBarDialog;
import com.ralrolia.pos.appstore.android.sdk.entity.AppReliedEntity;
import com.ralrolia.pos.appstore.android.sdk.entity.AppUpdateVersionEntity;
import com.ralrolia.pos.appstore.android.sdk.help.ThreadHelper;

/**
 * 实现了 {@link IIntegrateComponent}，是抽象类，不具备直接被实例化的特性
 * */
public abstract class BaseIntegrateComponent implements IIntegrateComponent, ICommonCallback<AppUpdateVersionEntity> {

    /**
     * Set by onCompleted; also read to hide the button on forced upgrades and to restart a retry.
     */
    public AppUpdateVersionEntity versionEntity;
    /**
     * Set when a download completes; used by the install button to reinstall.
     */
    public AppReliedEntity reliedEntity;
    /**
     * Hosts the progress dialog and is returned by getContext.
     */
    public final FragmentActivity context;
    /**
     * Created by the first showProgressDialog and reused afterwards.
     */
    public ProgressBarDialog progressDialog;

    // 已显示的最大进度，进度只增不减
    public int lastProgress = 0;

    // 下载状态：0 开始，1 下载中，2 已完成，3 失败
    public static int downloadState;

    public BaseIntegrateComponent(FragmentActivity context) {
        this.context = context;
    }

    @Override
    public Context getContext() {
        return this.context;
    }

    @Override
    public boolean postActivityResult(int requestCode, int resultCode, Intent data) {
        // The result of handleActivityResult is passed on unchanged.
        return handleActivityResult(requestCode, resultCode, data);
    }

    /**
     * 已是最新版本时调用，按版本检查失败处理
     */
    private void handleLatestVersion() {
        StatusCode statusCode = StatusCode.UPDATE_APP_LATEST_VERSION;
        // Being up to date goes through handleVersionFailure, which in this class shows the same
        // toast for every failure.
        handleVersionFailure(statusCode.getCode(), statusCode.getMessage(), new Throwable(statusCode.toString()));
    }

    @Override
    public void onCompleted(AppUpdateVersionEntity versionEntity) {
        // Unlike AppUpgrader, there is no choice by network: any available update is downloaded at
        // once.
        this.versionEntity = versionEntity;
        if (!versionEntity.isHaveUpdate()) {
            ThreadHelper.runOnUiThread(this::handleLatestVersion);
        } else {
            // Posted so the dialog is built on the UI thread; the download starts right after
            // without waiting for it.
            ThreadHelper.runOnUiThread(this::showInitialProgress);
            startDownloadApp(versionEntity);
        }
    }

    /**
     * 展示初始进度
     */
    private void showInitialProgress() {
        // Reset so the initial value is accepted; for example, a previous run that ended at 100
        // would otherwise block setProgress(1).
        lastProgress = 0;
        // Starts at 1 rather than 0 because only a value greater than lastProgress, here 0, is
        // applied.
        showProgressDialog(1);
    }

    @Override
    public void onFailure(String status, String message, Throwable throwable) {
        ThreadHelper.runOnUiThread(() -> onVersionCheckFailure(status, message, throwable));
    }

    private void onVersionCheckFailure(String status, String message, Throwable throwable) {
        handleVersionFailure(status, message, throwable);
    }

    @Override
    public void handleVersionFailure(String status, String message, Throwable throwable) {
        // Status and message are not used here; subclasses such as CompatComponent override this.
        showToast("已经是最新版本啦");
    }

    @Override
    public void startDownloadApp(AppUpdateVersionEntity updateVersionInfo) {
        // Stages with the versionEntity field; onCompleted sets it to the same object passed here.
        downloadState = DOWNLOAD_IDLE;
        AppUpgradeManager.getInstance().stagingDownloadState(downloadState, versionEntity);
        AppUpgradeManager.getInstance().downloadApp(updateVersionInfo, new IAppDownloadCallback() {
            @Override
            public void onProgress(long contentLength, int progress) {
                downloadState = DOWNLOADING;
                AppUpgradeManager.getInstance().stagingDownloadState(DOWNLOADING, versionEntity);
                // Values not above lastProgress are dropped by showProgressDialog, so the bar
                // never moves back.
                ThreadHelper.runOnUiThread(() -> showProgressDialog(progress));
            }

            @Override
            public void onCompleted(AppReliedEntity reliedEntity) {
                // DOWNLOADED is staged before the UI work is posted, so the dialog button can show
                // "install".
                downloadState = DOWNLOADED;
                AppUpgradeManager.getInstance().stagingDownloadState(downloadState, versionEntity);
                ThreadHelper.runOnUiThread(() -> completeDownload(reliedEntity));
            }

            private void completeDownload(AppReliedEntity reliedEntity) {
                cancelProgressDialog();
                // With DOWNLOADED this sets the button to install, so reopening the dialog can
                // restart installation.
                toggleDownloadOpt();
                checkInstallPermission(reliedEntity);
            }

            @Override
            public void onFailure(String status, String message, Throwable throwable) {
                downloadState = DOWNLOAD_FAIL;
                AppUpgradeManager.getInstance().stagingDownloadState(downloadState, versionEntity);
                ThreadHelper.runOnUiThread(() -> reportDownloadFailure(status, message, throwable));
            }

            private void reportDownloadFailure(String status, String message, Throwable throwable) {
                // With DOWNLOAD_FAIL this turns the button into retry.
                toggleDownloadOpt();
                handleDownloadFailure(status, message, throwable);
            }
        });
    }

    /**
     * Records the entity and hands it to startInstallApp.
     */
    public void checkInstallPermission(AppReliedEntity reliedEntity) {
        // Kept so the install button (DOWNLOADED) can start installation again later.
        this.reliedEntity = reliedEntity;
        startInstallApp(reliedEntity);
    }

    /**
     * Always toasts, unlike AppUpgrader; a null or empty message falls back to fixed text.
     */
    @Override
    public void handleDownloadFailure(String status, String message, Throwable throwable) {
        if (TextUtils.isEmpty(message)) {
            showToast("下载出现异常");
        } else {
            showToast(message);
        }
    }

    @Override
    public void startInstallApp(AppReliedEntity reliedEntity) {
        // Reset so a later download's progress is applied from zero again.
        lastProgress = 0;
        // Only the start and failure are acted on, each on the UI thread; completion does nothing.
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

    @Override
    public void handleInstallFailure(String status, String message, Throwable throwable) {
        if (TextUtils.isEmpty(message)) {
            showToast("应用安装出现异常");
        } else {
            showToast(message);
        }
    }

    @Override
    public void handleInstallStarted() {
    }

    /**
     * 显示提示进度条
     */
    public void showProgressDialog(int progress) {
        // The first call builds and configures the dialog; later calls only update the progress
        // and show it again.
        if (progressDialog == null) {
            progressDialog = new ProgressBarDialog(context);
            progressDialog.setMax(100);
            progressDialog.cancelable(false);
            progressDialog.canceledOnTouchOutside(false);
            progressDialog.title("安装包下载中");
            // On a forced upgrade, the button is hidden and a tip is shown instead, so the
            // download cannot be sent to the background.
            if(versionEntity != null && versionEntity.isForceUpgrade()) {
                progressDialog.downloadOptVisible(View.GONE);
                progressDialog.tipsVisible(View.VISIBLE);
            }else {
                progressDialog.downloadOptVisible(View.VISIBLE);
                progressDialog.tipsVisible(View.GONE);
            }
            // Every button state goes through onDownloadOptClick, which acts on downloadState.
            progressDialog.downloadOptClick(this::onDownloadOptClick);
        }
        // Example: with lastProgress 40, progress 35 is ignored, while progress 55 sets the bar
        // and lastProgress to 55.
        if (lastProgress < progress) {
            progressDialog.setProgress(progress);
            lastProgress = progress;
        }
        // Shows the dialog if it is not up, including one dismissed earlier.
        if (!progressDialog.isShowing()) {
            progressDialog.show();
        }
    }

    /**
     * 下载操作按钮点击事件
     */
    private void onDownloadOptClick(View view) {
        // Retry resets progress and state to DOWNLOAD_IDLE and stages it. The button is hidden
        // (DOWNLOAD_IDLE) before the download restarts.
        if(downloadState == DOWNLOAD_FAIL){
            // A retry needs the stored result; without it the click does nothing.
            if(versionEntity != null){
                lastProgress = 0;
                downloadState = DOWNLOAD_IDLE;
                AppUpgradeManager.getInstance().stagingDownloadState(downloadState, versionEntity);
                toggleDownloadOpt();
                startDownloadApp(versionEntity);
            }
        }else if(downloadState == DOWNLOADING){
            // During a download the click only closes the dialog; the download is not cancelled
            // here.
            cancelProgressDialog();
        }else if(downloadState == DOWNLOADED){
            // Install closes the dialog, updates the button and reinstalls the stored package if
            // one exists.
            cancelProgressDialog();
            toggleDownloadOpt();
            if(reliedEntity != null) {
                startInstallApp(reliedEntity);
            }
        }
    }

    /**
     * Button by state: DOWNLOADING is background download (hidden on a forced upgrade), DOWNLOADED
     * is install, DOWNLOAD_FAIL is retry, anything else is hidden. Does nothing before the dialog
     * exists.
     */
    public void toggleDownloadOpt(){
        if(progressDialog == null){
            return;
        }
        if(downloadState == DOWNLOADING){
            if(versionEntity != null && versionEntity.isForceUpgrade()) {
                progressDialog.downloadOptVisible(View.GONE);
            }else {
                progressDialog.downloadOpt(R.string.app_store_sdk_bg_download);
                progressDialog.downloadOptVisible(View.VISIBLE);
            }
        }else if(downloadState == DOWNLOADED){
            progressDialog.downloadOpt(R.string.app_store_sdk_install);
            progressDialog.downloadOptVisible(View.VISIBLE);
        }else if(downloadState == DOWNLOAD_FAIL){
            progressDialog.downloadOpt(R.string.retry_text);
            progressDialog.downloadOptVisible(View.VISIBLE);
        }else {
            progressDialog.downloadOptVisible(View.GONE);
        }
    }

    /**
     * 取消提示进度条
     */
    public void cancelProgressDialog() {
        // Dismisses but keeps the instance, so showProgressDialog can reuse it.
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    @Override
    public AppReliedEntity getAppReliedEntity() {
        return reliedEntity;
    }

    @Override
    public AppUpdateVersionEntity getAppVersionEntity() {
        return versionEntity;
    }

    @Override
    public void onRelease() {
        // Resets progress and closes the dialog; downloadState and the stored entities are kept.
        lastProgress = 0;
        ProgressBarDialog.close(progressDialog);
    }
}
