/*
 * Installs a host app and its relied apps one at a time through the system package installer, then
 * works out from install events what is still missing. installApplication registers a broadcast
 * receiver once and starts the first missing relied app, or else the host; each install also
 * registers an InstallLifecycleObserver for that package and version. Events arriving at
 * onSystemInstallStateChanged move to a worker thread and recheck every app. If any app is still
 * missing, installApplication runs again; otherwise success is reported. reliedEntity and its
 * install records are the shared state, and the recheck updates them under lock.
 */
package app.upgrade.action;

import android.content.Context;
import android.text.TextUtils;

import com.ralrolia.pos.appstore.android.sdk.able.IAppInstallable;
import com.ralrolia.pos.appstore.android.sdk.able.ISystemInstallProcess;
import com.ralrolia.pos.appstore.android.sdk.action.InstallBroadcastReceiver;
import com.ralrolia.pos.appstore.android.sdk.action.InstallLifecycleObserver;
import com.ralrolia.pos.appstore.android.sdk.config.StatusCode;
import com.ralrolia.pos.appstore.android.sdk.entity.AppInfoEntity;
import com.ralrolia.pos.appstore.android.sdk.entity.AppReliedEntity;
import com.ralrolia.pos.appstore.android.sdk.entity.ReliedAppVersionEntity;
import com.ralrolia.pos.appstore.android.sdk.help.JSONParser;
import com.ralrolia.pos.appstore.android.sdk.help.SystemHelper;
import com.ralrolia.pos.appstore.android.sdk.help.ThreadHelper;
import com.ralrolia.pos.appstore.android.sdk.logger.Logger;
import app.upgrade.util.CallbackDispatcher;
import app.store.sdk.log.StatusReporter;

import java.util.List;
import java.util.Map;

/**
 * 系统安装
 */
public class InstallSystemAction extends BaseInstallAction implements IAppInstallable, ISystemInstallProcess {

    /**
     * Guards the record and host-flag updates in troubleshootApplicationInstallState, so diagnoses
     * posted by separate events do not interleave their updates.
     */
    public final Object lock = new Object();
    // 上下文
    public final Context context;
    // 应用安装广播
    public InstallBroadcastReceiver installReceiver;

    public InstallSystemAction(Context context) {
        this.context = context;
    }

    /**
     * Runs on the UI thread. A registration failure is only logged and leaves installReceiver
     * null, so a later uiThreadRegisterInstallReceiver call tries again.
     */
    private void registerInstallReceiver() {
        try {
            installReceiver = InstallBroadcastReceiver.register(context, this);
        } catch (Exception e) {
            Logger.error("InstallSystemAction", "uiThreadRegisterInstallReceiver, Exception: " + e, e);
            e.printStackTrace();
        }
    }

    @Override
    public void installApplication(AppReliedEntity installRelied) {
        // Stored first because the state-change path reads this field, not the argument.
        this.reliedEntity = installRelied;
        // Registration is posted to the UI thread, and the install continues without waiting for
        // it.
        uiThreadRegisterInstallReceiver();
        ReliedAppVersionEntity installApp = null;
        // 找到首个未安装的待安装应用信息
        List<ReliedAppVersionEntity> uninstalledApps;
        if (null != (uninstalledApps = installRelied.getReliedApps()) && !uninstalledApps.isEmpty()) {
            // Picks the first relied app, in list order, that the system reports missing; each
            // call starts at most one install, and the next follows from its install event.
            for (ReliedAppVersionEntity appVersion : uninstalledApps) {
                boolean isInstalled = SystemHelper.isAppInstalled(context, appVersion.getPackageName(), appVersion.getAppVersionCode());
                if (isInstalled)
                    continue;
                installApp = appVersion;
                break;
            }
        }
        if (null != installApp) {
            String appVersionTarget = installApp.getPackageName() + installApp.getAppVersionCode();
            // The path is looked up by package name plus version code, e.g. "com.example.pay" with
            // 12 gives the key "com.example.pay12".
            String installAppPath = installRelied.getReliedAppPaths().get(appVersionTarget);
            startInstallReliedApp(installApp, installAppPath);
        }
        // 依赖应用均已安装，安装主体应用
        else {
            AppInfoEntity masterApp = installRelied.getHostAppInfo();
            if (!SystemHelper.isAppInstalled(context, masterApp.getAppPackage(), masterApp.getAppVersionCode())) {
                // The entity's mustCallSuccess flag is passed on so installMasterApk can report
                // success as soon as the installer is launched.
                startInstallMasterApp(masterApp, installRelied.getHostAppPath(), installRelied.getMustCallSuccess());
            }
            // 主体应用已安装，直接回调安装成功
            else {
                // Reached when every app is already present, so success is reported without
                // starting any installer.
                CallbackDispatcher.notifySuccess(reliedEntity, installCallback);
                // 回传安装产生的埋点日志状态
                StatusCode statusCode = StatusCode.INSTALL_SUCCESS.wrap(StatusCode.INSTALL_SYSTEM_SUCCESS);
                StatusReporter.report(statusCode, "Y", "");
            }
        }
    }

    public final void uiThreadRegisterInstallReceiver() {
        Logger.info("InstallSystemAction", "uiThreadRegisterInstallReceiver, Receiver: " + installReceiver);
        // Returns early once registerInstallReceiver has stored a receiver.
        if (installReceiver != null) {
            return;
        }
        ThreadHelper.runOnUiThread(this::registerInstallReceiver);
    }

    private void installReliedApk(ReliedAppVersionEntity reliedApp, String installAppPath) {
        try {
            // The observer is registered before the installer starts, keyed by version and
            // package. A throw from either call becomes an error callback and an "N" status
            // report.
            InstallLifecycleObserver.register(reliedApp.getAppVersionCode(), reliedApp.getPackageName(), this);
            SystemHelper.installApk(context, installAppPath, ".appStoreSdkProvider");
        } catch (Throwable e) {
            // The status is wrapped twice: first with the system-install failure code, then with
            // the throwable.
            StatusCode statusCode = StatusCode.INSTALL_FAILURE.wrap(StatusCode.INSTALL_SYSTEM_FAILURE);
            statusCode = statusCode.wrap(e);
            CallbackDispatcher.notifyError(statusCode, e, installCallback);
            // 回传安装产生的埋点日志状态
            StatusReporter.report(statusCode, "N", "startInstallReliedApp");
            e.printStackTrace();
        }
    }

    private void installMasterApk(AppInfoEntity masterApp, String installAppPath, boolean mustCallSuccess) {
        try {
            InstallLifecycleObserver.register(masterApp.getAppVersionCode(), masterApp.getAppPackage(), this);
            SystemHelper.installApk(context, installAppPath, ".appStoreSdkProvider");
            // With mustCallSuccess, the success callback fires right after the installer is
            // started, before any install event arrives.
            if (mustCallSuccess) {
                CallbackDispatcher.notifySuccess(reliedEntity, installCallback);
            }
        } catch (Throwable e) {
            StatusCode statusCode = StatusCode.INSTALL_FAILURE.wrap(StatusCode.INSTALL_SYSTEM_FAILURE);
            statusCode = statusCode.wrap(e);
            CallbackDispatcher.notifyError(statusCode, e, installCallback);
            // 回传安装产生的埋点日志状态
            StatusReporter.report(statusCode, "N", "startInstallMasterApp");
            e.printStackTrace();
        }
    }

    @Override
    public void onRelease() {
        // Only unregisters when a registration stored a receiver and a context exists.
        if (null != installReceiver && null != context) {
            context.unregisterReceiver(installReceiver);
        }
    }

    @Override
    public void onSystemInstallStateChanged(int state, String installApp) {
        // Events that arrive before any entity is stored are only logged.
        if (null == reliedEntity) {
            Logger.error("InstallSystemAction", "onSystemInstallStateChanged-None"
                    + ", source: " + state + ", pkgName: " + installApp, true);
        } else {
            Logger.info("InstallSystemAction", "onSystemInstallStateChanged, source: "
                    + state + ", pkgName: " + installApp);
            // The recheck, which queries installed packages and may start the next install, runs
            // on a worker thread; the event contributes just the package name.
            ThreadHelper.runOnWorkThread(() -> troubleshootStateChange(installApp, state));
        }
    }

    /**
     * 诊断安装结果
     *
     * @param installApp 已安装应用
     * @param state      安装状态来源
     */
    private void troubleshootStateChange(String installApp, int state) {
        try {
            // Reads the reliedEntity field when the task runs. A throw is logged and ends this
            // recheck with no callback.
            troubleshootApplicationInstallState(installApp, reliedEntity);
        } catch (Throwable throwable) {
            Logger.error("InstallSystemAction", "onSystemInstallStateChanged-troubleshootApplicationInstallState"
                    + ", source: " + state + ", pkgName: " + installApp
                    + ", Throwable: " + throwable.getMessage(), throwable);
            throwable.printStackTrace();
        }
    }

    /**
     * 诊断应用安装情况
     *
     * @param installApp    已安装应用
     * @param installRelied 应用安装信息
     */
    public final void troubleshootApplicationInstallState(String installApp, AppReliedEntity installRelied) {
        Logger.info("InstallSystemAction", "troubleshootApplicationInstallState-ReliedEntity: " + JSONParser.toJSONString(installRelied));
        // 1 is uninstalled
        int troubleshootState = 0;
        // Example: relied apps A and B, event for A. A's record is set true; B's record is FALSE,
        // so the system is queried. If B is absent, the state becomes 1 and installApplication
        // starts B.
        List<ReliedAppVersionEntity> reliedApps;
        // 更新绑定应用安装结果
        if (null != (reliedApps = installRelied.getReliedApps()) && !reliedApps.isEmpty()) {
            Map<String, Boolean> installRecord = installRelied.getReliedAppInstallRecords();
            synchronized (lock) {
                // Every relied app is checked even after one is found missing, so each record is
                // refreshed on each event.
                for (ReliedAppVersionEntity reliedApp : reliedApps) {
                    boolean isInstalled = checkReliedAppInstallState(installApp, reliedApp, installRecord);
                    if (!isInstalled) {
                        troubleshootState = 1;
                    }
                }
            }
        }
        AppInfoEntity masterApp = installRelied.getHostAppInfo();
        // A null host is logged and does not mark anything missing, so the outcome then rests on
        // the relied apps alone.
        if (null != masterApp) {
            synchronized (lock) {
                boolean isInstalled = checkMasterAppInstallState(installApp, masterApp, installRelied);
                if (!isInstalled) {
                    troubleshootState = 1;
                }
            }
        } else {
            Logger.error("InstallSystemAction", "troubleshootApplicationInstallState"
                    + ", masterApp is null");
        }
        // 继续依赖安装
        if (0 != troubleshootState) {
            // 再次调用应用安装方法，安装剩余未安装的应用
            installApplication(installRelied);
        }
        // 无需再安装直接返回安装成功，上报主体应用诊断结果
        else {
            // Reached only when every relied app and the host check as installed.
            CallbackDispatcher.notifySuccess(reliedEntity, installCallback);
            // 回传安装产生的埋点日志状态
            StatusCode statusCode = StatusCode.INSTALL_SUCCESS.wrap(StatusCode.INSTALL_SYSTEM_SUCCESS);
            StatusReporter.report(statusCode, "Y", "troubleshootApplicationInstallState");
        }
    }

    /**
     * 主体应用安装结果
     *
     * @return isInstalled
     */
    public final boolean checkMasterAppInstallState(String installApp, AppInfoEntity masterApp, AppReliedEntity reliedEntity) {
        // A package-name match with the event counts as installed without checking the version,
        // and sets the host flag.
        boolean isInstalled;
        // 主体应用安装成功
        if (TextUtils.equals(masterApp.getAppPackage(), installApp)) {
            isInstalled = true;
            Logger.info("InstallSystemAction", "checkMasterAppInstallState, masterApp-" + installApp + " is installed");
            // 补充主体应用安装结果信息
            reliedEntity.setHostInstalled(true);
        } else {
            // A FALSE flag triggers a fresh system query by package and version; TRUE yields true,
            // and a null flag yields false without a query.
            if (Boolean.FALSE.equals(reliedEntity.getHostInstalled())) {
                // 再次查询主体应用安装状态
                isInstalled = SystemHelper.isAppInstalled(context, masterApp.getAppPackage(), masterApp.getAppVersionCode());
                Logger.info("InstallSystemAction", "checkMasterAppInstallState, masterApp-" + installApp + " is installed ?: " + isInstalled);
                // 补充主体应用安装结果信息
                if (isInstalled)
                    reliedEntity.setHostInstalled(true);
            } else {
                isInstalled = Boolean.TRUE.equals(reliedEntity.getHostInstalled());
            }
        }
        return isInstalled;
    }

    /**
     * 绑定应用安装结果
     *
     * @return isInstalled
     */
    public final boolean checkReliedAppInstallState(String installApp, ReliedAppVersionEntity reliedApp, Map<String, Boolean> installRecord) {
        boolean isInstalled;
        // Same key format as the path map: package name, then version code.
        String recordKey = reliedApp.getPackageName() + reliedApp.getAppVersionCode();
        // The event matches by package name only, so any install event for this package marks this
        // version's record true.
        if (TextUtils.equals(reliedApp.getPackageName(), installApp)) {
            // 安装结果回调包名相同，判定安装成功，更新标记
            isInstalled = true;
            // 将安装成功的安装记录标记true
            installRecord.put(recordKey, true);
            Logger.info("InstallSystemAction", "checkReliedAppInstallState, ReliedApp: " + recordKey + ", is installed");
        } else {
            Boolean recordResult = installRecord.get(recordKey);
            // Only an explicit FALSE record is rechecked against the system; TRUE yields true, and
            // a missing entry yields false without a query.
            if (Boolean.FALSE.equals(recordResult)) {
                isInstalled = SystemHelper.isAppInstalled(context, reliedApp.getPackageName(), reliedApp.getAppVersionCode());
                Logger.info("InstallSystemAction", "checkReliedAppInstallState, ReliedApp-" + recordKey + " is installed ?: " + isInstalled);
                // 将安装成功的安装记录标记true
                if (isInstalled)
                    installRecord.put(recordKey, true);
            } else {
                isInstalled = Boolean.TRUE.equals(recordResult);
            }
        }
        return isInstalled;
    }

    /**
     * 依赖应用安装
     *
     * @param reliedApp   待安装依赖应用
     * @param installPath 待安装依赖应用路径
     */
    public final void startInstallReliedApp(ReliedAppVersionEntity reliedApp, String installPath) {
        Logger.info("InstallSystemAction", "startInstallReliedApp, apkPath: " + installPath + ", reliedApp: " + reliedApp);
        // Posts to the UI thread and returns at once; failures surface later through
        // installCallback and the status report.
        ThreadHelper.runOnUiThread(() -> installReliedApk(reliedApp, installPath));
    }

    /**
     * 主体应用安装
     *
     * @param masterApp        主体应用详情
     * @param master_path      主体应用路径
     * @param mustCallSuccess  主体应用是否必须调用外部安装成功结果回调
     */
    public final void startInstallMasterApp(AppInfoEntity masterApp, String master_path, boolean mustCallSuccess) {
        Logger.info("InstallSystemAction", "startInstallMasterApp, apkPath: " + master_path + ", master: " + masterApp, true);
        ThreadHelper.runOnUiThread(() -> installMasterApk(masterApp, master_path, mustCallSuccess));
    }
}
