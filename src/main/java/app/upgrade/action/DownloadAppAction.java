/*
 * Drives the download of a host app together with the apps it relies on. downloadApplication
 * validates the entity, and requestDownloadUrl uses DownloadUrlAction to check the download links.
 * checkDownloadAppVersion then validates each link and the disk space, and fillHostAppInfo and
 * downloadMasterApp fill reliedEntity and start the transfer. processDownloadResult records each
 * downloaded path and hands reliedEntity to downloadCallback. reliedEntity is shared state: a
 * fresh one is created on each check and filled step by step along the chain. Every failure is
 * delivered to downloadCallback as a status code.
 */
package app.upgrade.action;

import android.text.TextUtils;

import com.ralrolia.pos.appstore.android.sdk.able.IAppDownloadable;
import com.ralrolia.pos.appstore.android.sdk.able.IOnFailure;
import com.ralrolia.pos.appstore.android.sdk.callback.IAppDownloadCallback;
import com.ralrolia.pos.appstore.android.sdk.callback.ICommonCallback;
import com.ralrolia.pos.appstore.android.sdk.config.StatusCode;
import com.ralrolia.pos.appstore.android.sdk.config.UpgradeConfig;
import com.ralrolia.pos.appstore.android.sdk.core.AppUpgradeAbility;
import com.ralrolia.pos.appstore.android.sdk.entity.AppInfoEntity;
import com.ralrolia.pos.appstore.android.sdk.entity.AppReliedEntity;
import com.ralrolia.pos.appstore.android.sdk.entity.AppUpdateVersionEntity;
import com.ralrolia.pos.appstore.android.sdk.entity.DownloadAppEntity;
import com.ralrolia.pos.appstore.android.sdk.entity.ReliedAppVersionEntity;
import com.ralrolia.pos.appstore.android.sdk.help.JSONParser;
import com.ralrolia.pos.appstore.android.sdk.help.ThreadHelper;
import com.ralrolia.pos.appstore.android.sdk.help.VersionHelper;
import com.ralrolia.pos.appstore.android.sdk.logger.Logger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.upgrade.callback.DownloadProgressCallback;
import app.upgrade.util.CallbackDispatcher;
import app.store.sdk.log.StatusReporter;

/**
 * 主要职责：
 * 1，检查或请求下载链接。
 * 2，启动下载任务
 *
 */
public class DownloadAppAction implements IAppDownloadable {
    /**
     * Ids stopped by cancelDownloadTask; onRelease stops them and then empties the list.
     */
    public final List<Long> taskIds = new ArrayList<>();
    /**
     * 核心能力对象
     */
    public final AppUpgradeAbility upgradeAbility;
    public IAppDownloadCallback downloadCallback;
    public AppReliedEntity reliedEntity;

    public DownloadAppAction(AppUpgradeAbility upgradeAbility) {
        this.upgradeAbility = upgradeAbility;
    }

    @Override
    public void cancelDownloadTask() {
        if (!taskIds.isEmpty()) {
            for (Long taskId : taskIds) {
                upgradeAbility.stopDownloadTask(taskId);
            }
        }
    }

    @Override
    public void downloadApplication(AppUpdateVersionEntity masterApp) {
        if (masterApp == null) {
            StatusCode statusCode = StatusCode.DOWNLOAD_EMPTY_PARAMS.wrap("AppUpdateVersionEntity is null");
            CallbackDispatcher.notifyFailure(statusCode, (IOnFailure) downloadCallback);
            StatusReporter.report(statusCode, "N", "downloadApplication");
            return;
        }

        if (TextUtils.isEmpty(masterApp.getPackageName())) {
            StatusCode statusCode = StatusCode.DOWNLOAD_EMPTY_MASTER_PACKAGE.wrap("宿主应用信息不合法");
            CallbackDispatcher.notifyFailure(statusCode, (IOnFailure) downloadCallback);
            StatusReporter.report(statusCode, "N", "downloadApplication");
            return;
        }
        UpgradeConfig upgradeConfig = upgradeAbility.getUpgradeConfig();
        // Clearing the dependency list means only the host is downloaded, and the disk check later
        // counts only the host's size.
        if (null != upgradeConfig && upgradeConfig.isSkipDownloadInstallOfReliedApp()) {
            masterApp.setReliedAppVersions(null);
            Logger.info("DownloadAppAction", "downloadApplication, isSkipDownloadInstallOfReliedApp");
        }
        requestDownloadUrl(masterApp);
    }

    /**
     * 请求下载链接
     */
    public final void requestDownloadUrl(AppUpdateVersionEntity masterApp) {
        // A new url checker is created for each request. Device and shop ids are copied from the
        // config only when one exists.
        DownloadUrlAction downLoadUrlAction = new DownloadUrlAction(upgradeAbility);
        UpgradeConfig upgradeConfig = this.upgradeAbility.getUpgradeConfig();
        if (upgradeConfig != null) {
            downLoadUrlAction.setDeviceId(upgradeConfig.getDeviceId());
            downLoadUrlAction.setShopId(upgradeConfig.getShopId());
        }
        downLoadUrlAction.setCallback(new ICommonCallback<AppUpdateVersionEntity>() {
            @Override
            public void onCompleted(AppUpdateVersionEntity entity) {
                // 继续使用发起请求时的宿主应用信息
                checkDownloadAppVersion(masterApp);
            }

            @Override
            public void onFailure(String code, String message, Throwable throwable) {
                StatusCode statusCode = StatusCode.DOWNLOAD_FAILURE.wrap(code, message, throwable);
                statusCode.wrap("checkOrRequestAppDownloadUrl-onFailure");
                CallbackDispatcher.notifyFailureWithCause(statusCode, throwable, DownloadAppAction.this.downloadCallback);
            }
        });
        try {
            // Synchronous exceptions from the check are reported as DOWNLOAD_ERROR. Failures
            // delivered through the callback are reported as DOWNLOAD_FAILURE.
            downLoadUrlAction.checkDownloadUrls(masterApp);
        } catch (Throwable throwable) {
            StatusCode statusCode = StatusCode.DOWNLOAD_ERROR.wrap(throwable);
            statusCode.wrap("checkOrRequestAppDownloadUrl-Throwable");
            CallbackDispatcher.notifyFailureWithCause(statusCode, throwable, downloadCallback);
            throwable.printStackTrace();
        }
    }

    @Override
    public void onRelease() {
        cancelDownloadTask();
        taskIds.clear();
    }

    @Override
    public void setDownloadCallback(IAppDownloadCallback callback) {
        this.downloadCallback = callback;
    }

    public final void checkDownloadAppVersion(AppUpdateVersionEntity masterApp) {
        // 校验宿主的apkUrl，因为需要下载
        if (TextUtils.isEmpty(masterApp.getApkUrl())) {
            Logger.info("DownloadAppAction", "checkDownloadAppVersion MasterApp apkUrl is empty, MasterApp："
                    + JSONParser.toJSONString(masterApp), true);
            CallbackDispatcher.notifyFailure(StatusCode.DOWNLOAD_EMPTY_MASTER_URL, (IOnFailure) downloadCallback);
            return;
        }

        /**
         * 以下为计算所需安装的空间大小
         *
         */
        reliedEntity = new AppReliedEntity();
        // Required space is the host size plus each dependency's size. For example, a 40 MB host
        // with 10 MB and 5 MB dependencies needs 55 MB. The check below then asks for free space
        // above 165 MB.
        long requiredSize = masterApp.getAppSize();
        List<ReliedAppVersionEntity> reliedAppVersions = masterApp.getReliedAppVersions();
        // 宿主依赖没有传值
        if (reliedAppVersions == null || reliedAppVersions.isEmpty()) {
            // An empty map rather than null, so later lookups on the url map need no null check.
            reliedEntity.setReliedAppUrls(new HashMap<>(1, 1f));
        }
        // 宿主依赖存在，并且存在下载链接
        else {
            // Keys join package name and version code with no separator, e.g. "pkg" with 12 gives
            // "pkg12". processDownloadResult uses the same key for paths. A repeated key keeps the
            // last url.
            reliedEntity.setReliedAppUrls(new HashMap<>(reliedAppVersions.size(), 1f));
            for (ReliedAppVersionEntity reliedApp : reliedAppVersions) {
                // 依赖包名为空
                if (TextUtils.isEmpty(reliedApp.getPackageName())) {
                    Logger.info("DownloadAppAction", "checkDownloadAppVersion ReliedApp package is empty, ReliedApp："
                            + JSONParser.toJSONString(reliedApp), true);
                    CallbackDispatcher.notifyFailure(StatusCode.DOWNLOAD_EMPTY_RELIED_PACKAGE, (IOnFailure) downloadCallback);
                    return;
                }
                // 依赖下载链接为空
                if (TextUtils.isEmpty(reliedApp.getApkUrl())) {
                    Logger.info("DownloadAppAction", "checkDownloadAppVersion ReliedApp apkUrl is empty, ReliedApp："
                            + JSONParser.toJSONString(reliedApp), true);
                    CallbackDispatcher.notifyFailure(StatusCode.DOWNLOAD_EMPTY_RELIED_URL, (IOnFailure) downloadCallback);
                    return;
                }
                // 保存依赖的下载链接
                reliedEntity.getReliedAppUrls().put(reliedApp.getPackageName() + reliedApp.getAppVersionCode(),
                        reliedApp.getApkUrl());
                // 计算当前所需安装大小
                requiredSize += reliedApp.getSize();
            }
        }
        // Multiplier 3 means free space must exceed three times the summed size; see
        // DiskCapacityAction.
        StatusCode statusCode = upgradeAbility.checkDiskCapacity(3, requiredSize);
        if (statusCode != null) {
            CallbackDispatcher.notifyFailure(statusCode, (IOnFailure) downloadCallback);
            return;
        }

        fillHostAppInfo(masterApp);
        downloadMasterApp(masterApp);
    }

    /**
     * 填充宿主app的依赖信息
     *
     * @param masterApp 宿主应用信息
     */
    public final void fillHostAppInfo(AppUpdateVersionEntity masterApp) {
        // 存储主体信息
        reliedEntity.setHostAppInfo(AppInfoEntity.convertAppInfo(masterApp));
        // 主体下载路径
        reliedEntity.setHostAppPath("");
        // 主体下载链接
        reliedEntity.setHostAppUrl(masterApp.getApkUrl());
        // 保存后续所需下载的依赖数据
        List<ReliedAppVersionEntity> reliedAppVersions = masterApp.getReliedAppVersions();
        reliedEntity.setReliedApps(reliedAppVersions == null ? new ArrayList<>() : reliedAppVersions);
        // 是否进行升级
        reliedEntity.setUpgrade(masterApp.getVersionCode() >= VersionHelper.getVersionCode(upgradeAbility.getContext(), masterApp.getPackageName()));
        // 是否开始工作
        reliedEntity.setWorking(true);
    }

    /**
     * 下载主体应用
     *
     * @param masterApp 下载主体应用的信息，包括依赖信息
     */
    public final void downloadMasterApp(AppUpdateVersionEntity masterApp) {
        String hostPath;
        // 版本信息
        reliedEntity.setHostTarget(masterApp.getPackageName() + masterApp.getVersionCode());
        // 无依赖数据时，读取历史版本的安装包路径
        if (!masterApp.hasReliedApps()) {
            // hasReliedApps reflects the list after the skip config may have cleared it. In that
            // case the history package path is reused.
            hostPath = upgradeAbility.readHistoryPackagePath(masterApp.getPackageName());
        } else {
            // 当依赖不为空时，不读取历史文件
            hostPath = "";
        }
        // The path handed to download is a previously stored package path when there are no
        // dependencies, and empty otherwise.
        upgradeAbility.download(hostPath, masterApp, new DownloadProgressCallback() {
            @Override
            public void onFailure(String code, String message, Throwable throwable) {
                Logger.info("DownloadAppAction", "download-onFailure, code: " + code + ", message: " + message);
                CallbackDispatcher.notifyFailureWithCause(StatusCode.DOWNLOAD_FAILURE.wrap(code, message), throwable, downloadCallback);
            }

            @Override
            public void onCompleted(long totalSize, List<DownloadAppEntity> results) {
                Logger.info("DownloadAppAction", "download-onCompleted");
                processDownloadResult(results);
            }

            /**
             * 下载进度回调
             *
             * @param size     下载大小
             * @param progress 下载进度
             */
            @Override
            public void onProgress(long size, int progress) {
                if (downloadCallback != null) {
                    // Only progress is posted to the UI thread; failure and completion are
                    // dispatched from whatever thread the download reports on.
                    ThreadHelper.runOnUiThread(() -> notifyProgress(size, progress));
                }
            }

            private void notifyProgress(long size, int progress) {
                downloadCallback.onProgress(size, progress);
            }
        });
    }

    public final void processDownloadResult(List<DownloadAppEntity> downloadAppEntities) {
        // Without a reliedEntity or a result list there is nothing to map, so the download is
        // reported as failed.
        if (this.reliedEntity == null || downloadAppEntities == null) {
            StatusCode statusCode = StatusCode.DOWNLOAD_FAILURE.wrap("reliedResult is null");
            CallbackDispatcher.notifyFailure(statusCode, (IOnFailure) downloadCallback);
            return;
        }
        for (DownloadAppEntity entity : downloadAppEntities) {
            Logger.info("DownloadAppAction", "processDownloadResult, DownloadAppEntity: " + JSONParser.toJSONString(entity));
            // The main entity fills the host path. Every other entity's path is stored under the
            // same package-plus-version key used for its url.
            if (entity.isMain()) {
                reliedEntity.setHostAppPath(entity.getPath());

            } else {
                String packageName = entity.getPackageName();
                int versionCode = entity.getVersionCode();
                String obtainKey = packageName + versionCode;
                this.reliedEntity.getReliedAppPaths().put(obtainKey, entity.getPath());
            }
        }
        // The full result list is kept alongside the per-package path maps before reliedEntity is
        // handed to the callback.
        reliedEntity.setDownloadApps(downloadAppEntities);

        CallbackDispatcher.notifyCompleted(reliedEntity, downloadCallback);
    }
}
