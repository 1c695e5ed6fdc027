/*
 * Provides the shared base for the install actions. It keeps the install callback that subclasses
 * report to and adds a release step that does nothing. It also offers two static helpers: one
 * turns APK paths into install URIs, and one measures an APK before an install is attempted.
 */
package app.upgrade.action;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import com.ralrolia.pos.appstore.android.sdk.able.IAppInstallable;
import com.ralrolia.pos.appstore.android.sdk.callback.IAppInstallCallback;
import com.ralrolia.pos.appstore.android.sdk.entity.AppReliedEntity;
import com.ralrolia.pos.appstore.android.sdk.help.SystemHelper;
import com.ralrolia.pos.appstore.android.sdk.logger.Logger;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * APP应用安装的父逻辑，主要封装公共能力。
 */
public abstract class BaseInstallAction implements IAppInstallable {
    /**
     * 安装请求的回调接口
     */
    public IAppInstallCallback installCallback;
    /**
     * 应用安装实体
     */
    public AppReliedEntity reliedEntity;

    /**
     * APK路径转换
     *
     * @param apkPaths apk文件路径
     */
    public static List<Uri> getInstallUris(Context context, List<String> apkPaths) {
        // A null list gives null, not an empty list, so callers must check for it. An empty list
        // gives an empty result.
        if (apkPaths == null) return null;
        List<Uri> uris = new ArrayList<>();
        for (String apk : apkPaths) {
            // Each path becomes a File and is converted through SystemHelper with the
            // ".appStoreSdkProvider" suffix. The URIs keep the order of the input paths.
            uris.add(SystemHelper.getInstallUri(context, new File(apk), ".appStoreSdkProvider"));
        }
        return uris;
    }

    @Override
    public void onRelease() {
        // default action
    }

    @Override
    public void setInstallCallback(IAppInstallCallback callback) {
        this.installCallback = callback;
    }

    /**
     * 获取APK文件的长度
     *
     * @param apkPath APK文件的路径
     */
    public static long getApkLength(String apkPath) {
        // The method returns 0 for a null or empty path, a missing file, a directory or a
        // zero-byte file. Callers therefore treat any length of 0 or less as "no usable APK".
        if (TextUtils.isEmpty(apkPath)) {
            Logger.info("InstallBasicAction", "whetherApkExists-null: " + apkPath);
            return 0;
        }
        File apkFile = new File(apkPath);
        if (!apkFile.exists() || !apkFile.isFile())  {
            Logger.info("InstallBasicAction", "whetherApkExists: exists: " + apkFile.exists() + ", isFile: " + apkFile.isFile()
                    + ", apkPath" + apkPath);
            return 0;
        }
        return apkFile.length();
    }

}
