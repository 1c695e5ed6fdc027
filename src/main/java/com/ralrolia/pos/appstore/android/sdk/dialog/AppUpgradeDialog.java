/*
 * Shows an app upgrade prompt in its own activity, downloads the new package through
 * AppUpgradeManager and then starts installation. showDialog packs the version entity and two
 * flags into the launch intent. onCreate and onNewIntent read them back, and initView picks either
 * the prompt layout or the progress layout; the progress layout starts the download at once.
 * Download callbacks set the static downloadState, from which toggleDownloadProgressBarMode
 * redraws the text and buttons. A forced upgrade cannot be postponed or dismissed and stays open
 * after installation starts; otherwise the dialog finishes once installation begins.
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
import com.ralrolia.pos.appstore.android.sdk.entity.AppReliedEntity;
import com.ralrolia.pos.appstore.android.sdk.entity.AppUpdateVersionEntity;
import com.ralrolia.pos.appstore.android.sdk.help.ThreadHelper;

/**
 * 应用升级提示框
 */
public class AppUpgradeDialog extends FragmentActivity implements View.OnClickListener, IAppDownloadCallback {

    /**
     * Intent extra keys written by showDialog and read back in onCreate and onNewIntent.
     */
    public static final String KEY_APP_VERSION = "appUpdateVersionEntity";
    public static final String KEY_DOWNLOAD_NOW = "downloadNow";
    public static final String KEY_FORCE_COMPATIBLE = "forceCompatible";

    //是否直接下载apk
    public boolean isDownloadNow = false;

    //是否需强制兼容旧版本
    public boolean isForceCompatible = false;

    //应用版本升级信息
    public AppUpdateVersionEntity versionEntity;
    //应用依赖信息
    public AppReliedEntity reliedEntity;

    //最后一次下载进度：任务 ID 和进度值
    public long lastTaskId = -1;
    public int lastProgress = 0;

    //默认提示框标题
    public TextView titleView;
    //默认提示框版本描述
    public TextView messageView;
    //默认提示框可操作的布局
    public View coupleOptionLayout;
    public View divider;
    /**
     * Separator above the bottom buttons. In the forced progress layout it is hidden together with
     * downloadOptButton until a retry or install button appears.
     */
    public View horizontalDivider;
    //左侧按钮
    public TextView leftButton;
    //右侧按钮
    public TextView rightButton;
    //单个按钮
    public TextView singleButton;
    //下载进度条
    public ProgressBar progressBar;
    //下载或安装操作按钮
    public TextView downloadOptButton;

    /**
     * 显示升级对话框
     *
     * @param context 上下文
     * @param app     应用信息
     */
    public static void showDialog(Context context, AppUpdateVersionEntity app) {
        showDialog(context, app, false);
    }

    /**
     * 显示对话框
     *
     * @param context     上下文
     * @param appEntity   应用信息
     * @param downloadNow 是否直接下载应用
     */
    public static void showDialog(Context context, AppUpdateVersionEntity appEntity, boolean downloadNow) {
        showDialog(context, appEntity, downloadNow, false);
    }

    /**
     * 显示对话框
     *
     * @param context       上下文
     * @param appEntity     应用信息
     * @param downloadNow   是否直接下载应用
     * @param forceCompatible 是否强制兼容旧版本
     */
    public static void showDialog(Context context, AppUpdateVersionEntity appEntity, boolean downloadNow, boolean forceCompatible) {
        Intent intent = new Intent(context, AppUpgradeDialog.class);
        // The new-task flag is what allows callers to pass a non-activity context, such as an
        // application or service context.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra(KEY_FORCE_COMPATIBLE, forceCompatible);
        intent.putExtra(KEY_DOWNLOAD_NOW, downloadNow);
        intent.putExtra(KEY_APP_VERSION, appEntity);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Intent intent = getIntent();
        // Both flags default to false when the extra is missing, which gives the prompt layout
        // with two buttons.
        isDownloadNow = intent.getBooleanExtra(KEY_DOWNLOAD_NOW, false);
        isForceCompatible = intent.getBooleanExtra(KEY_FORCE_COMPATIBLE, false);
        versionEntity = intent.getParcelableExtra(KEY_APP_VERSION);
        // Without an entity or a package URL there is nothing to download, so the activity closes
        // before any layout is inflated.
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

        // Together with the empty onBackPressed, this leaves the dialog's own buttons as the only
        // way to close it.
        setFinishOnTouchOutside(false);

        initView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        lastProgress = 0;
        lastTaskId = 0;
    }

    @Override
    public void onBackPressed() {
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        isDownloadNow = intent.getBooleanExtra(KEY_DOWNLOAD_NOW, false);
        isForceCompatible = intent.getBooleanExtra(KEY_FORCE_COMPATIBLE, false);
        versionEntity = intent.getParcelableExtra(KEY_APP_VERSION);
        if (versionEntity == null || TextUtils.isEmpty(versionEntity.getApkUrl())) {
            finish();
            return;
        }
        initView();
    }

    public void initView() {
        lastProgress = 0;
        // Every initialisation forgets earlier download results, so a completed or failed state
        // from a previous intent does not carry into the new layout.
        downloadState = DOWNLOAD_NONE;
        if (isDownloadNow) {
            // 显示对话框下载模式提示UI
            toggleDownloadProgressBarMode();
            // 开始下载app
            startDownloadApp();
        } else {
            // 显示信息提示对话框UI
            togglePromptDialogMode();
        }
    }

    /**
     * Fills the title and text from the entity, using a default title when it has none, and hides
     * the progress widgets so that only the prompt and its buttons show.
     */
    public void togglePromptDialogMode() {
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

        // Forced upgrades show only the single upgrade button, which leaves no way to postpone.
        // Otherwise the left button postpones and the right one upgrades.
        if (isForceCompatible || versionEntity.isForceUpgrade()) {
            coupleOptionLayout.setVisibility(View.GONE);
            horizontalDivider.setVisibility(View.VISIBLE);
            singleButton.setVisibility(View.VISIBLE);
        } else {
            singleButton.setVisibility(View.GONE);
            coupleOptionLayout.setVisibility(View.VISIBLE);
            horizontalDivider.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Static, so the value is shared by every instance of this activity and outlives any one
     * instance; initView and startDownloadApp reset it to DOWNLOAD_NONE.
     */
    public static int downloadState;
    private static final int DOWNLOAD_NONE       = 0;  //无下载请求
    private static final int DOWNLOADING         = 1;  //正常下载中
    private static final int DOWNLOAD_COMPLETED  = 2;  //下载成功
    private static final int DOWNLOAD_FAILURE    = 3;  //下载失败

    /**
     * 状态栏显示模式
     */
    public void toggleDownloadProgressBarMode() {
        // In forced mode the action button appears only on failure, as retry, or on completion, as
        // install. The tip text stays shown until the download completes.
        if (isForceCompatible || versionEntity.isForceUpgrade()) { //强制升级
            downloadOptButton.setVisibility(View.GONE);
            horizontalDivider.setVisibility(View.GONE);
            if (downloadState != DOWNLOAD_COMPLETED) {
                messageView.setVisibility(View.VISIBLE);
                messageView.setGravity(Gravity.CENTER);
                messageView.setText(R.string.app_store_sdk_bg_downloading_tips);
            } else {
                messageView.setVisibility(View.GONE);
            }
            //下载操作按钮处理
            if (downloadState == DOWNLOAD_FAILURE) {
                downloadOptButton.setVisibility(View.VISIBLE);
                horizontalDivider.setVisibility(View.VISIBLE);
                downloadOptButton.setText(R.string.retry_text);
            } else if (downloadState == DOWNLOAD_COMPLETED) {
                downloadOptButton.setVisibility(View.VISIBLE);
                horizontalDivider.setVisibility(View.VISIBLE);
                downloadOptButton.setText(R.string.app_store_sdk_install);
            } else {
                downloadOptButton.setVisibility(View.GONE);
                horizontalDivider.setVisibility(View.GONE);
            }
        } else {
            // In normal mode the action button is always visible. While the download is running it
            // reads as background download, and tapping it closes the dialog through onClick.
            downloadOptButton.setVisibility(View.VISIBLE);
            horizontalDivider.setVisibility(View.VISIBLE);
            messageView.setVisibility(View.GONE);
            if (downloadState == DOWNLOADING || downloadState == DOWNLOAD_NONE) {
                downloadOptButton.setText(R.string.app_store_sdk_bg_download);
            } else if (downloadState == DOWNLOAD_FAILURE) {
                downloadOptButton.setText(R.string.retry_text);
            } else if (downloadState == DOWNLOAD_COMPLETED) {
                downloadOptButton.setText(R.string.app_store_sdk_install);
            } else {
                downloadOptButton.setText(R.string.app_store_sdk_bg_download);
            }
        }
        // Both progress layouts hide the prompt buttons, so from here on the only control is
        // downloadOptButton.
        singleButton.setVisibility(View.GONE);
        coupleOptionLayout.setVisibility(View.GONE);
        progressBar.setVisibility(View.VISIBLE);
        // Progress values are percentages, matching the 100 that completeDownloadProgress sets.
        progressBar.setMax(100);
        titleView.setText(R.string.app_store_sdk_download_title);
    }

    /**
     * 下载apk文件
     */
    public void startDownloadApp() {
        lastProgress = 0;
        downloadState = DOWNLOAD_NONE;
        // Setting the bar to 1 right after resetting lastProgress gives immediate visual feedback
        // before the first real progress event.
        handleDownloadProgress(lastTaskId, 1);
        AppUpgradeManager.getInstance().downloadApp(versionEntity, this);
    }

    /**
     * 安装apk文件
     *
     * @param entity 应用依赖信息
     */
    public void startInstallApp(AppReliedEntity entity) {
        // Each install event is posted to the UI thread before it touches views or shows a toast.
        AppUpgradeManager.getInstance().installApp(entity, new IAppInstallCallback() {
            @Override
            public void onStarted() {
                ThreadHelper.runOnUiThread(() -> handleInstallStarted());
            }

            @Override
            public void onCompleted(AppReliedEntity entity) {
                ThreadHelper.runOnUiThread(() -> handleInstallCompleted(entity));
            }

            @Override
            public void onFailure(String code, String message, Throwable cause) {
                ThreadHelper.runOnUiThread(() -> handleInstallFailure(code, message, cause));
            }
        });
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
            // The button's meaning depends on downloadState: failure retries, completion installs
            // the saved entity again, and any other state just closes the dialog.
            if (downloadState == DOWNLOAD_FAILURE) {
                downloadState = DOWNLOAD_NONE;
                toggleDownloadProgressBarMode();
                startDownloadApp();
            } else if (downloadState == DOWNLOAD_COMPLETED) {
                if (reliedEntity != null) {
                    toggleDownloadProgressBarMode();
                    startInstallApp(reliedEntity);
                    // Only non-forced dialogs close after installation starts; a forced dialog
                    // stays open so the install button remains available.
                    if (!isForceCompatible && (versionEntity == null || !versionEntity.isForceUpgrade())) {
                        finish();
                    }
                }
            } else {
                finish();
            }
        }
    }

    /**
     * 取消下载：继续使用旧版本
     */
    public void clickNextRemind() {
        finish();
    }

    /**
     * 开始下载/安装：立即升级新版本
     */
    public void clickUpgradeNow() {
        lastProgress = 0;
        toggleDownloadProgressBarMode();
        startDownloadApp();
    }

    /**
     * 安装已开始
     */
    public void handleInstallStarted() {

    }

    /**
     * 安装已成功
     */
    public void handleInstallCompleted(AppReliedEntity entity) {

    }

    /**
     * 安装已失败
     */
    public void handleInstallFailure(String code, String message, Throwable cause) {
        // Falls back to a generic message when the installer supplies none.
        if (TextUtils.isEmpty(message)) {
            showToast("应用安装出现异常");
        } else {
            showToast(message);
        }
    }

    /**
     * 下载进度更新
     */
    @Override
    public void onProgress(long taskId, int progress) {
        lastTaskId = taskId;
        downloadState = DOWNLOADING;
        // Progress is applied on the calling thread, and only values above lastProgress move the
        // bar.
        handleDownloadProgress(taskId, progress);
    }

    /**
     * 下载已成功，开始安装
     */
    @Override
    public void onCompleted(AppReliedEntity entity) {
        // The entity is kept so the install button can restart installation later if the dialog
        // stays open.
        reliedEntity = entity;
        downloadState = DOWNLOAD_COMPLETED;
        ThreadHelper.runOnUiThread(() -> completeDownloadProgress());
        // Installation starts 500 ms after the bar is filled and the buttons are redrawn, so the
        // completed state is visible briefly first.
        ThreadHelper.delayedRunOnUiThread(500, () -> dispatchDownloadCompleted(entity));
    }

    private void completeDownloadProgress() {
        handleDownloadProgress(lastTaskId, 100);
        toggleDownloadProgressBarMode();
    }

    private void dispatchDownloadCompleted(AppReliedEntity entity) {
        handleDownloadCompleted(entity);
    }

    /**
     * 下载已失败
     */
    @Override
    public void onFailure(String code, String message, Throwable cause) {
        downloadState = DOWNLOAD_FAILURE;
        // The state changes at once, but the redraw and the toast happen on the UI thread.
        ThreadHelper.runOnUiThread(() -> dispatchDownloadFailure(code, message, cause));
    }

    private void dispatchDownloadFailure(String code, String message, Throwable cause) {
        //取消当前下载显示状态
        toggleDownloadProgressBarMode();
        handleDownloadFailure(code, message, cause);
    }

    /**
     * 下载进度更新
     */
    public void handleDownloadProgress(long taskId, int progress) {
        // Progress only moves forward. With lastProgress at 40, an event of 30 is ignored, while
        // one of 55 sets both the bar and lastProgress to 55. taskId is not used here.
        if (progressBar  != null && lastProgress < progress) {
            progressBar.setProgress(progress);
            lastProgress = progress;
        }
    }

    /**
     * 下载已完成
     */
    public void handleDownloadCompleted(AppReliedEntity entity) {
        startInstallApp(entity);
        // Forced dialogs stay open in progress mode with the install button, so a failed install
        // can be retried.
        if (!isForceCompatible && (versionEntity == null || !versionEntity.isForceUpgrade())) {
            finish();
        }
    }

    public void handleDownloadFailure(String code, String message, Throwable cause) {
        if (TextUtils.isEmpty(message)) {
            showToast("下载出现异常");
        } else {
            showToast(message);
        }
    }

    /**
     * Empty text produces no toast, although both failure handlers already substitute a default
     * message.
     */
    public void showToast(String message) {
        if (!TextUtils.isEmpty(message)) {
            Toast.makeText(AppUpgradeDialog.this, message, Toast.LENGTH_LONG).show();
        }
    }

}
