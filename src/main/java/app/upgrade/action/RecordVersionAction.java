/*
 * Persists a pending install report listing the host app and its relied apps with the versions
 * being installed and the paths of their apk files. recordInstallApp builds the report with
 * createInstallReport and stores it through saveInstallReport. That method writes a per-package
 * file in the configured upgrade directory and falls back to shared preferences. The file name and
 * preferences key match the ones ReportAppAction reads, so the two classes must change together.
 */
package app.upgrade.action;

import android.text.TextUtils;

import com.ralrolia.pos.appstore.android.sdk.able.IReleasable;
import com.ralrolia.pos.appstore.android.sdk.config.StatusCode;
import com.ralrolia.pos.appstore.android.sdk.config.UpgradeConfig;
import com.ralrolia.pos.appstore.android.sdk.core.AppUpgradeAbility;
import com.ralrolia.pos.appstore.android.sdk.entity.AppInfoEntity;
import com.ralrolia.pos.appstore.android.sdk.entity.AppReliedEntity;
import com.ralrolia.pos.appstore.android.sdk.entity.InstallReportEntity;
import com.ralrolia.pos.appstore.android.sdk.entity.ReliedAppVersionEntity;
import com.ralrolia.pos.appstore.android.sdk.help.JSONParser;
import com.ralrolia.pos.appstore.android.sdk.logger.Logger;

import app.upgrade.util.FileHelper;
import app.upgrade.util.PrefsHelper;
import app.store.sdk.log.StatusReporter;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 记录安装应用信息
 */
public class RecordVersionAction implements IReleasable {
    public final AppUpgradeAbility upgradeAbility;

    public RecordVersionAction(AppUpgradeAbility upgradeAbility) {
        this.upgradeAbility = upgradeAbility;
    }

    @Override
    public void onRelease() {
        // ignore
    }

    /**
     * 保存安装上报信息
     */
    public void saveInstallReport(InstallReportEntity report) {
        // A null report is stored as an empty string, which ReportAppAction treats as absent
        // before it looks in preferences.
        final String jsonReport = report != null ? JSONParser.toJSONString(report) : "";
        Logger.info("RecordVersionAction", "saveInstallReport, report: " + jsonReport);

        boolean isSuccessfulByFile = false;
        // 记录到文件中，如果没有UpgradeDir，使用SP
        UpgradeConfig upgradeConfig = upgradeAbility.getUpgradeConfig();
        if (upgradeConfig != null) {
            // 根据UpgradeDir、包名、进行文件记录
            String upgradeDir = upgradeConfig.getUpgradeDir();
            if (!TextUtils.isEmpty(upgradeDir)) {
                File upgradeDirFile = new File(upgradeDir);
                if (upgradeDirFile.exists()) {
                    String packageName = upgradeAbility.getContext().getPackageName();
                    // For upgradeDir "/data/up" and package "a.b" the file is
                    // "/data/up/a.b_install_report.0", so each app package has its own file.
                    String saveFileName = String.format("%s/%s_install_report.0", upgradeDirFile.getAbsolutePath(), packageName);
                    isSuccessfulByFile = FileHelper.writeFile(saveFileName, jsonReport);
                    Logger.info("RecordVersionAction", "saveInstallReport, isSuccessfulByFile: " + isSuccessfulByFile + ", upgradeDir: " + upgradeDir+ ", packageName: " + packageName);
                } else {
                    Logger.error("RecordVersionAction", "saveInstallReport, upgradeDirFile is not exists or is File, InstallReportEntity: " + report, true);
                }
            } else {
                Logger.error("RecordVersionAction", "saveInstallReport, upgradeDir is null, InstallReportEntity: " + report, true);
            }
        } else {
            Logger.error("RecordVersionAction", "saveInstallReport, UpgradeConfig is null, InstallReportEntity: " + report, true);
        }

        // 文件记录失败，使用SP记录
        if (!isSuccessfulByFile) {
            PrefsHelper.putString(upgradeAbility.getContext(), "sdk_app_installing_report", jsonReport);
            Logger.info("RecordVersionAction", "saveInstallReport-SP, report: " + jsonReport);
        }
    }

    /**
     * A null entity is only logged and reported; nothing is saved, so any earlier pending report
     * stays as it was.
     */
    public void recordInstallApp(AppReliedEntity appReliedEntity) {
        if (null == appReliedEntity) {
            Logger.info("RecordVersionAction", "recordInstallApp, ReliedEntity is null");
            // 记录错误异常上报
            StatusCode status = StatusCode.RECORD_INSTALL_APP_ERROR.wrap("AppReliedEntity is null");
            StatusReporter.report(status, "N", "recordInstallApp");
            return;
        }

        InstallReportEntity report = createInstallReport(appReliedEntity);
        saveInstallReport(report);
    }

    /**
     * The host app, when present, is the first entry, followed by the relied apps in list order.
     * The shop id is set only from the host app info, so without a host app this method sets no
     * shop id.
     */
    public final InstallReportEntity createInstallReport(AppReliedEntity appReliedEntity) {
        final List<InstallReportEntity.AppEntry> apps = new ArrayList<>();
        InstallReportEntity report = new InstallReportEntity(appReliedEntity.getDeviceId(), apps);

        // 获取主要依赖应用信息
        AppInfoEntity appInfo = appReliedEntity.getHostAppInfo();
        if (appInfo != null) {
            report.setShopId(appInfo.getShopId());
            InstallReportEntity.AppEntry app = new InstallReportEntity.AppEntry(
                appInfo.getAppId(),
                appInfo.getShelvesId(),
                appInfo.getAppPackage(),
                appInfo.getAppVersionName(),
                appInfo.getLocalVerName(),
                appInfo.getAppVersionCode(),
                appInfo.getLocalVerCode(),
                appReliedEntity.getHostAppPath());

            Logger.info("RecordVersionAction", "createInstallReport, MasterApp: " + app.getAppPackage());
            apps.add(app);
        }

        List<ReliedAppVersionEntity> reliedApps = appReliedEntity.getReliedApps();
        if (reliedApps != null && !reliedApps.isEmpty()) {
            Map<String, String> reliedAppPathMap = appReliedEntity.getReliedAppPaths();
            for (ReliedAppVersionEntity relied : reliedApps) {
                // Relied apk paths are looked up by package name concatenated with version code,
                // so "a.b" with code 12 gives key "a.b12"; an entry with no matching key gets a
                // null path.
                final String key = relied.getPackageName() + relied.getAppVersionCode();
                final String path = reliedAppPathMap.get(key);
                InstallReportEntity.AppEntry app = new InstallReportEntity.AppEntry(
                    relied.getAppId(),
                    relied.getShelvesId(),
                    relied.getPackageName(),
                    relied.getAppVersionName(),
                    relied.getLocalVerName(),
                    relied.getAppVersionCode(),
                    relied.getLocalVerCode(),
                    path);

                Logger.info("RecordVersionAction", "createInstallReport, ReliedApp: " + app.getAppPackage());
                apps.add(app);
            }
        }
        return report;
    }

}
