/*
 * Shows an app-upgrade prompt as a DialogFragment whose window comes from a MessageDialog. The
 * static show builds the fragment from an upgrade flag, a version entity and an UpdateComponent,
 * and stores the flag and entity in the arguments so onCreate can restore them after the fragment
 * manager recreates the fragment. onCreateDialog fills the title and message from the entity and
 * picks the buttons. A forced upgrade gets one upgrade button. Otherwise there is a remind-later
 * button and a button that either starts install of the component's AppReliedEntity or starts the
 * download, depending on the flag. The back key is consumed and the fragment is not cancelable.
 */
package com.ralrolia.pos.appstore.android.sdk.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.ralrolia.pos.appstore.android.sdk.component.UpdateComponent;
import com.ralrolia.pos.appstore.android.sdk.entity.AppReliedEntity;
import com.ralrolia.pos.appstore.android.sdk.entity.AppUpdateVersionEntity;
import com.ralrolia.pos.appstore.android.sdk.logger.Logger;

public class UpgradePromptDialog extends DialogFragment {
    /**
     * Used both to add the fragment in show and to find it again in dismiss, so the two stay
     * paired through this one value.
     */
    public static final String DIALOG_TAG = "app-store-sdk-upgrade-prompt-dialog";
    /**
     * The constructor writes this argument key and AppUpgradeDialog.KEY_APP_VERSION; onCreate
     * reads them back.
     */
    private static final String KEY_DOWNLOAD_FIRST = "downloadFirstInDialog";
    /**
     * When true the right button starts install; when false it starts a download.
     */
    public boolean isDownloadFirstInDialog = false;

    public AppUpdateVersionEntity versionEntity;
    /**
     * Not kept in the arguments, so it is null after recreation, and the button handlers check it
     * and then do nothing.
     */
    public UpdateComponent updateComponent;
    /**
     * Built on first use in onCreateDialog and reused if onCreateDialog runs again on the same
     * instance.
     */
    public MessageDialog messageDialog;

    /**
     * Used by the fragment manager when it recreates the dialog; the state comes back from the
     * arguments, the UpdateComponent does not.
     */
    public UpgradePromptDialog() {
    }

    public UpgradePromptDialog(boolean isDownloadFirstInDialog, AppUpdateVersionEntity versionEntity, UpdateComponent updateComponent) {
        this.isDownloadFirstInDialog = isDownloadFirstInDialog;
        this.versionEntity = versionEntity;
        this.updateComponent = updateComponent;
        Bundle arguments = new Bundle();
        arguments.putBoolean(KEY_DOWNLOAD_FIRST, isDownloadFirstInDialog);
        arguments.putParcelable(AppUpgradeDialog.KEY_APP_VERSION, versionEntity);
        setArguments(arguments);
    }

    /**
     * @param activity              上下文
     * @param isDownloadFirstInDialog              是否弹层里面下载
     * @param versionEntity              升级实体
     * @param updateComponent              升级模块
     */
    public static void show(FragmentActivity activity, boolean isDownloadFirstInDialog, AppUpdateVersionEntity versionEntity, UpdateComponent updateComponent) {
        try {
            // Any Throwable is logged instead of thrown, for example an IllegalStateException from
            // showing after the activity's state was saved.
            UpgradePromptDialog dialog = new UpgradePromptDialog(isDownloadFirstInDialog, versionEntity, updateComponent);
            dialog.show(activity.getSupportFragmentManager(), DIALOG_TAG);
        } catch (Throwable e) {
            Logger.error("UpgradePromptDialog", "show-Throwable: " + e.getMessage(), e);
        }
    }

    /**
     * 隐藏弹层
     *
     * @param activity 上下文
     */
    public static void dismiss(FragmentActivity activity) {
        if (activity == null) {
            return;
        }
        FragmentManager fragmentManager = activity.getSupportFragmentManager();
        // The cast assumes any fragment under DIALOG_TAG is this class; the lookup gives null when
        // none is attached, and then nothing happens.
        UpgradePromptDialog dialog = (UpgradePromptDialog) fragmentManager.findFragmentByTag(DIALOG_TAG);
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The fields are re-read from the arguments here, which is what restores the flag and the
        // entity on a fragment rebuilt through the no-argument constructor.
        isDownloadFirstInDialog = getArguments().getBoolean(KEY_DOWNLOAD_FIRST);
        versionEntity = getArguments().getParcelable(AppUpgradeDialog.KEY_APP_VERSION);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // Cancel by back key and by outside touch are both turned off, matching
        // setCancelable(false) in onCreateView.
        if (messageDialog == null) {
            messageDialog = new MessageDialog(getContext());
            messageDialog.cancelable(false);
            messageDialog.canceledOnTouchOutside(false);
            messageDialog.setClickedAutoDismiss(true);
        }
        // versionEntity must be non-null here. A null or empty title falls back to a fixed default
        // text, and null content becomes an empty message.
        String title = versionEntity.getUpdateTitle();
        messageDialog.title(TextUtils.isEmpty(title) ? "升级提示" : title);
        String update = versionEntity.getAppUpdateContent();
        messageDialog.message(TextUtils.isEmpty(update) ? "" : update);
        messageDialog.messageGravity(Gravity.LEFT);

        // A forced upgrade offers only the single button, so there is no choice to postpone.
        if (versionEntity.isForceUpgrade()) {
            messageDialog.showSingle();
            messageDialog.singleText("立即升级");
            messageDialog.singleClick(view -> UpgradePromptDialog.this.downloadApp(view));
        } else {
            messageDialog.hideSingle();
            messageDialog.leftText("下次提醒");
            // The right button's label follows the same flag that downloadOrInstall checks, so the
            // text and the action always agree.
            if (isDownloadFirstInDialog) {
                messageDialog.rightText("安装升级");
            } else {
                messageDialog.rightText("立即升级");
            }
            messageDialog.rightClick(view -> UpgradePromptDialog.this.downloadOrInstall(view));
        }
        // Returns the wrapped Dialog so the fragment owns its show and dismiss lifecycle.
        return messageDialog.dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Returning true for KEYCODE_BACK consumes the key so it cannot close the dialog; every
        // other key returns false and passes through.
        setCancelable(false);
        getDialog().setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    return true;
                }
                return false;
            }
        });
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    private void downloadOrInstall(View view) {
        // The install path needs both the component and its AppReliedEntity; if either is null the
        // tap starts nothing.
        if (isDownloadFirstInDialog) {
            if (updateComponent != null) {
                AppReliedEntity appReliedEntity = updateComponent.getAppReliedEntity();
                if (appReliedEntity != null) {
                    updateComponent.startInstallApp(appReliedEntity);
                }
            }
        } else {
            if (updateComponent != null && versionEntity != null) {
                updateComponent.startDownloadApp(versionEntity);
            }
        }
    }

    /**
     * Used only by the forced-upgrade button, which always downloads, whatever the flag says.
     */
    private void downloadApp(View view) {
        if (updateComponent != null && versionEntity != null) {
            updateComponent.startDownloadApp(versionEntity);
        }
    }
}
