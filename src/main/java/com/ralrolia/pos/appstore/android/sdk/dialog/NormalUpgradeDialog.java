/*
 * Shows an app-upgrade prompt as a FragmentActivity and then drives download and install through
 * AppUpgradeManager. showDialog starts the activity. onCreate and onNewIntent read the current
 * AppUpdateVersionEntity from AppUpgrader and render prompt mode: a single button for forced
 * upgrades, a left/right pair otherwise. Choosing to upgrade either installs a package that is
 * already downloaded, or switches to progress-bar mode and starts a download with this activity as
 * the IAppDownloadCallback. The static downloadState (0 on start, 1 on progress, 2 on completion,
 * 3 on failure) decides what the download button says and does, while the public methods marked
 * override are hooks whose defaults toast, finish or install.
 */
package com.ralrolia.pos.appstore.android.sdk.dialog;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.view.Gravity;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.ralrolia.pos.appstore.android.sdk.AppUpgradeManager;
import com.ralrolia.pos.appstore.android.sdk.R;
import com.ralrolia.pos.appstore.android.sdk.callback.IAppDownloadCallback;
import com.ralrolia.pos.appstore.android.sdk.callback.IAppInstallCallback;
import com.ralrolia.pos.appstore.android.sdk.component.AppUpgrader;
import com.ralrolia.pos.appstore.android.sdk.entity.AppReliedEntity;
import com.ralrolia.pos.appstore.android.sdk.entity.AppUpdateVersionEntity;
import com.ralrolia.pos.appstore.android.sdk.help.ThreadHelper;

/**
 * 提示是否升级应用对话框
 *
 */
public class NormalUpgradeDialog extends FragmentActivity implements View.OnClickListener, IAppDownloadCallback {

    public TextView titleView;
    public TextView messageView;
    public View divider;
    public View horizontalDivider;
    public View coupleOptionLayout;//两个互斥按钮的布局，左和右
    public TextView singleButton;
    public ProgressBar progressBar;
    public TextView leftButton;
    public TextView rightButton;
    public TextView downloadOptButton;//下载不同状态：下载、重试、安装
    /**
     * Task id from the latest onProgress call, reused when completion forces the bar to 100.
     */
    public long lastTaskId = -1;
    /**
     * Highest progress shown so far; handleDownloadProgress only moves the bar forward past it.
     */
    public int lastProgress = 0;
    public AppUpdateVersionEntity versionEntity;
    /**
     * Package handed over by download completion, kept so the install button can install it later.
     */
    public AppReliedEntity reliedEntity;
    /**
     * Static, so the value is shared by every instance of this activity rather than reset per
     * window.
     */
    public static int downloadState;

    public static void showDialog() {
        showDialog(null);
    }

    public static void showDialog(Context context) {
        // With no Context the manager's Context is used, and if that is also null nothing happens.
        // FLAG_ACTIVITY_NEW_TASK lets startActivity work from a non-Activity Context, and the
        // launch is posted to the UI thread through ThreadHelper.
        if (context == null) {
            context = AppUpgradeManager.getInstance().getContext();
        }
        if (context != null) {
            Context finalContext = context;
            ThreadHelper.runOnUiThread(() -> {
                Intent intent = new Intent(finalContext, NormalUpgradeDialog.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                finalContext.startActivity(intent);
            });
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        versionEntity = AppUpgrader.instance().getAppVersionEntity();
        // Without a version entity or a non-empty APK URL there is nothing to upgrade, so the
        // activity finishes and returns before any view is looked up.
        if (versionEntity == null || TextUtils.isEmpty(versionEntity.getApkUrl())) {
            finish();
            return;
        }
        setContentView(R.layout.dialog_upgrade);
        titleView = findViewById(R.id.titleView);
        messageView = findViewById(R.id.messageView);
        coupleOptionLayout = findViewById(R.id.coupleOptionLayout);
        messageView.setMovementMethod(ScrollingMovementMethod.getInstance());
        divider = findViewById(R.id.divider);
        horizontalDivider = findViewById(R.id.horizontalDivider);
        leftButton = findViewById(R.id.leftButton);
        leftButton.setOnClickListener(this);
        rightButton = findViewById(R.id.rightButton);
        rightButton.setOnClickListener(this);
        singleButton = findViewById(R.id.singleButton);
        singleButton.setOnClickListener(this);
        progressBar = findViewById(R.id.progressBar);
        downloadOptButton = findViewById(R.id.downloadOptButton);
        downloadOptButton.setOnClickListener(this);
        // Outside taps do not close the window; together with the empty onBackPressed, only the
        // buttons end the dialog.
        setFinishOnTouchOutside(false);
        togglePromptDialogMode();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Resets the per-instance progress fields; the static downloadState is left unchanged.
        lastProgress = 0;
        lastTaskId = 0;
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A later launch delivered to this running instance refreshes the version entity and
        // redraws prompt mode.
        versionEntity = AppUpgrader.instance().getAppVersionEntity();
        if (versionEntity == null || TextUtils.isEmpty(versionEntity.getApkUrl())) {
            finish();
        }
        togglePromptDialogMode();
    }

    /**
     * 忽略返回键
     */
    @Override
    public void onBackPressed() {

    }

    /**
     * 切换为升级提示模式
     */
    public void togglePromptDialogMode() {
        // Restores the initial prompt layout: hides the progress bar and download button, shows
        // the message left-aligned with a fallback empty text, and picks the buttons by the force
        // flag.
        if (versionEntity == null) {
            return;
        }
        String title = versionEntity.getUpdateTitle();
        titleView.setText(TextUtils.isEmpty(title) ? "升级提示" : title);
        String content = versionEntity.getAppUpdateContent();
        messageView.setText(TextUtils.isEmpty(content) ? "" : content);
        progressBar.setVisibility(View.GONE);
        downloadOptButton.setVisibility(View.GONE);
        messageView.setVisibility(View.VISIBLE);
        messageView.setGravity(Gravity.LEFT);
        // A forced upgrade offers only the single button, which also calls clickUpgradeNow, so
        // there is no way to postpone.
        if (versionEntity.isForceUpgrade()) {
            coupleOptionLayout.setVisibility(View.GONE);
            horizontalDivider.setVisibility(View.VISIBLE);
            singleButton.setVisibility(View.VISIBLE);
        } else {
            singleButton.setVisibility(View.GONE);
            coupleOptionLayout.setVisibility(View.VISIBLE);
            horizontalDivider.setVisibility(View.VISIBLE);
            // The right button's label changes when AppUpgrader reports that the package is
            // downloaded before the dialog; the literals are shown as given.
            if (AppUpgrader.instance().isDownloadFirstInDialog()) {
                rightButton.setText("安装升级");
            } else{
                rightButton.setText("立即升级");
            }
        }
    }

    /**
     * 切换为下载进度条模式
     */
    public void toggleDownloadProgressBarMode() {
        // Lays out the download screen from downloadState. Forced upgrade: state 2 hides the
        // message and shows an install button; state 3 shows the downloading tip plus a retry
        // button; states 0 and 1 show only the tip and no button, so the user must wait.
        // Non-forced: the message is hidden and the button always shows, reading background
        // download for states 0 and 1, retry for 3 and install for 2.
        singleButton.setVisibility(View.GONE);
        if (versionEntity.isForceUpgrade()) {
            if (downloadState != 2) {
                messageView.setVisibility(View.VISIBLE);
                messageView.setGravity(Gravity.CENTER);
                messageView.setText(R.string.app_store_sdk_bg_downloading_tips);
            } else {
                messageView.setVisibility(View.GONE);
            }
            if (downloadState == 3) {
                downloadOptButton.setVisibility(View.VISIBLE);
                horizontalDivider.setVisibility(View.VISIBLE);
                downloadOptButton.setText(R.string.retry_text);
            } else if (downloadState == 2) {
                downloadOptButton.setVisibility(View.VISIBLE);
                horizontalDivider.setVisibility(View.VISIBLE);
                downloadOptButton.setText(R.string.app_store_sdk_install);
            } else {
                downloadOptButton.setVisibility(View.GONE);
                horizontalDivider.setVisibility(View.GONE);
            }
        } else {
            messageView.setVisibility(View.GONE);
            downloadOptButton.setVisibility(View.VISIBLE);
            horizontalDivider.setVisibility(View.VISIBLE);
            if (downloadState == 1 || downloadState == 0) {
                downloadOptButton.setText(R.string.app_store_sdk_bg_download);
            } else if (downloadState == 3) {
                downloadOptButton.setText(R.string.retry_text);
            } else if (downloadState == 2) {
                downloadOptButton.setText(R.string.app_store_sdk_install);
            } else {
                downloadOptButton.setText(R.string.app_store_sdk_bg_download);
            }
        }
        // Whatever the state, both prompt-mode button areas are hidden and the bar is shown on a 0
        // to 100 scale.
        coupleOptionLayout.setVisibility(View.GONE);
        singleButton.setVisibility(View.GONE);
        progressBar.setVisibility(View.VISIBLE);
        progressBar.setMax(100);
        titleView.setText(R.string.app_store_sdk_download_title);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.leftButton) {
            clickNextRemind();
        } else if (v.getId() == R.id.rightButton) {
            clickUpgradeNow();
        } else if (v.getId() == R.id.singleButton) {
            clickUpgradeNow();
        } else if (v.getId() == R.id.downloadOptButton) {
            // State 3 resets to 0 and restarts the download. State 2 installs the saved package if
            // one exists and closes unless the upgrade is forced. Any other state just finishes
            // the activity.
            if (downloadState == 3) {
                downloadState = 0;
                toggleDownloadProgressBarMode();
                startDownloadApp();
            } else if (downloadState == 2) {
                if (reliedEntity != null) {
                    toggleDownloadProgressBarMode();
                    startInstallApp(reliedEntity);
                    if (versionEntity == null || !versionEntity.isForceUpgrade()) {
                        finish();
                    }
                }
            } else {
                finish();
            }
        }
    }

    /**
     * override
     */
    public void clickNextRemind() {
        finish();
    }

    /**
     * override
     */
    public void clickUpgradeNow() {
        // If the package is downloaded before the dialog and AppUpgrader already holds it,
        // installation starts at once and non-forced upgrades close. Otherwise progress is reset,
        // the layout switches to progress mode and a download begins.
        AppReliedEntity entity = AppUpgrader.instance().getAppReliedEntity();
        if (AppUpgrader.instance().isDownloadFirstInDialog() && entity!=null) {
            startInstallApp(entity);
            if (versionEntity == null || !versionEntity.isForceUpgrade()) {
                finish();
            }
        }else {
            lastProgress = 0;
            downloadState = 0;
            toggleDownloadProgressBarMode();
            startDownloadApp();
        }
    }

    /**
     * override
     */
    public void startDownloadApp() {
        // After zeroing lastProgress the bar is set to 1, so it moves before the first callback
        // arrives; this activity is passed as the download callback.
        lastProgress = 0;
        downloadState = 0;
        handleDownloadProgress(lastTaskId, 1);
        AppUpgradeManager.getInstance().downloadApp(versionEntity, this);
    }

    /**
     * override
     */
    public void startInstallApp(AppReliedEntity appReliedEntity) {
        // Each install callback is posted to the UI thread through ThreadHelper and then handed to
        // the matching public handle method, so those handlers can be overridden without thread
        // handling.
        AppUpgradeManager.getInstance().installApp(appReliedEntity, new IAppInstallCallback() {

            @Override
            public void onStarted() {
                ThreadHelper.runOnUiThread(()->notifyInstallStarted());
            }

            private void notifyInstallStarted() {
                handleInstallStarted();
            }

            @Override
            public void onFailure(String errorCode, String errorMessage, Throwable throwable) {
                 ThreadHelper.runOnUiThread(()-> notifyInstallFailure(errorCode,errorMessage,throwable));
            }

            private void notifyInstallFailure(String errorCode, String errorMessage, Throwable throwable) {
                handleInstallFailure(errorCode,errorMessage,throwable);
            }

            @Override
            public void onCompleted(AppReliedEntity appReliedEntity) {
                ThreadHelper.runOnUiThread(()-> notifyInstallCompleted(appReliedEntity));
            }

            private void notifyInstallCompleted(AppReliedEntity appReliedEntity) {
                handleInstallCompleted(appReliedEntity);
            }
        });
    }

    /**
     * override
     */
    public  void handleInstallStarted(){
        // Hiding AppUpgrader's loading indicator is the only default action when installation
        // starts.
        AppUpgrader.instance().hideLoading();
    }

    /**
     * override
     */
    public void handleInstallCompleted(AppReliedEntity appReliedEntity) {
    }

    /**
     * override
     */
    public void handleInstallFailure(String errorCode, String errorMessage, Throwable throwable) {
        if (TextUtils.isEmpty(errorMessage)) {
            showToast("应用安装出现异常");
        } else {
            showToast(errorMessage);
        }
    }

    /**
     * override
     */
    public void handleDownloadProgress(long taskId, int progress) {
        // Ignores progress that is not higher than lastProgress: with lastProgress at 40, a report
        // of 30 or 40 changes nothing, while 55 moves the bar. Nothing happens while progressBar
        // has not yet been found.
        if (progressBar != null) {
            if (lastProgress < progress) {
                progressBar.setProgress(progress);
                lastProgress = progress;
            }
        }
    }

    @Override
    public void onProgress(long taskId, int progress) {
        // Records the task id and marks the state as downloading (1) before updating the bar.
        lastTaskId = taskId;
        downloadState = 1;
        handleDownloadProgress(taskId,progress);
    }

    @Override
    public void onCompleted(AppReliedEntity appReliedEntity) {
        reliedEntity = appReliedEntity;
        // The bar is forced to 100 and the install layout is shown at once.
        // handleDownloadCompleted starts installing only 500 ms later, so the full bar is visible
        // first.
        downloadState = 2;
        ThreadHelper.runOnUiThread(() -> completeDownloadProgress());
        ThreadHelper.delayedRunOnUiThread(500L, () -> onDownloadCompleted(appReliedEntity));
    }

    /**
     * override
     */
    public void handleDownloadCompleted(AppReliedEntity appReliedEntity) {
        // By default, completion installs and finishes non-forced upgrades; forced ones keep the
        // window open with its install button.
        startInstallApp(appReliedEntity);
        if (versionEntity == null || !versionEntity.isForceUpgrade()) {
            finish();
        }
    }

    /**
     * override
     */
    public void handleDownloadFailure(String errorCode, String errorMessage, Throwable throwable) {
        if (TextUtils.isEmpty(errorMessage)) {
            showToast("下载出现异常");
        } else {
            showToast(errorMessage);
        }
    }

    @Override
    public void onFailure(String errorCode, String errorMessage, Throwable throwable) {
        // State 3 is set before posting, so the redraw on the UI thread shows the retry button.
        downloadState = 3;
        ThreadHelper.runOnUiThread(() -> onDownloadFailure(errorCode, errorMessage, throwable));
    }

    private void onDownloadFailure(String errorCode, String errorMessage, Throwable throwable) {
        toggleDownloadProgressBarMode();
        handleDownloadFailure(errorCode,errorMessage,throwable);
    }

    /**
     * 强制窗口下载进度100%...
     */
    private void completeDownloadProgress() {
        // Passing 100 exceeds any lower lastProgress, so the bar ends full whatever the last
        // reported value was.
        handleDownloadProgress(lastTaskId, 100);
        toggleDownloadProgressBarMode();
    }

    private void onDownloadCompleted(AppReliedEntity appReliedEntity) {
        handleDownloadCompleted(appReliedEntity);
    }

    /**
     * override
     */
    public void showToast(String msg) {
        // Empty or null messages are skipped; the failure handlers supply fallback text before
        // calling this.
        if (!TextUtils.isEmpty(msg)) {
            Toast.makeText(this, msg, Toast.LENGTH_LONG).show();
        }
    }
}
