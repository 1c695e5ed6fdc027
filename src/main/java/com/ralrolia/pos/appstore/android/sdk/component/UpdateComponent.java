/*
 * Drives an app self-upgrade from the host screen: a startUpgrade overload asks AppUpgradeManager
 * for version data with this component as callback, and onCompleted decides what happens next.
 * With no update it reports the latest-version status; with a forced update or no WiFi it shows a
 * prompt dialog; otherwise it downloads silently first and shows the prompt only when the install
 * step is reached. The isDownloadFirstInDialog flag carries that silent mode across the download,
 * progress and install callbacks, and each startUpgrade call resets it unless a download is
 * already running.
 */
package com.ralrolia.pos.appstore.android.sdk.component;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;

import com.ralrolia.pos.appstore.android.sdk.AppUpgradeManager;
import com.ralrolia.pos.appstore.android.sdk.config.StatusCode;
import com.ralrolia.pos.appstore.android.sdk.dialog.UpgradePromptDialog;
import com.ralrolia.pos.appstore.android.sdk.entity.AppReliedEntity;
import com.ralrolia.pos.appstore.android.sdk.entity.AppUpdateVersionEntity;
import com.ralrolia.pos.appstore.android.sdk.entity.StagingDownloadingEntity;
import com.ralrolia.pos.appstore.android.sdk.entity.req.QueryVersionForAppRequest;
import com.ralrolia.pos.appstore.android.sdk.help.ActivityHelper;
import com.ralrolia.pos.appstore.android.sdk.help.SystemHelper;
import com.ralrolia.pos.appstore.android.sdk.help.ThreadHelper;
import com.ralrolia.pos.appstore.android.sdk.logger.Logger;

public class UpdateComponent extends BaseIntegrateComponent {

    public static final String TAG = "UpdateComponent";
    /**
     * True only during a silent download started by onCompleted; while set, it hides the progress
     * dialog and turns the install step into a prompt.
     */
    public boolean isDownloadFirstInDialog = false;

    public UpdateComponent(FragmentActivity context) {
        super(context);
    }

    private void handleLatestVersion() {
        showToast("应用中下载...");
    }

    /**
     * Despite its name, reports UPDATE_APP_LATEST_VERSION through handleVersionFailure; it runs
     * when the query finds no update.
     */
    private void showInitialProgress() {
        StatusCode latestVersion = StatusCode.UPDATE_APP_LATEST_VERSION;
        handleVersionFailure(latestVersion.getCode(), latestVersion.getMessage(), new Throwable(latestVersion.toString()));
    }

    /**
     * Prefers the top tracked activity if it is a FragmentActivity, so the delayed dialog lands on
     * the screen in front; otherwise uses the component's context.
     */
    private void showUpgradeDialogOnActivity() {
        FragmentActivity activity = null;
        Activity activityOfTop = ActivityHelper.getInstance().peek();
        if (activityOfTop != null && activityOfTop instanceof FragmentActivity) {
            activity = (FragmentActivity) activityOfTop;
        }
        activity = activity != null ? activity : context;
        Logger.info("------>", "showUpgradeMessageDialog, activity: " + activity);
        UpgradePromptDialog.show(activity, isDownloadFirstInDialog, versionEntity, this);
    }

    private void showInitialProgress2() {
        lastProgress = 0;
        showProgressDialog(1);
    }

    /**
     * Returns true after posting a toast when a download is already running, so callers stop;
     * otherwise it clears leftover progress and silent mode for a fresh check.
     */
    private boolean initOrCheckDownloadState() {
        if (isDownloading()) {
            ThreadHelper.runOnUiThread(this::handleLatestVersion);
            return true;
        }
        lastProgress = 0;
        isDownloadFirstInDialog = false;
        return false;
    }

    @Override
    public void checkInstallPermission(AppReliedEntity entity) {
        reliedEntity = entity;
        // In silent mode the install waits for the user: the prompt for the stored versionEntity
        // is shown instead.
        if (isDownloadFirstInDialog) {
            showUpgradeMessageDialog(versionEntity);
        } else {
            startInstallApp(entity);
        }
    }

    public boolean isDownloading() {
        StagingDownloadingEntity downloading = AppUpgradeManager.getInstance().getDownloadingEntity();
        return downloading != null && downloading.isDownloading();
    }

    @Override
    public void onRelease() {
        super.onRelease();
        UpgradePromptDialog.dismiss(context);
    }

    @Override
    public void showProgressDialog(int progress) {
        if (!isDownloadFirstInDialog) {
            super.showProgressDialog(progress);
        }
    }

    public void showUpgradeMessageDialog(AppUpdateVersionEntity entity) {
        this.versionEntity = entity;
        // Waits 1000 ms on the UI thread before showing the dialog.
        ThreadHelper.delayedRunOnUiThread(1000L, this::showUpgradeDialogOnActivity);
    }

    @Override
    public void startDownloadApp(AppUpdateVersionEntity appUpdateVersionEntity) {
        if (!isDownloadFirstInDialog) {
            ThreadHelper.runOnUiThread(this::showInitialProgress2);
        }
        super.startDownloadApp(appUpdateVersionEntity);
    }

    @Override
    public void startUpgrade() {
        if (initOrCheckDownloadState()) {
            return;
        }
        AppUpgradeManager.getInstance().updateApp(this);
    }

    private void promptUpgrade(AppUpdateVersionEntity versionEntity) {
        showUpgradeMessageDialog(versionEntity);
    }

    @Override
    public void onCompleted(AppUpdateVersionEntity entity) {
        this.versionEntity = entity;
        // Example: with forceUpgrade false on WiFi the app downloads silently; with forceUpgrade
        // true, or off WiFi, the prompt comes first.
        if (!entity.isHaveUpdate()) {
            ThreadHelper.runOnUiThread(this::showInitialProgress);
            return;
        }
        boolean forceUpgrade = entity.isForceUpgrade();
        boolean connectedWiFi = SystemHelper.isConnectedWiFiSafe(context);
        Logger.info(TAG, "checkVersionCompleted, forceUpgrade: " + forceUpgrade + ", connectedWiFi: " + connectedWiFi);
        if (forceUpgrade || !connectedWiFi) {
            ThreadHelper.runOnUiThread(() -> {
                promptUpgrade(entity);
            });
        } else {
            // Set before startDownloadApp so that its override and showProgressDialog skip the
            // progress UI.
            isDownloadFirstInDialog = true;
            startDownloadApp(entity);
        }
    }

    @Override
    public void startUpgrade(int param) {
        if (initOrCheckDownloadState()) {
            return;
        }
        AppUpgradeManager.getInstance().compatVersion(param, this);
    }

    @Override
    public void startUpgrade(QueryVersionForAppRequest request) {
        if (initOrCheckDownloadState()) {
            return;
        }
        AppUpgradeManager.getInstance().updateApp(request,this);
    }

}
