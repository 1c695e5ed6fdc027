/*
 * Runs a silent install of a host app and its relied apps through the hardware SDK.
 * installApplication stores the entity and initializes the SDK, and the init callback picks batch
 * mode when the hardware version is 54 or above and one-by-one mode otherwise. In one-by-one mode,
 * each success that comes back through InstallSilentCallbackImpl starts a rescan for the next
 * missing app, until the host target itself succeeds. In batch mode, the shared batchFailed flag
 * decides whether the final completion reports success. Results reach installCallback through
 * CallbackDispatcher.
 */
package app.upgrade.action;

import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;

import com.ralrolia.pos.appstore.android.sdk.able.IOnFailure;
import com.ralrolia.pos.appstore.android.sdk.able.ISilentInstallProcess;
import com.ralrolia.pos.appstore.android.sdk.config.StatusCode;
import com.ralrolia.pos.appstore.android.sdk.entity.AppInfoEntity;
import com.ralrolia.pos.appstore.android.sdk.entity.AppReliedEntity;
import com.ralrolia.pos.appstore.android.sdk.entity.ReliedAppVersionEntity;
import com.ralrolia.pos.appstore.android.sdk.help.SystemHelper;
import com.ralrolia.pos.appstore.android.sdk.logger.Logger;
import com.jalsatra.hardwaresdk.HardwareSDKManager;
import app.upgrade.hardware.HardwareHelper;
import app.upgrade.util.CallbackDispatcher;
import app.store.sdk.log.StatusReporter;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 静默安装
 */
public class InstallSilentAction extends BaseInstallAction implements ISilentInstallProcess {

    // 上下文
    public final Context context;

    // 批量安装中是否有应用安装失败
    private volatile boolean batchFailed;

    public InstallSilentAction(Context context) {
        this.context = context;
    }

    @Override
    public void installApplication(AppReliedEntity installRelied) {
        // The entity is kept in the inherited field because the onSilentInstall callbacks read it
        // from there rather than receiving it as an argument, so it must be set before
        // initialization starts.
        this.reliedEntity = installRelied;

        // Initialization answers through the lambda with a boolean; no install work happens until
        // that answer arrives.
        HardwareSDKManager.getInstance().initHardwareSDK(context, init ->
                installAfterHardwareInit(installRelied, init));
    }

    @Override
    public void onSilentInstallCompleted(String target) {
        // Reached from the batch onFinish; success is reported only when no failure was reported in the batch.
        if (batchFailed) {
            return;
        }
        CallbackDispatcher.notifySuccess(reliedEntity, installCallback);
    }

    @Override
    public void onSilentInstallFailure(String target) {
        // The argument here is the installer's error text, because the callback forwards
        // onFailure's errMsg. Setting the flag first makes a later batch completion skip its
        // success report.
        batchFailed = true;
        Logger.info("InstallSilentAction", "onSilentInstallSuccess, target: + " + target + ", installRelied: " + reliedEntity);
        // The same text is wrapped into both the status code and the exception message, so the
        // caller sees what the installer reported.
        StatusCode statusCode = StatusCode.INSTALL_SILENT_FAILURE.wrap(target);
        CallbackDispatcher.notifyError(statusCode, new Exception("HardwareSDKError: " + target), installCallback);
    }

    @Override
    public void onSilentInstallSuccess(String target) {
        Logger.info("InstallSilentAction", "onSilentInstallSuccess, target: + " + target + ", installRelied: " + reliedEntity);
        if (null != reliedEntity) {
            // Only the single-install callback reaches here, carrying the target it was built
            // with. The host target ends the chain; any other target is a relied app whose
            // package-plus-version key is marked installed before the next pass.
            if (TextUtils.equals(target, reliedEntity.getHostTarget())) {
                // 主体应用安装成功,补充主体应用安装结果信息
                reliedEntity.setHostInstalled(true);
                // 通知安装结果回调
                CallbackDispatcher.notifySuccess(reliedEntity, installCallback);
                // 回传安装产生的埋点日志状态
                StatusCode statusCode = StatusCode.INSTALL_SUCCESS.wrap(StatusCode.INSTALL_SILENT_SUCCESS);
                StatusReporter.report(statusCode, "Y", "onSilentInstallSuccess: " + target);
            } else {
                // The next pick comes from the rescan's system query in
                // startInstallAppByAlternative, not from this record.
                reliedEntity.getReliedAppInstallRecords().put(target, true);
                // 继续安装其他未安装应用
                startInstallAppByAlternative(reliedEntity);
            }
        }
    }

    /**
     * 初始化硬件SDK结果回调
     */
    private void installAfterHardwareInit(AppReliedEntity installRelied, boolean initChecked) {
        Logger.info("InstallSilentAction", "installApplication-initHardwareSDK: " + initChecked);
        // Any throwable from the version lookup or from starting an install becomes an error
        // callback instead of propagating out of the initialization callback.
        try {
            // 硬件sdk初始化成功继续进入安装流程
            if (initChecked) {
                // 查询硬件版本号，小于54，使用逐个安装，反之使用统一安装
                installByHardwareVersion(installRelied);
            } else {
                // 硬件sdk初始化失败，回调失败结果
                CallbackDispatcher.notifyFailure(StatusCode.INSTALL_HARDWARE_SERVER_INIT_FAILURE, (IOnFailure) installCallback);
            }
        } catch (Throwable e) {
            CallbackDispatcher.notifyError(StatusCode.INSTALL_SILENT_FAILURE.wrap(e), e, installCallback);
            e.printStackTrace();
        }
    }

    /**
     * 根据硬件版本号选择安装api
     */
    public final void installByHardwareVersion(AppReliedEntity installRelied) {
        // Example: a reported version of 54 takes the batch path, and 53 takes the one-by-one
        // path.
        if (HardwareHelper.getHardwareVersion(context) >= 54) {
            startInstallAppByList(installRelied);
        } else {
            startInstallAppByAlternative(installRelied);
        }
    }

    /**
     * 单个应用安装
     */
    public final void startInstallAppByAlternative(AppReliedEntity installRelied) {
        Map<String, String> reliedAppPaths;
        List<ReliedAppVersionEntity> uninstalledApps;
        ReliedAppVersionEntity reliedApp = null;

        // Target and path stay null unless a candidate is found; the install call below runs only
        // when both end up non-empty.
        String uninstalledAppTarget = null;
        String uninstalledAppPath = null;
        // 找到首个未安装的待安装应用信息
        if (null != (uninstalledApps = installRelied.getReliedApps()) && !uninstalledApps.isEmpty()) {
            reliedAppPaths = installRelied.getReliedAppPaths();
            for (ReliedAppVersionEntity appVersion : uninstalledApps) {
                // The first relied app, in list order, that the system reports as not installed is
                // chosen; later ones wait for the next pass triggered by a success.
                Boolean isInstalled = SystemHelper.isAppInstalled(context, appVersion.getPackageName(), appVersion.getAppVersionCode());
                if (Boolean.FALSE.equals(isInstalled)) {
                    // The key is the package name followed by the version code with no separator,
                    // e.g. "com.example.pay" and 12 give "com.example.pay12"; the same key indexes
                    // the path map and the install records.
                    uninstalledAppTarget = appVersion.getPackageName() + appVersion.getAppVersionCode();
                    uninstalledAppPath = reliedAppPaths.get(uninstalledAppTarget);
                    reliedApp = appVersion;
                    break;
                }
            }
        }
        // 依赖应用均已安装，安装主体应用
        if (null == reliedApp) {
            Logger.info("InstallSilentAction", "startInstallAppByAlternative, 没有可安装的绑定应用");
            // Reached only when no relied app was picked; the host is tried when the system
            // reports it missing and the entity holds a non-empty host path.
            AppInfoEntity masterApp = installRelied.getHostAppInfo();
            if (!SystemHelper.isAppInstalled(context, masterApp.getAppPackage(), masterApp.getAppVersionCode())) {
                // 主体应用未安装
                if (!TextUtils.isEmpty(installRelied.getHostAppPath())) {
                    uninstalledAppTarget = installRelied.getHostTarget();
                    uninstalledAppPath = installRelied.getHostAppPath();
                }
            }
        }
        Logger.info("InstallSilentAction", "startInstallAppByAlternative, uninstalledAppTarget: " + uninstalledAppTarget + ", uninstalledAppPath: " + uninstalledAppPath);
        // 单个安装
        if (!TextUtils.isEmpty(uninstalledAppPath) && !TextUtils.isEmpty(uninstalledAppTarget)) {
            // When neither step produced both a target and a path, for example because every app
            // is already installed, the method ends without starting an install or calling
            // installCallback.
            Bundle extras = new Bundle();
            // 指定安装应用包名
            extras.putString("package_name", uninstalledAppTarget);
            try {
                // callSuccess true plus the target makes the callback hand this exact target to
                // onSilentInstallSuccess, which drives the next pass.
                HardwareHelper.installApk(context, uninstalledAppPath, extras, new InstallSilentCallbackImpl(true, uninstalledAppTarget, this));
            } catch (Throwable e) {
                CallbackDispatcher.notifyError(StatusCode.INSTALL_SILENT_FAILURE.wrap(e), e, installCallback);
                e.printStackTrace();
            }

        }
    }

    /**
     * 批量安装
     */
    public final void startInstallAppByList(AppReliedEntity installRelied) {
        // Reset per batch so that a failure flagged by an earlier batch does not suppress this
        // batch's success.
        batchFailed = false;
        final List<String> installAppPaths = new ArrayList<>();
        Map<String, String> reliedAppPaths = installRelied.getReliedAppPaths();
        List<ReliedAppVersionEntity> unknownInstalls = installRelied.getReliedApps();
        if (null != unknownInstalls && !unknownInstalls.isEmpty()) {
            for (ReliedAppVersionEntity appVersion : unknownInstalls) {
                // Every relied app is listed whatever its installed state, in list order, with its
                // path looked up by the package-plus-version key; the host path is appended last.
                String reliedAppTarget = appVersion.getPackageName() + appVersion.getAppVersionCode();
                installAppPaths.add(reliedAppPaths.get(reliedAppTarget));
            }
        }
        installAppPaths.add(installRelied.getHostAppPath());
        Logger.info("InstallSilentAction", "startInstallAppByList, SDK_INT: " + (Build.VERSION.SDK_INT) + ", installAppPaths: " + installAppPaths);
        List<Uri> installAppUris = null;
        try {
            // Android 11及以上使用uri地址安装
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                // From API level R, the paths are converted to Uris by getInstallUris and passed
                // in the Uri slot; below that, the raw paths go in the first slot.
                installAppUris = getInstallUris(context, installAppPaths);
                // The batch callback has no target and callSuccess false, so per-app onSuccess
                // events are only logged and the outcome comes from onFailure and onFinish.
                HardwareSDKManager.getInstance().startInstallApksByONOS(null,
                        installAppUris, null, new InstallSilentCallbackImpl(this));
            } else {
                HardwareSDKManager.getInstance().startInstallApksByONOS(installAppPaths, null,
                        null, new InstallSilentCallbackImpl(this));
            }
        } catch (Throwable e) {
            CallbackDispatcher.notifyError(StatusCode.INSTALL_SILENT_FAILURE.wrap(e), e, installCallback);
            e.printStackTrace();
        }
    }

}
