/*
 * Listens for package-added and package-replaced broadcasts and forwards the package name to an
 * ISystemInstallProcess, tagged BY_BROADCAST. register builds the filter, registers a new receiver
 * on the given context and returns it; the caller must unregister it. onReceive takes the name
 * from the intent data and logs the event. It forwards only when both the name and the process are
 * present.
 */
package com.ralrolia.pos.appstore.android.sdk.action;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;

import com.ralrolia.pos.appstore.android.sdk.able.ISystemInstallProcess;
import com.ralrolia.pos.appstore.android.sdk.logger.Logger;

/**
 * 系统安装结果广播：应用新增或替换时，以 BY_BROADCAST 通知安装流程。
 */
public class InstallBroadcastReceiver extends BroadcastReceiver {

    public static final String TAG = "InstallBroadcastReceiver";

    private final ISystemInstallProcess process;

    public InstallBroadcastReceiver(ISystemInstallProcess process) {
        this.process = process;
    }

    /**
     * Registers a new receiver for package added/replaced broadcasts and returns it, so the caller
     * can unregister it.
     */
    public static InstallBroadcastReceiver register(Context context, ISystemInstallProcess process) {
        InstallBroadcastReceiver receiver = new InstallBroadcastReceiver(process);
        IntentFilter filter = new IntentFilter();
        filter.addAction(Intent.ACTION_PACKAGE_ADDED);
        filter.addAction(Intent.ACTION_PACKAGE_REPLACED);
        // Package broadcasts carry a package: URI, so without this data scheme the filter would
        // match none of them.
        filter.addDataScheme("package");
        context.registerReceiver(receiver, filter);
        return receiver;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        Uri data = intent == null ? null : intent.getData();
        // For data such as package:com.example.app, the scheme-specific part is the bare package
        // name.
        String packageName = data == null ? null : data.getSchemeSpecificPart();
        Logger.info(TAG, "onReceive, action: " + (intent == null ? null : intent.getAction()) + ", package: " + packageName, true);
        if (packageName != null && process != null) {
            process.onSystemInstallStateChanged(ISystemInstallProcess.BY_BROADCAST, packageName);
        }
    }
}
