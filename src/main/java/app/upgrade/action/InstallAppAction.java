/*
 * Installs a downloaded host APK and its relied APKs, preferring a silent install through a
 * hardware service. installApplication may clear the relied apps according to configuration.
 * checkApplicationVersion then checks each APK file and the total disk space. dispatchInstallTask
 * signals the start, records the install and picks a path: silent install when the hardware
 * service is present with version code 54 or higher, otherwise the system installer. Falling back
 * to the system installer happens only when the entity is an upgrade; otherwise the caller gets a
 * failure. Both installers are kept in fields so onRelease can release them, and all outcomes
 * reach installCallback.
 */
package app.upgrade.action;

import android.text.TextUtils;

import com.ralrolia.pos.appstore.android.sdk.able.IAppInstallable;
import com.ralrolia.pos.appstore.android.sdk.callback.IAppInstallCallback;
import com.ralrolia.pos.appstore.android.sdk.config.StatusCode;
import com.ralrolia.pos.appstore.android.sdk.config.UpgradeConfig;
import com.ralrolia.pos.appstore.android.sdk.core.AppUpgradeAbility;
import com.ralrolia.pos.appstore.android.sdk.entity.AppReliedEntity;
import com.ralrolia.pos.appstore.android.sdk.entity.ReliedAppVersionEntity;
import com.ralrolia.pos.appstore.android.sdk.help.VersionHelper;
import com.ralrolia.pos.appstore.android.sdk.logger.Logger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.upgrade.hardware.HardwareHelper;
import app.upgrade.util.CallbackDispatcher;
import app.store.sdk.log.StatusReporter;

/**
 * 应用安装动作，应用版本校验、静默升级、系统发起升级。 <p/>
 */
public class InstallAppAction extends BaseInstallAction implements IAppInstallable {
    /**
     * App Store SDK 对外能力接口
     */
    public final AppUpgradeAbility upgradeAbility;
    /**
     * 静默安装实行对象
     */
    public IAppInstallable silentInstaller;
    /**
     * 系统安装实行对象
     */
    public IAppInstallable systemInstaller;

    /**
     * 构造方法
     */
    public InstallAppAction(AppUpgradeAbility upgradeAbility) {
        // The ability provides the Context, configuration, disk checks and install recording used
        // throughout the install flow.
        this.upgradeAbility = upgradeAbility;
    }

    @Override
    public void installApplication(AppReliedEntity appEntity) {
        // A null entity fails immediately with INSTALL_NONE_PARAMS.
        if (appEntity == null) {
            CallbackDispatcher.dispatchFailure(StatusCode.INSTALL_NONE_PARAMS.wrap("AppReliedEntity is null"), installCallback);
            return;
        }
        // 跳过关联应用的安装
        UpgradeConfig upgradeConfig = upgradeAbility.getUpgradeConfig();
        // When skipping is configured, the relied records, paths and list are replaced with empty
        // collections. The checks then see no relied apps, and only the host APK is measured and
        // installed.
        if (upgradeConfig != null && upgradeConfig.isSkipDownloadInstallOfReliedApp()) {
            appEntity.setReliedAppInstallRecords(new HashMap<>());
            appEntity.setReliedAppPaths(new HashMap<>());
            appEntity.setReliedApps(new ArrayList<>());
            Logger.info("InstallAppAction", "installApplication, isSkipDownloadInstallOfReliedApp");
        }

        checkApplicationVersion(appEntity);
    }

    @Override
    public void onRelease() {
        // Either installer may still be null if its path was never taken, so each one is released
        // only when present.
        if (systemInstaller != null) {
            systemInstaller.onRelease();
        }
        if (silentInstaller != null) {
            silentInstaller.onRelease();
        }
    }

    @Override
    public void setInstallCallback(IAppInstallCallback callback) {
        this.installCallback = callback;
    }

    /**
     * 版本检验。
     * 确保APK文件存在，且有足够的磁盘空间。
     */
    public final void checkApplicationVersion(AppReliedEntity appEntity) {
        String hostApkPath = appEntity.getHostAppPath();
        long hostFileLength = BaseInstallAction.getApkLength(hostApkPath);
        Logger.info("InstallAppAction", "checkApplicationVersion, hostFileLength: " + hostFileLength + ", hostApk: " + hostApkPath);

        // A missing or empty host APK stops the flow with INSTALL_NONE_MASTER before any relied
        // app is looked at.
        if (hostFileLength <= 0) {
            CallbackDispatcher.dispatchFailure(StatusCode.INSTALL_NONE_MASTER.wrap("hostApkPath: "
                    + hostApkPath + ", hostFileLength: " + hostFileLength), installCallback);
            return;
        }

        Map<String, String> reliedPaths = appEntity.getReliedAppPaths();
        List<ReliedAppVersionEntity> reliedEntities = appEntity.getReliedApps();
        if (reliedEntities != null && !reliedEntities.isEmpty()) {
            for (ReliedAppVersionEntity reliedEntity : reliedEntities) {
                // 检查APK磁盘占用，若存在问题，这里停止
                long reliedFileLength = checkReliedAppVersion(reliedEntity, reliedPaths);
                // The first relied app without a usable APK aborts the whole install. Lengths of
                // earlier relied apps have already been added but are discarded.
                if (reliedFileLength <= 0) {
                    CallbackDispatcher.dispatchFailure(StatusCode.INSTALL_NONE_RELIED.wrap("reliedApp: "
                            + reliedEntity.getPackageName() + ", reliedFileLength: " + reliedFileLength), installCallback);
                    return;
                }
                // 无异常，则磁盘空间占有量逐渐相加
                hostFileLength += reliedFileLength;
            }
        }


        // 检测安装设备剩余存储空间
        // 1. 如果返回不为空，需要清理磁盘空间方可继续执行安装
        // 2. 如果返回为空，磁盘空间不足的计数回零，再进行安装。
        StatusCode statusCode = upgradeAbility.checkDiskCapacity(2, hostFileLength);
        // The check covers the summed size. For example, a host of 30000000 bytes plus relied apps
        // of 10000000 and 5000000 bytes means 45000000 is checked; a non-null status means there
        // is not enough space and is reported wrapped in INSTALL_FAILURE.
        if (statusCode != null) {
            CallbackDispatcher.dispatchFailure(StatusCode.INSTALL_FAILURE.wrap(statusCode), installCallback);
        } else {
            upgradeAbility.resetDiskNotEnoughCount();
            dispatchInstallTask(appEntity);
        }
    }

    /**
     * 检查关联应用的APK文件，并记录本地已安装的版本。
     *
     * @return APK文件长度，文件不存在时返回-1
     */
    public final long checkReliedAppVersion(ReliedAppVersionEntity reliedFormEntity,
                                            Map<String, String> reliedAppPaths) {
        /* 计算APK文件大小 */
        String target = reliedFormEntity.getPackageName() + reliedFormEntity.getAppVersionCode();
        // The lookup key is the package name joined directly to the version code, so package
        // "com.a" at version 12 looks up "com.a12".
        String reliedApkPath = reliedAppPaths.get(target);
        long reliedFileLength = BaseInstallAction.getApkLength(reliedApkPath);
        Logger.info("InstallAppAction", "checkReliedAppVersion, target: " + target
                + ", reliedFileLength: " + reliedFileLength + ", reliedApkPath: " + reliedApkPath);
        // The method returns -1 rather than 0, and either value fails the caller's check of 0 or
        // less.
        if (reliedFileLength <= 0) {
            return -1;
        }
        /* 记录本地已安装的版本 */
        VersionHelper.AppVersion version = VersionHelper.getAppVersion(upgradeAbility.getContext(),
                reliedFormEntity.getPackageName());
        // The locally installed version is written onto the entity, but only for relied apps whose
        // APK was found.
        reliedFormEntity.setLocalVerCode(version.versionCode);
        reliedFormEntity.setLocalVerName(version.versionName);

        return reliedFileLength;
    }

    /**
     * 多种方式，决策APK是否需要安装。
     */
    public final void dispatchInstallTask(AppReliedEntity appEntity) {
        Logger.info("InstallAppAction", "dispatchInstallTask, onStarted");
        // onStarted is called directly, and only after all file and disk checks have passed.
        if (installCallback != null) {
            installCallback.onStarted();
        }

        // 填充设备ID，用于记录安装日志时使用
        UpgradeConfig upgradeConfig = upgradeAbility.getUpgradeConfig();
        // The device ID is copied in before recordInstallApp so that the install record carries
        // it.
        if (upgradeConfig != null && !TextUtils.isEmpty(upgradeConfig.getDeviceId())) {
            appEntity.setDeviceId(upgradeConfig.getDeviceId());
        }

        // 记录安装日志调用
        upgradeAbility.recordInstallApp(appEntity);
        // isUpgrade decides every fallback below: only an upgrade may go to the system installer,
        // and anything else ends in a failure that is both dispatched and reported.
        boolean isUpgrade = appEntity.isUpgrade();

        /* 检测硬件服务是否安装，未安装系统升级 */
        if (!HardwareHelper.isInstalled(upgradeAbility.getContext())) {
            Logger.info("InstallAppAction", "dispatchInstallTask, 硬件服务没有安装", true);
            if (isUpgrade) {
                installWithSystemInstaller(appEntity);
            } else {
                StatusCode statusCode = StatusCode.INSTALL_HARDWARE_SERVER_UNINSTALLED.wrap("isUpgrade" + isUpgrade);
                CallbackDispatcher.dispatchFailure(statusCode, installCallback);
                StatusReporter.report(statusCode, "N", "dispatchInstallTask");
            }
            return;
        }

        /* 获取硬件服务的版本CODE */
        int hsVersionCode = HardwareHelper.getHardwareVersionCode(upgradeAbility.getContext());
        Logger.info("InstallAppAction", "dispatchInstallTask, hsVersionCode：" + hsVersionCode);

        /* 硬件服务版本号，确保支持APP Store SDK */
        if (hsVersionCode < 54) {
            // Version codes below 54 are treated as not supporting silent install. For example, 53
            // sends an upgrade to the system installer, while 54 goes on to the silent install.
            if (isUpgrade) {
                installWithSystemInstaller(appEntity);
            } else {
                StatusCode statusCode = StatusCode.INSTALL_HARDWARE_SERVER_NO_SUPPORT_DEGRADATION;
                statusCode.wrap("hsVersionCode: " + hsVersionCode);
                CallbackDispatcher.dispatchFailure(statusCode, installCallback);
                StatusReporter.report(statusCode, "N", "dispatchInstallTask");
            }
            return;
        }

        /* 静默升级 */
        startSilentInstall(hsVersionCode, appEntity);
    }

    /**
     * 启动静默安装
     */
    public final void startSilentInstall(int hsVersionCode, AppReliedEntity appEntity) {
        // Each call creates a new silent installer and replaces the field, so onRelease reaches
        // only the most recent one.
        silentInstaller = new InstallSilentAction(upgradeAbility.getContext());
        silentInstaller.setInstallCallback(new IAppInstallCallback() {
            @Override
            public void onStarted() {
                Logger.info("InstallAppAction", "startSilentInstallApp, onStarted");
            }

            @Override
            public void onCompleted(AppReliedEntity appEntity) {
                CallbackDispatcher.dispatchSuccess(appEntity, installCallback);
            }

            @Override
            public void onFailure(String code, String msg, Throwable t) {
                Logger.info("InstallAppAction", "startSilentInstallApp-onFailure, code: " + code + ", message: " + msg
                        + ", Throwable: " + t.getMessage());
                /* 启动APP Store的系统安装 */
                if (TextUtils.equals(code, StatusCode.INSTALL_SILENT_FAILURE.getCode()) ||
                        TextUtils.equals(code, StatusCode.INSTALL_HARDWARE_SERVER_INIT_FAILURE.getCode())) {
                    // 静默安装内部异常，发起系统安装
                    if (appEntity.isUpgrade()) {
                        // The system installer is used only for those two codes on an upgrade.
                        // Every other code, or a non-upgrade, falls through to a failure.
                        installWithSystemInstaller(appEntity);
                        return;
                    }
                }

                // 无法发起系统安装，分发异常结果
                if (installCallback != null) {
                    // With no callback, both the dispatch and the status report are skipped.
                    StatusCode statusCode = StatusCode.INSTALL_FAILURE.wrap(code, msg, t);
                    CallbackDispatcher.dispatchFailure(statusCode, t, installCallback);
                    StatusReporter.report(statusCode, "N", "startSilentInstallApp-onFailure");
                }
            }
        });
        try {
            // A synchronous throw gets the same choice as a silent failure but regardless of any
            // code: an upgrade goes to the system installer, anything else fails.
            silentInstaller.installApplication(appEntity);
        } catch (Throwable t) {
            boolean isUpgrade = appEntity.isUpgrade();
            if (isUpgrade) {
                installWithSystemInstaller(appEntity);
            } else {
                StatusCode statusCode = StatusCode.INSTALL_FAILURE.wrap(StatusCode.INSTALL_SILENT_FAILURE).wrap(t);
                statusCode.wrap("startSilentInstallApp-Throwable");
                CallbackDispatcher.dispatchFailure(statusCode, t, installCallback);
                StatusReporter.report(statusCode, "N", "");
            }
            Logger.error("InstallAppAction", "startSilentInstallApp, isUpgrade: " + isUpgrade + ", Throwable: " + t.getMessage());
            t.printStackTrace();
        }
    }

    /**
     * 系统安装
     */
    public final void installWithSystemInstaller(AppReliedEntity appEntity) {
        try {
            // The caller's callback is handed over directly, so system install results reach it
            // without passing through this class.
            systemInstaller = new InstallSystemAction(upgradeAbility.getContext());
            systemInstaller.setInstallCallback(installCallback);
            systemInstaller.installApplication(appEntity);
        } catch (Throwable t) {
            // A failure to create or start the system installer is reported as INSTALL_FAILURE
            // wrapping INSTALL_SYSTEM_FAILURE and the throwable.
            CallbackDispatcher.dispatchFailure(StatusCode.INSTALL_FAILURE.wrap(StatusCode.INSTALL_SYSTEM_FAILURE)
                    .wrap(t), t, installCallback);
        }
    }

}
