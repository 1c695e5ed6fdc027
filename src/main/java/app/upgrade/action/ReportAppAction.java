/*
 * Sends pending install reports to the server. reportApplication loads the report that
 * RecordVersionAction saved, first from the upgrade-directory file and then from shared
 * preferences, and keeps it in installReport. dispatchAppReports walks a copy of its app list; for
 * each app confirmed installed at the recorded version code, it deletes the downloaded apk and
 * posts a version-updated request. Each accepted reply removes that app from the report under the
 * lock and saves the shortened report, so apps not yet installed or not acknowledged stay stored
 * for a later call.
 */
package app.upgrade.action;

import android.text.TextUtils;

import com.ralrolia.device.base.rpc.response.ApiResponse;
import com.ralrolia.device.base.rpc.utils.HttpRespCheckUtil;
import com.ralrolia.pos.appstore.android.sdk.able.IAppReportable;
import com.ralrolia.pos.appstore.android.sdk.config.StatusCode;
import com.ralrolia.pos.appstore.android.sdk.config.UpgradeApis;
import com.ralrolia.pos.appstore.android.sdk.config.UpgradeConfig;
import com.ralrolia.pos.appstore.android.sdk.core.AppUpgradeAbility;
import com.ralrolia.pos.appstore.android.sdk.entity.InstallReportEntity;
import com.ralrolia.pos.appstore.android.sdk.entity.req.NewVersionUpdatedRequest;
import com.ralrolia.pos.appstore.android.sdk.error.UpgradeException;
import com.ralrolia.pos.appstore.android.sdk.help.JSONParser;
import com.ralrolia.pos.appstore.android.sdk.help.SystemHelper;
import com.ralrolia.pos.appstore.android.sdk.logger.Logger;
import com.google.gson.reflect.TypeToken;

import app.upgrade.callback.ApiCallback;
import app.upgrade.util.FileHelper;
import app.upgrade.util.PrefsHelper;

import java.io.File;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

import kotlin.Unit;

/**
 * 上报安装应用数据的动作类, 参考下面 :
 * <ul>
 *     <li>保存安装的信息：{@link RecordVersionAction}</li>
 * </ul>
 */
public class ReportAppAction implements IAppReportable {
    public final AppUpgradeAbility upgradeAbility;
    public InstallReportEntity installReport;

    /**
     * Guards the app list of installReport, which dispatchAppReports copies and processResponse
     * removes from.
     */
    private final Lock lock = new ReentrantLock();

    public ReportAppAction(AppUpgradeAbility upgradeAbility) {
        this.upgradeAbility = upgradeAbility;
    }

    @Override
    public void onRelease() {
        // ignore
    }

    /**
     * 查询是否有待上报的应用并且当前是否安装
     */
    @Override
    public void reportApplication() {
        // 获取待上报信息
        installReport = readAppInstallReport();
        if (null != installReport) {
            // 上报并校验应用安装结果
            dispatchAppReports(installReport);
        }
    }

    //  读取待上报数据
    public final InstallReportEntity readAppInstallReport() {
        String reportString = null;

        // 优先读取文件中的待安装上报
        UpgradeConfig config = upgradeAbility.getUpgradeConfig();
        if (config != null) {
            String upgradeDir = config.getUpgradeDir();
            if (!TextUtils.isEmpty(upgradeDir)) {
                File upgradeDirFile = new File(upgradeDir);
                if (upgradeDirFile.exists()) {
                    String packageName = upgradeAbility.getContext().getPackageName();
                    String saveFileName = String.format("%s/%s_install_report.0", upgradeDirFile.getAbsolutePath(), packageName);
                    reportString = FileHelper.readFile(upgradeAbility.getContext(), saveFileName);
                    Logger.info("ReportAppAction", "readAppInstallReport, upgradeDir: " + upgradeDir + ", packageName: " + packageName + ", reportString: " + reportString);
                } else {
                    Logger.error("ReportAppAction", "readAppInstallReport, upgradeDirFile is not exists, upgradeDir: " + upgradeDir);
                }
            } else {
                Logger.error("ReportAppAction", "readAppInstallReport, upgradeDir is null, UpgradeConfig: " + config);
            }
        } else {
            Logger.error("ReportAppAction", "readAppInstallReport, UpgradeConfig is null");
        }

        // 文件中的待安装上报不存在，读取Prefs
        if (TextUtils.isEmpty(reportString)) {
            reportString = PrefsHelper.getString(upgradeAbility.getContext(), "sdk_app_installing_report", null);
            Logger.info("ReportAppAction", "readAppInstallReport, sp-reportString: " + reportString);
        }

        // Prefs和文件中的待安装上报都不存在，直接打印信息并返回null
        if (TextUtils.isEmpty(reportString)) {
            Logger.info("ReportAppAction", "readAppInstallReport, 本地没有保存的安装信息【存储】");
            return null;
        }

        InstallReportEntity report = JSONParser.parseObject(reportString, new TypeToken<InstallReportEntity>() {
        }.getType());
        // A null parse result is handled like having no stored report.
        if (report == null) {
            Logger.info("ReportAppAction", "readAppInstallReport, 本地没有保存的安装信息【解析】");
            return null;
        }

        return report;
    }

    public final void dispatchAppReports(InstallReportEntity installReport) {
        List<InstallReportEntity.AppEntry> apps;
        lock.lock();
        try {
            // Iterating over a copy lets processResponse remove entries from the original list
            // without disturbing this loop; the copy holds the same AppEntry objects, so that
            // later remove finds them.
            apps = installReport.getApps() == null ? null : new ArrayList<>(installReport.getApps());
        } finally {
            lock.unlock();
        }
        if (apps == null || apps.isEmpty()) {
            Logger.info("ReportAppAction", "dispatchAppReportTask, 没有可上报的应用");
            return;
        }

        for (InstallReportEntity.AppEntry app : apps) {
            final String pkgName = app.getAppPackage();
            final int appVerCode = app.getAppVerCode();

            // 校验应用是否安装成功
            if (!SystemHelper.isAppInstalled(upgradeAbility.getContext(), pkgName, appVerCode)) {
                Logger.info("ReportAppAction", "dispatchAppReportTask-uninstalled, pkgName: " + pkgName + ", appVerCode: " + appVerCode);
                continue;
            }

            // 已安装，删除apk文件
            deleteInstalledApk(pkgName, app.getApkPath());

            // 上报应用市场
            NewVersionUpdatedRequest req = buildVersionRequest(installReport.getShopId(), installReport.getDeviceId(), app);
            startReportVersion(app, req);
        }
    }

    /**
     * Deletion problems are only logged, so a throwable here does not stop the loop over the
     * remaining apps.
     */
    public final void deleteInstalledApk(String pkgName, String path) {
        try {
            final boolean isDeleted = FileHelper.deleteFile(path); // 删除 apk 文件

            Logger.info("ReportAppAction", "deleteInstalledApk, delete: " + isDeleted + "， pkgName: " + pkgName + "，path: " + path);
        } catch (Throwable throwable) {
            Logger.info("ReportAppAction", "deleteInstalledApk, pkgName: " + pkgName + "，path: " + path + ", Throwable: " + throwable, true);
            throwable.printStackTrace();
        }
    }

    /**
     * 上报接口
     */
    public final void startReportVersion(final InstallReportEntity.AppEntry entry, NewVersionUpdatedRequest report) {
        Logger.info("ReportAppAction", "startReportVersion, packageName: " + entry.getAppPackage() + ", VersionUpdateReportReq: " + JSONParser.toJSONString(report));
        // Transport errors here and rejected replies in processResponse are only logged; the entry
        // is not removed, so it stays in the stored report for a later attempt.
        upgradeAbility.request(report, UpgradeApis.REPORT_VERSION_UPDATED, new ApiCallback<ApiResponse<Unit>>() {
            @Override
            public Type getResponseType() {
                return new TypeToken<ApiResponse<Unit>>() {
                }.getType();
            }

            @Override
            public void onSuccess(String s, ApiResponse<Unit> unitApiResponse) {
                processResponse(entry, unitApiResponse);
            }

            @Override
            public void onError(Throwable e) {
                Logger.error("ReportAppAction", "startReportVersion-onError, UpgradeError: " + StatusCode.REPORT_APP_FAILURE + ", Throwable: " + e, e);
                e.printStackTrace();
            }
        });
    }

    public final void processResponse(InstallReportEntity.AppEntry entry, ApiResponse<Unit> apiResponse) {
        // 检测RPC相应数据是否正常
        try {
            HttpRespCheckUtil.checkResp(apiResponse);
        } catch (UpgradeException upgradeException) {
            Logger.error("ReportAppAction", "processResponse, UpgradeError: " + StatusCode.REPORT_APP_FAILURE + ", UpgradeException: " + upgradeException, upgradeException);
            upgradeException.printStackTrace();
            return;
        } catch (Throwable e) {
            Logger.error("ReportAppAction", "processResponse, UpgradeError: " + StatusCode.REPORT_APP_FAILURE + ", Throwable: " + e, e);
            e.printStackTrace();
            return;
        }

        // 移除已经上报过的app
        if (installReport != null && entry != null) {
            lock.lock();
            try {
                List<InstallReportEntity.AppEntry> apps = installReport.getApps();
                if (apps != null && !apps.isEmpty()) {
                    // 将该应用信息移除，待使用installReport进行更新
                    apps.remove(entry);
                    Logger.error("ReportAppAction", "processResponse-remove, entry: " + entry.getAppPackage() + ", apps: " + apps.size());
                }

                upgradeAbility.saveInstallReport(installReport);
            } finally {
                lock.unlock();
            }
        } else {
            Logger.error("ReportAppAction", "processResponse, UpgradeError: " + StatusCode.REPORT_APP_FAILURE + ", installReport or entry is null");
        }
    }

    /**
     * Null or empty shop id, device id, shelves id and both version names become empty strings, so
     * the request never carries null for them. The app id and version codes pass through
     * unchanged, and the last argument is always true.
     */
    public final NewVersionUpdatedRequest buildVersionRequest(String shopIdString, String deviceId, InstallReportEntity.AppEntry app) {
        final String localVerName = app.getLocalVerName();
        final String appVerName = app.getAppVerName();

        String shopId = TextUtils.isEmpty(shopIdString) ? "" : shopIdString;
        deviceId = TextUtils.isEmpty(deviceId) ? "" : deviceId;
        String shelvesId = app.getShelvesId();
        shelvesId = TextUtils.isEmpty(shelvesId) ? "" : shelvesId;
        String localVersionName = TextUtils.isEmpty(localVerName) ? "" : localVerName;
        String appVersionName = TextUtils.isEmpty(appVerName) ? "" : appVerName;
        return new NewVersionUpdatedRequest(app.getAppId(), shopId, deviceId, shelvesId,
            localVersionName, app.getLocalVerCode(), appVersionName, app.getAppVerCode(), true);
    }

}
