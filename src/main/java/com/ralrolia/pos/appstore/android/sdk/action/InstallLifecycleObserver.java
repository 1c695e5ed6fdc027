/*
 * Follows a system install by watching the lifecycle of the top activity. register attaches an
 * observer to the top AppCompatActivity. On the next pause, the observer records whether the
 * target package at the given version is still not installed. On the following resume, if it was
 * not, it calls the ISystemInstallProcess with BY_LIFECYCLE. Either way the observer then removes
 * itself and drops its activity and process references, so each registration gives at most one
 * notification.
 */
package com.ralrolia.pos.appstore.android.sdk.action;

import android.app.Activity;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import com.ralrolia.pos.appstore.android.sdk.able.ISystemInstallProcess;
import com.ralrolia.pos.appstore.android.sdk.help.ActivityHelper;
import com.ralrolia.pos.appstore.android.sdk.help.SystemHelper;
import com.ralrolia.pos.appstore.android.sdk.logger.Logger;

import java.util.Locale;

/**
 * 通过Activity生命周期观察系统安装流程
 */
public class InstallLifecycleObserver implements LifecycleObserver {
    public static final String TAG = "InstallLifecycleObserver";
    /**
     * Set on each pause to true when the target version is not yet installed; onResume notifies
     * only while it is true.
     */
    public boolean isStarted = false;
    public final int appVerCode;
    public final String appPackage;
    /**
     * Set to null together with activity when the observer detaches, so neither reference is kept
     * after use.
     */
    public ISystemInstallProcess process;
    public AppCompatActivity activity;

    public InstallLifecycleObserver(int appVerCode, String appPackage,
                                    ISystemInstallProcess process,
                                    AppCompatActivity activity) {
        this.appVerCode = appVerCode;
        this.appPackage = appPackage;
        this.process = process;
        this.activity = activity;
    }

    public static boolean register(int appVerCode, String appPackage,
                                   ISystemInstallProcess process) {
        Logger.info(TAG,
                String.format(Locale.getDefault(),
                        "observeSystemInstallLifecycle, Package: %s, Ver: %d",
                        appPackage, appVerCode), true);
        Activity top = ActivityHelper.getInstance().peek();
        // Returns false without registering when there is no top activity, it is finishing, or it
        // is not an AppCompatActivity, because the Lifecycle is obtained through that cast.
        if (top == null || top.isFinishing() || !(top instanceof AppCompatActivity)) {
            return false;
        }
        AppCompatActivity activity = (AppCompatActivity) top;
        // Adding an observer to an already resumed activity makes the Lifecycle dispatch ON_RESUME
        // to it at once; isStarted is still false then, so that first onResume returns without
        // notifying.
        activity.getLifecycle().addObserver(new InstallLifecycleObserver(
                appVerCode, appPackage, process, activity));
        return true;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void onPause(LifecycleOwner owner) {
        // 目标版本尚未安装时，视为已进入系统安装界面
        isStarted = !SystemHelper.isInstalled(activity, appPackage, appVerCode);
        Logger.info(TAG,
                "onPause isStarted: " + isStarted + " , " + (owner == activity),
                true);
        // If SystemHelper already reports the package at appVerCode as installed, isStarted is
        // false and the observer detaches here, so no later resume notifies.
        if (!isStarted) {
            if (activity != null) {
                activity.getLifecycle().removeObserver(this);
                activity = null;
                process = null;
            }
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void onResume(LifecycleOwner owner) {
        Logger.info(TAG,
                "onResume isStarted: " + isStarted + " , " + (owner == activity),
                true);
        // Skips any resume not preceded by a pause that saw the target missing, including the
        // immediate dispatch on registration.
        if (!isStarted) {
            return;
        }
        // Notifies before detaching, so a pause that saw the app missing leads to exactly one
        // BY_LIFECYCLE call on the next resume.
        if (process != null) {
            process.onSystemInstallStateChanged(
                    ISystemInstallProcess.BY_LIFECYCLE, appPackage);
        }
        // Removing the observer and clearing both references ends observation, so later pause and
        // resume events from this activity never reach it.
        if (activity != null) {
            activity.getLifecycle().removeObserver(this);
            activity = null;
            process = null;
        }
    }
}
