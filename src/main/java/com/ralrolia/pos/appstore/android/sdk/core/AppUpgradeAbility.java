/*
 * Connects an app-upgrade SDK to a native library that makes gateway calls and runs downloads, and
 * keeps the context, configuration, activation data and callbacks that this work shares.
 * initializeSDK has to run first. It checks the context, config and environment, fills in a
 * default upgrade directory, and then starts the native gateway. It does this at once when shop
 * and device ids are configured, or after reading device activation when they are not. Each public
 * operation (version checks, update, download, install, report) builds a new action object and
 * passes it this instance. Those actions reach the native side through request, requestWithoutAuth
 * and download, which turn parameters into JSON and map the native int result to a CPPStatusCode.
 */
package com.ralrolia.pos.appstore.android.sdk.core;

import app.upgrade.callback.ApiCallback;
import app.upgrade.callback.DownloadProgressCallback;
import app.upgrade.util.ActivationInfoReporter;
import app.upgrade.util.CallbackDispatcher;
import app.upgrade.util.PrefsHelper;
import app.store.sdk.log.StatusReporter;
import app.upgrade.action.ActivationAction;
import app.upgrade.action.CompatVersionAction;
import app.upgrade.action.DiskCapacityAction;
import app.upgrade.action.DownloadAppAction;
import app.upgrade.action.InstallAppAction;
import app.upgrade.action.LaunchAppStoreAction;
import app.upgrade.action.PosVersionCheckAction;
import app.upgrade.action.RecordVersionAction;
import app.upgrade.action.ReportAppAction;
import app.upgrade.action.UpdateVersionAction;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralrolia.device.devicemng.data.ActivationInfo;
import com.ralrolia.pos.appstore.android.sdk.able.IActivatable;
import com.ralrolia.pos.appstore.android.sdk.able.IAppDownloadable;
import com.ralrolia.pos.appstore.android.sdk.able.IAppInstallable;
import com.ralrolia.pos.appstore.android.sdk.able.IAppUpdatable;
import com.ralrolia.pos.appstore.android.sdk.able.IAppUpgradeable;
import com.ralrolia.pos.appstore.android.sdk.able.IAppVersionCompatible;
import com.ralrolia.pos.appstore.android.sdk.able.IOnFailure;
import com.ralrolia.pos.appstore.android.sdk.able.IPosVersionCheckable;
import com.ralrolia.pos.appstore.android.sdk.callback.IAppDownloadCallback;
import com.ralrolia.pos.appstore.android.sdk.callback.IAppInstallCallback;
import com.ralrolia.pos.appstore.android.sdk.callback.ICommonCallback;
import com.ralrolia.pos.appstore.android.sdk.callback.IInitializedCallback;
import com.ralrolia.pos.appstore.android.sdk.config.StatusCode;
import com.ralrolia.pos.appstore.android.sdk.config.UpgradeApis;
import com.ralrolia.pos.appstore.android.sdk.config.UpgradeConfig;
import com.ralrolia.pos.appstore.android.sdk.entity.AppReliedEntity;
import com.ralrolia.pos.appstore.android.sdk.entity.AppUpdateVersionEntity;
import com.ralrolia.pos.appstore.android.sdk.entity.InstallReportEntity;
import com.ralrolia.pos.appstore.android.sdk.entity.MainPosVersionEntity;
import com.ralrolia.pos.appstore.android.sdk.entity.req.QueryVersionForAppRequest;
import com.ralrolia.pos.appstore.android.sdk.help.JSONParser;
import com.ralrolia.pos.appstore.android.sdk.help.SystemHelper;
import com.ralrolia.pos.appstore.android.sdk.help.ThreadHelper;
import com.ralrolia.pos.appstore.android.sdk.logger.Logger;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Method;

@Keep
public class AppUpgradeAbility implements IAppUpgradeable {
    /**
     * Used as the log tag for every message this class writes.
     */
    public static final String TAG = "AppUpgradeAbility";

    /**
     * Set by initializeSDK when a non-null context is passed. Otherwise getContext fills it in
     * lazily from the current Application.
     */
    public Context context;
    /**
     * Null until initializeSDK runs. The getters below and most helpers check for null before
     * reading it.
     */
    public UpgradeConfig upgradeConfig;
    /**
     * Kept so the asynchronous activation path and initSaasGateway can report the result of
     * initializeSDK after that method has returned.
     */
    public IInitializedCallback initializeCallback;
    /**
     * Filled in only when activation is read during initialization, or through
     * setDeviceActivation.
     */
    public ActivationInfo deviceActivation;
    /**
     * Created lazily by saveInstallReport or recordInstallApp, and then shared by both of them for
     * every later call.
     */
    public RecordVersionAction recordAction;

    @Keep
    public static final String SDK_SO_NAME = "AlscSaasAppStoreSDK";

    static {
        try {
            // A load failure is logged but not rethrown, so the class still loads; in that case
            // any later call to a native method below throws UnsatisfiedLinkError.
            System.loadLibrary(SDK_SO_NAME);
        }catch (Throwable e){
            Logger.error(TAG, "loadLibrary: " + SDK_SO_NAME + ", Throwable: " + e.getMessage(), e);
            e.printStackTrace();
        }
    }

    public AppUpgradeAbility() {
        // The native init receives a logging callback, and every line the library sends through it
        // is passed on to logCallback. This makes init the first native call on each new instance.
        init(new ILogCallback() {
            @Override
            public void logCallback(String log, int level) {
                AppUpgradeAbility.this.logCallback(log, level);
            }
        });
    }

    /**
     * Worked example: when the external files dir exists the result is <external>/app-upgrade, and
     * when it is null or missing the result is <filesDir>/app-upgrade. An empty string comes back
     * when there is no context or neither base directory exists.
     */
    private String createDefUpgradeDir(){
        String upgradeDir = "";
        Context context = getContext();
        if (context == null) {
            return upgradeDir;
        }
        File dirFile = context.getExternalFilesDir(null);
        Log.i(TAG, "createDefUpgradeDir, ExternalFilesDir: " + dirFile);
        // getExternalFilesDir can return null when shared storage is unavailable, which is why
        // internal storage is used as the fallback.
        if (dirFile == null || !dirFile.exists()) {
            dirFile = context.getFilesDir();

        }
        if (!dirFile.exists()) {
            return upgradeDir;
        }
        File upgradeDownloadDir = new File(dirFile, "app-upgrade");
        if (!upgradeDownloadDir.exists()) {
            // The directory is only created here. The result of mkdirs is not checked before the
            // path is returned.
            upgradeDownloadDir.mkdirs();
        }
        upgradeDir = upgradeDownloadDir.getAbsolutePath();
        return upgradeDir;
    }
    @NonNull
    @Override
    public Context getContext() {
        // Only a non-null result is cached. When the reflective lookup returns null, the next call
        // tries it again.
        if (context == null) {
            context = getApplicationInner();
        }
        return context;
    }

    /**
     * Reads the process's Application through the framework's internal ActivityThread by
     * reflection, so it works without any context being passed in. Any failure, such as a missing
     * method or no app instance yet, is caught and null is returned.
     */
    public static Application getApplicationInner() {
        try {
            final Class<?> activityThreadClass = Class.forName("android.app.ActivityThread");
            final Method method = activityThreadClass.getDeclaredMethod("currentApplication");
            // currentActivityThread is static, so it is invoked with a null receiver. Its result
            // is then the target for currentApplication.
            return (Application) method.invoke(activityThreadClass.getDeclaredMethod("currentActivityThread").invoke(null));
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return null;
    }

    @NonNull
    @Override
    public UpgradeConfig getUpgradeConfig() {
        return upgradeConfig;
    }

    @Override
    public String getDeviceModel() {
        // Before initializeSDK has stored a config, these getters return null.
        if (upgradeConfig != null) {
            return upgradeConfig.getDeviceModel();
        }
        return null;
    }

    @NonNull
    @Override
    public String getDeviceId() {
        if (upgradeConfig != null) {
            return upgradeConfig.getDeviceId();
        }
        return null;
    }
    @NonNull
    @Override
    public String getDeviceType() {
        if (upgradeConfig != null) {
            return upgradeConfig.getDeviceType();
        }
        return null;
    }

    @Override
    public String getShopId() {
        if (upgradeConfig != null) {
            return upgradeConfig.getShopId();
        }
        return null;
    }

    @Keep
    @Override
    public void compatVersion(int appVersionCode, @Nullable ICommonCallback<AppUpdateVersionEntity> iCommonCallback){
        Logger.info(TAG, "compatVersion, appVersionCode: " + appVersionCode + ", ICommonCallback: " + iCommonCallback);

        // Each call builds a new action. Two concurrent checks therefore share only this instance,
        // not any state inside the action.
        IAppVersionCompatible compatAction = new CompatVersionAction(this);
        compatAction.setAppVersionCode(appVersionCode);
        compatAction.setCompatCallback(iCommonCallback);
        compatAction.checkCompatVersion();

    }

    @Keep
    @Override
    public void compatVersion(@NonNull QueryVersionForAppRequest appRequest, @Nullable ICommonCallback<AppUpdateVersionEntity> iCommonCallback){
        Logger.info(TAG, "compatVersion, QueryVersionForAppRequest: " +JSONParser.toJSONString(appRequest) + "\n, ICommonCallback: " + iCommonCallback);

        IAppVersionCompatible compatAction = new CompatVersionAction(this);
        // This overload passes a whole request body to the action instead of only a version code;
        // the action is then run the same way.
        compatAction.setCompatVersionRequestBody(appRequest);
        compatAction.setCompatCallback(iCommonCallback);
        compatAction.checkCompatVersion();

    }

    /**
     * Works before initializeSDK too: getContext falls back to the current Application.
     * From API 26 install permission is a per-app grant; below that this returns true.
     */
    @Keep
    @Override
    public boolean hasInstallPermission() {
        PackageManager packageManager = getContext().getPackageManager();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            return packageManager.canRequestPackageInstalls();
        } else {
            return true;
        }
    }

    @Keep
    @Override
    public void requestInstallPermission() {
        // Below API 26 nothing happens, which matches hasInstallPermission returning true on those
        // versions.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            Uri packageURI = Uri.parse("package:" + getContext().getPackageName());
            Intent intent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, packageURI);
            // FLAG_ACTIVITY_NEW_TASK is required when startActivity is called from a context that
            // is not an Activity, such as the Application that getContext may return.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            getContext().startActivity(intent);
        }
    }
    @Keep
    @Override
    public boolean isInstalledAppStore(){
        // Checks a single fixed package name and does not use the configured appId.
        return SystemHelper.isAppInstalled(getContext(), "com.ralrolia.android.appstore");
    }
    @Keep
    @Override
    public void launchAppStore(ICommonCallback<Boolean> iCommonCallback){
        LaunchAppStoreAction appStoreAction = new LaunchAppStoreAction(this);
        appStoreAction.setCallback(iCommonCallback);
        // Only this overload forces another store. The overload below, which takes an entity,
        // leaves that setting at the action's default.
        appStoreAction.setForceOtherStore(true);
        appStoreAction.launchAppStore();
    }
    @Keep
    @Override
    public void launchAppStore(@Nullable AppUpdateVersionEntity versionEntity, ICommonCallback<Boolean> iCommonCallback){

        LaunchAppStoreAction appStoreAction = new LaunchAppStoreAction(this);
        appStoreAction.setCallback(iCommonCallback);
        appStoreAction.setUpdateEntity(versionEntity);
        appStoreAction.launchAppStore();
    }
    @Keep
    @Override
    public void initializeSDK(Context context, @NonNull UpgradeConfig config) {
        // Passes a null callback, so success or failure of initialization is not reported to the
        // caller.
        initializeSDK(context, config, null);
    }
    @Keep
    public boolean canBypassActivation() {
        // Uses the same test as checkGatewayConfigParams: only when both ids are non-empty is
        // activation skipped. Before initializeSDK, both getters return null, so the result is
        // false.
        return !TextUtils.isEmpty(getShopId()) && !TextUtils.isEmpty(getDeviceId());
    }
    @Keep
    @Override
    public void initializeSDK(Context context, @NonNull  UpgradeConfig config, IInitializedCallback initializeCallback) {
        Logger.info(TAG, "initializeSDK, Context: " + context
                + "\n, UpgradeConfig: " + JSONParser.toJSONString(config)
                + "\n, IInitializedCallback: " + initializeCallback);
        // The callback and config are stored before any validation, so the failure paths below can
        // report through the stored callback.
        this.initializeCallback = initializeCallback;
        this.upgradeConfig = config;

        if (upgradeConfig != null) {
            Logger.info(TAG, "initializeSDK, initSaasGW env=" +upgradeConfig.getEnv());
            // This early native call uses only the environment and empty identifiers, and its
            // boolean result is ignored. The full call with real ids is made later in
            // initSaasGateway.
            initSaasGW(upgradeConfig.getEnv(), "", "", "", "","");
        }

        // Fall back to the application context when none is passed in
        if (context == null) {
            // Called only for its side effect of caching the Application in this.context; the null
            // check just below reads that field.
            getContext();
        }else {
            this.context = context;
        }
        if (this.context == null) {
            StatusCode status = StatusCode.INITIALIZE_SDK_NONE_CONTEXT;
            CallbackDispatcher.notifyFailure(status, this.initializeCallback);
            StatusReporter.report(status, "N", "initializeSDK");
            return;
        }
        if (upgradeConfig == null) {
            StatusCode status = StatusCode.INITIALIZE_SDK_NONE_CONFIG;
            CallbackDispatcher.notifyFailure(status, this.initializeCallback);
            StatusReporter.report(status, "N", "initializeSDK");
            return;
        }

        // Only 1, 2 and 3 are accepted. For example, env 0 or 4 fails with
        // INITIALIZE_SDK_ERROR_ENV carrying "env: 4", and nothing after this point runs.
        int env = config.getEnv();
        if (env < 1 || env > 3) {
            StatusCode status = StatusCode.INITIALIZE_SDK_ERROR_ENV.wrap("env: " + env);
            CallbackDispatcher.notifyFailure(status, this.initializeCallback);
            StatusReporter.report(status, "N", "initializeSDK");
            return;
        }
        // Only an empty directory is replaced. A directory the caller set is kept as given, and if
        // the default cannot be made, the empty string from createDefUpgradeDir is stored.
        if (TextUtils.isEmpty(config.getUpgradeDir())) {
            String upgradeDirPath = createDefUpgradeDir();
            config.setUpgradeDir(upgradeDirPath);
            Logger.info(TAG, "initializeSDK, upgradeDirPath: " + upgradeDirPath);
        }
        // Reached only when context, config and environment are all valid, which this method
        // depends on.
        checkGatewayConfigParams();
    }

    private void checkGatewayConfigParams(){

        // An empty appId is replaced by this app's own package name before any gateway call uses
        // it.
        if (TextUtils.isEmpty(upgradeConfig.getAppId())) {
            upgradeConfig.setAppId(context.getPackageName());
        }

        // Both ids are read here, before the asynchronous activation read. The callback below can
        // therefore tell which ids were set by the caller.
        final String shopId = upgradeConfig.getShopId();
        final String deviceId = upgradeConfig.getDeviceId();
        // With both ids present there is no activation lookup. The gateway is started at once, and
        // the ids are recorded as the store_id and device_id report parameters.
        if (!TextUtils.isEmpty(shopId) && !TextUtils.isEmpty(deviceId)) {
            initSaasGateway();
            ActivationInfoReporter.setParam("store_id", shopId);
            ActivationInfoReporter.setParam("device_id", deviceId);
            return;
        }
        checkDeviceActivation(new ICommonCallback<ActivationInfo>() {
            @Override
            public void onCompleted(ActivationInfo activationInfo) {
                if (activationInfo != null) {
                    deviceActivation = activationInfo;
                    // Only the missing ids are taken from activation. For example, with shopId
                    // "s1" and an empty deviceId, the shopId stays "s1" and the deviceId comes
                    // from activationInfo.
                    if (TextUtils.isEmpty(shopId)) {
                        upgradeConfig.setShopId(activationInfo.getShopId());
                    }
                    if (TextUtils.isEmpty(deviceId)) {
                        upgradeConfig.setDeviceId(activationInfo.getDeviceId());
                    }
                    initSaasGateway();

                    // On this path the whole activation record is handed to the reporter, instead
                    // of the two separate parameters set on the direct path.
                    ActivationInfoReporter.setActivationInfo(activationInfo);
                } else {
                    // A completed read that returns no activation counts as an initialization
                    // failure, and the gateway is never started.
                    StatusCode status = StatusCode.INITIALIZE_SDK_FAILURE;
                    StatusReporter.report(status, "N", "checkGatewayConfigParams-checkDeviceActivation-onCompleted: no activation info");
                    CallbackDispatcher.notifyFailure(status, initializeCallback);
                }
            }

            @Override
            public void onFailure(String code, String s, Throwable t) {
                StatusCode status = StatusCode.INITIALIZE_SDK_FAILURE.wrap(code, s, t);
                StatusReporter.report(status, "N", "checkGatewayConfigParams-checkDeviceActivation-onFailure: " + t.getMessage());
                CallbackDispatcher.notifyFailure(status, initializeCallback);
            }
        });
    }

    /**
     * Starts the native gateway with the final config values and reports to initializeCallback
     * exactly once. It reports success when the native call returns true,
     * INITIALIZE_SDK_CPP_GW_ERROR when it returns false, and a wrapped status when it throws.
     */
    private void initSaasGateway(){
        boolean isInit = false;
        StatusCode initStatus = null;
        try {
            String sessionId = upgradeConfig.getSessionId();
            // Empty sessionId and salt values are turned into null before the native call, so the
            // library gets null instead of "".
            if (TextUtils.isEmpty(sessionId)) {
                sessionId = null;
            }
            String salt = upgradeConfig.getSalt();
            if (TextUtils.isEmpty(salt)) {
                salt = null;
            }
            // Only whether each secret is set is logged, as *** or null. Their values are never
            // written to the log.
            Logger.info(TAG, "initSaasGateway, sessionId: " + (sessionId == null ? null : "***") + ", salt: " + (salt == null ? null : "***"));
            isInit = initSaasGW(upgradeConfig.getEnv(),
                    upgradeConfig.getAppId(),
                    upgradeConfig.getShopId(),
                    upgradeConfig.getDeviceId(), sessionId, salt);
        } catch (Throwable t) {
            initStatus = StatusCode.INITIALIZE_SDK_CPP_GW_ERROR.wrap(t);
            StatusReporter.report(initStatus, "N", "initSaasGateway-initSaasGW-Throwable: " + t.getMessage());
            t.printStackTrace();
        }

        Logger.info(TAG, "initSaasGateway, result: " + isInit + ", status: " + initStatus);
        if (isInit) {
            // The caller is told about success before the automatic report is scheduled. Report
            // errors therefore never change the initialization result.
            CallbackDispatcher.notifySuccess(initializeCallback);
            autoReportApplication();
            return;
        }
        // Without a caught exception, initStatus is still null, so the generic gateway error is
        // used.
        CallbackDispatcher.notifyFailure(initStatus == null?StatusCode.INITIALIZE_SDK_CPP_GW_ERROR:initStatus, initializeCallback);
    }
    private void autoReportApplication() {
        if (upgradeConfig != null && upgradeConfig.isAutoReport()){
            // Reporting runs on a worker thread. reportAppSafely catches every Throwable, so a
            // report failure is logged as REPORT_APP_FAILURE instead of escaping into that thread.
            ThreadHelper.runOnWorkThread(() -> reportAppSafely());
        }else {
            Logger.error(TAG, "autoReportApplication-not");
        }
    }

    private void reportAppSafely() {
        try {
            reportApp();
        }catch (Throwable t){
            StatusCode code = StatusCode.REPORT_APP_FAILURE.wrap(t);
            StatusReporter.report(code, "N", "autoReportApplication-Throwable: " + t.getMessage());
            Logger.error(TAG, "autoReportApplication-Throwable, StatusCode: " + code + ", Throwable: " + t.getMessage(), t);
            t.printStackTrace();
        }
    }

    public ActivationInfo getDeviceActivation() {
        return deviceActivation;
    }

    public void setDeviceActivation(ActivationInfo deviceActivation) {
        this.deviceActivation = deviceActivation;
    }

    /**
     * Failures thrown while the action is being set up or started are caught here and sent to the
     * same callback as ACTIVATION_FAILURE. The callback is passed as its IOnFailure type.
     */
    public void checkDeviceActivation(@NonNull ICommonCallback<ActivationInfo> callback) {
        try {
            IActivatable activationAction = new ActivationAction(this);
            activationAction.setActivationCallback(callback);
            if (upgradeConfig != null) {
                // The on-POS flag is passed on only when a config exists. Otherwise the action
                // keeps its own default.
                activationAction.setOnPos(upgradeConfig.isOnPos());
            }
            activationAction.readDeviceActivation();
        }catch (Throwable t){
            CallbackDispatcher.notifyFailure(StatusCode.ACTIVATION_FAILURE.wrap(t), (IOnFailure) callback);
            t.printStackTrace();
        }
    }

    /**
     * Gives the directory that downloads are written to. The configured upgradeDir is used when it
     * is set; otherwise the root of the external files dir is used, or the internal files dir as a
     * fallback. Unlike createDefUpgradeDir, this fallback adds no app-upgrade subfolder.
     */
    private String checkDownloadDir() throws IOException {
        String upgradeDir;

        // Because initializeSDK fills upgradeDir, this branch runs only without a config or when
        // the default directory could not be made.
        if (upgradeConfig == null || TextUtils.isEmpty(upgradeConfig.getUpgradeDir())) {

            File dirFile = getContext().getExternalFilesDir(null);
            if (dirFile != null && !dirFile.exists()) {
                dirFile.mkdirs();
            }
            if (dirFile == null || !dirFile.exists()) {
                dirFile = getContext().getFilesDir();
            }
            if (!dirFile.exists()) {
                dirFile.mkdirs();
            }
            upgradeDir = dirFile.getAbsolutePath();

        }else {
            upgradeDir = upgradeConfig.getUpgradeDir();
            File upgradeDirFile = new File(upgradeDir);
            if (!upgradeDirFile.exists()) {
                try {
                    upgradeDirFile.mkdirs();
                } catch (Throwable t) {
                    StatusCode code = StatusCode.DOWNLOAD_DIR_MAKE_ERROR.wrap(t);
                    Logger.error(TAG, "checkDownloadDir-Throwable: " + t.getMessage(), t);
                    // A failure to create the directory is rethrown as an IOException that carries
                    // DOWNLOAD_DIR_MAKE_ERROR. download turns this into a DOWNLOAD_ERROR callback.
                    throw new IOException(code.toString(), t);
                }
            }
        }
        return upgradeDir;
    }

    @Override
    public void updateApp(@Nullable ICommonCallback<AppUpdateVersionEntity> callback) {
        Logger.info(TAG, "updateApp, ICommonCallback: " + callback );
        IAppUpdatable updateAction = new UpdateVersionAction(this);
        updateAction.setUpdateCallback(callback);
        updateAction.updateVersion();
    }

    @Override
    public void updateApp(@Nullable QueryVersionForAppRequest appRequest, @Nullable ICommonCallback<AppUpdateVersionEntity> callback) {
        Logger.info(TAG, "updateApp, UpdateAppVersionRequest: " + JSONParser.toJSONString(appRequest) + "\n, ICommonCallback: " + callback);

        IAppUpdatable updateAction = new UpdateVersionAction(this);
        // A null request leaves the bypass flag false. The main-POS check then stays on unless a
        // request asks to skip it.
        updateAction.setBypassMainPosCheck(appRequest != null && appRequest.isBypassMainPosCheck());
        updateAction.setUpdateRequestBody(appRequest);
        updateAction.setUpdateCallback(callback);
        updateAction.updateVersion();
    }

    @Override
    public void mainPosVersion(String shopId, ICommonCallback<MainPosVersionEntity> callback) {
        Logger.info(TAG, "mainPosVersion, shopId: " + shopId + "\n, ICommonCallback: " + callback);

        IPosVersionCheckable posAction = new PosVersionCheckAction(this);
        posAction.setPosVersionCallback(callback);
        posAction.setShopId(shopId);
        posAction.checkPosVersion();
    }

    @Override
    public void getNewestAppInfo(@NonNull String appId , @Nullable ICommonCallback<AppUpdateVersionEntity> callback) {
        Logger.info(TAG, "getNewestAppInfo, ICommonCallback: " + callback);
        IAppUpdatable updateAction = new UpdateVersionAction(this);
        updateAction.setUpdateCallback(callback);
        // The appId is passed to the action directly, not through a request body.
        updateAction.getNewestAppInfo(appId);
    }

    /**
     * Hands the retry count and size threshold to DiskCapacityAction and returns the StatusCode it
     * produces. Any Throwable is turned into a DISK_CAPACITY_FAILURE status instead of being
     * thrown.
     */
    public StatusCode checkDiskCapacity(int retryCount, long diskSpaceNotEnoughSize){
        try {
            DiskCapacityAction diskCheckAction = new DiskCapacityAction(this);
            return diskCheckAction.checkDiskCapacity(retryCount, diskSpaceNotEnoughSize);
        } catch (Throwable t) {
            StatusCode status = StatusCode.DISK_CAPACITY_FAILURE.wrap(t);
            Logger.error(TAG, "checkDiskCapacity, StatusCode: " + status + ", Throwable: " + t.getMessage(), t);
            t.printStackTrace();
            return status.wrap(t);
        }
    }

    @Keep
    @Override
    public void downloadApp(@NonNull AppUpdateVersionEntity entity, @Nullable IAppDownloadCallback iAppDownloadCallback){
        Logger.info(TAG, "downloadApp, AppUpdateVersionEntity: " + JSONParser.toJSONString(entity) + "\n, IAppDownloadCallback: " + iAppDownloadCallback);
        IAppDownloadable downloadAction = new DownloadAppAction(this);
        downloadAction.setDownloadCallback(iAppDownloadCallback);
        downloadAction.downloadApplication(entity);
    }

    @Keep
    @Override
    public void installApp(@NonNull AppReliedEntity entity){
        Logger.info(TAG, "installApp, AppReliedEntity: " + JSONParser.toJSONString(entity));

        IAppInstallable installAction = new InstallAppAction(this);
        // The one-argument form installs without a callback, so the result is not reported to the
        // caller.
        installAction.setInstallCallback(null);
        installAction.installApplication(entity);
    }
    @Keep
    @Override
    public void installApp(@NonNull AppReliedEntity entity, @Nullable IAppInstallCallback iAppInstallCallback){
        Logger.info(TAG, "installApp, AppReliedEntity: " + JSONParser.toJSONString(entity) + "\n, IAppInstallCallback: "+ iAppInstallCallback);
        IAppInstallable installAction = new InstallAppAction(this);
        installAction.setInstallCallback(iAppInstallCallback);
        installAction.installApplication(entity);
    }

    @Keep
    @Override
    public void reportApp(){
        Logger.info(TAG, "reportApp");
        ReportAppAction reportAction = new ReportAppAction(this);
        reportAction.reportApplication();
    }
    @Keep
    @Override
    public void releaseSDK() {
    }

    @Keep
    @Override
    public void cancelDownloadTask(long taskId) {
        Logger.info(TAG, "cancelDownloadTask, taskId: " + taskId);
        // Only the native stop is called here. Its boolean result is ignored, so the caller is not
        // told whether the task existed.
        stopDownloadTask(taskId);
    }

    @Keep
    public void saveInstallReport(InstallReportEntity reportEntity) {
        Logger.info(TAG, "saveInstallReport, recordAction: " + recordAction + "\n, InstallReportEntity: " + JSONParser.toJSONString(reportEntity));

        // The shared action is created on the calling thread before the work is queued, so the
        // worker always finds a non-null recordAction.
        if (recordAction == null) {
            recordAction = new RecordVersionAction(this);
        }
        ThreadHelper.runOnWorkThread(() -> saveInstallReportSafely(reportEntity));
    }

    /**
     * Keeps every Throwable from saving the report inside the worker task, and turns it into a
     * SAVE_INSTALL_APP_ERROR status report and a log line.
     */
    private void saveInstallReportSafely(InstallReportEntity reportEntity) {
        try {
            recordAction.saveInstallReport(reportEntity);
        } catch (Throwable t) {
            StatusCode code = StatusCode.SAVE_INSTALL_APP_ERROR.wrap(t);
            StatusReporter.report(code, "N", "saveInstallReport-Throwable: " + t.getMessage());
            Logger.error(TAG, "saveInstallReport-Throwable, StatusCode: " + code + ", Throwable: " + t.getMessage(), t);
            t.printStackTrace();
        }
    }

    @Keep
    public void recordInstallApp(@NonNull AppReliedEntity entity) {
        Logger.info(TAG, "recordInstallApp, recordAction: " + recordAction + "\n, AppReliedEntity: " + JSONParser.toJSONString(entity));

        if (recordAction == null) {
            recordAction = new RecordVersionAction(this);
        }
        // Like saveInstallReport, the record runs on a worker thread, and any Throwable is
        // reported as RECORD_INSTALL_APP_ERROR instead of escaping.
        ThreadHelper.runOnWorkThread(() -> {
            try {
                recordAction.recordInstallApp(entity);
            } catch (Throwable t) {
                StatusCode code = StatusCode.RECORD_INSTALL_APP_ERROR.wrap(t);
                StatusReporter.report(code, "N", "recordInstallApp-Throwable: " + t.getMessage());
                Logger.error(TAG, "recordInstallApp-Throwable, StatusCode: " + code + ", Throwable: " + t.getMessage(), t);
                t.printStackTrace();
            }
        });
    }

    /**
     * Receives log lines from the native library through the callback given to init. Empty or null
     * lines are dropped. For example, level 2 with "ready" is logged as "2-:ready" under the
     * AppStoreSDK-CPP tag.
     */
    @Keep
    public void logCallback(String log, int level) {
        if (!TextUtils.isEmpty(log)){
            Logger.info("AppStoreSDK-CPP", level + "-:" + log);
        }
    }
    @Keep
    public void resetDiskNotEnoughCount() {
        try {
            // commit writes synchronously, so the zeroed counter is stored by the time this method
            // returns.
            SystemHelper.getSp(getContext())
                    .edit()
                    .putInt("disk_not_enough_retry_count", 0)
                    .commit();
        }catch (Throwable t){
            Logger.error(TAG,"resetDiskNotEnoughCount, Throwable: " + t.getMessage(), t);
            t.printStackTrace();
        }
    }

    /**
     * The path is stored under one fixed key, so appId only appears in the log and does not pick
     * between entries. A stored path is returned only when it names an existing file that is not a
     * directory. An empty, stale or directory path, or any exception, gives "".
     */
    @Keep
    public String readHistoryPackagePath(String appId) {
        Logger.info(TAG,"readHistoryPackagePath, pkgName: " + appId);
        String appPath = "";
        try {
            appPath = PrefsHelper.getString(getContext(), "AppStoreSDK:history_package_path", "");
            if (TextUtils.isEmpty(appPath)){
                return "";
            }
            File appFile = new File(appPath);
            if (appFile.exists() && !appFile.isDirectory()) {
                return appPath;
            }
            appPath = "";
        }catch (Throwable t) {
            Logger.error(TAG,"readHistoryPackagePath, Throwable: " + t.getMessage(), t);
            t.printStackTrace();
            return "";
        }
        return appPath;
    }

    @Keep
    public void writeHistoryPackagePath(String appId, String appPath) {
        Logger.info(TAG,"writeHistoryPackagePath, pkgName: " + appId + ", appPath: " + appPath);
        // Empty paths are ignored, so an earlier stored path is not replaced by an empty one.
        if (TextUtils.isEmpty(appPath)) {
            return;
        }
        try {
            PrefsHelper.putString(getContext(), "AppStoreSDK:history_package_path", appPath);
        }catch (Throwable t) {
            Logger.error(TAG,"writeHistoryPackagePath, Throwable: " + t.getMessage(), t);
            t.printStackTrace();
        }
    }

    /**
     * Resolves the download directory, serializes versionInfo to JSON and queues a native download
     * task whose progress reaches downloadProgressCallback through the receptor. An OK status
     * means only that the task was accepted. A non-OK status reports DOWNLOAD_FAILURE, and any
     * Throwable, including directory errors, reports DOWNLOAD_ERROR. A null callback is allowed.
     */
    public void download(String appId, Object versionInfo, DownloadProgressCallback downloadProgressCallback){
        try {
            String downloadDirPath = checkDownloadDir();
            String versionInfoJSON = JSONParser.toJSONString(versionInfo);
            Logger.info(TAG,"download, downloadDirPath: " + downloadDirPath + ", versionInfo: " + versionInfoJSON + ", CPPDownloadCallback: " + downloadProgressCallback);

            CPPDownloadReceptor receptor = new CPPDownloadReceptor(downloadProgressCallback);
            // A null appId is sent as an empty string, so the native call always gets a non-null
            // package name.
            int callStatus = addDownloadTask(downloadDirPath, versionInfoJSON, appId == null?"":appId, receptor);
            // The native int result is converted to a CPPStatusCode. Only the OK value counts as
            // success here.
            CPPStatusCode status = CPPStatusCode.getStatusCode(callStatus);

            Logger.info(TAG,"download, callStatus: " + callStatus + ", CPPStatusCode: " + status.toString());

            if (status != CPPStatusCode.OK) {
                StatusCode errorCode = StatusCode.DOWNLOAD_FAILURE.wrapCPPStatus(status.toString());
                Exception ex = new Exception(errorCode.toString());
                if (downloadProgressCallback != null){
                    downloadProgressCallback.onFailure(errorCode.getCode(), errorCode.toString(),ex);
                }
            }
        }catch(Throwable t) {
            StatusCode errorCode = StatusCode.DOWNLOAD_ERROR.wrap(t);
            if (downloadProgressCallback != null){
                downloadProgressCallback.onFailure(errorCode.getCode(), errorCode.toString(), t);
            }

            Logger.error(TAG,"download-catch, StatusCode: " + errorCode + ", Throwable: " + t.getMessage(), t);
            t.printStackTrace();
        }
    }

    /**
     * Sends one gateway API call: params become JSON, and the service, method and argument types
     * come from methodInfo. The response is delivered later through the receptor wrapping
     * callback. callback is used with no null check on both failure paths, so callers must pass
     * one.
     */
    public <T> void request(Object params, UpgradeApis methodInfo, ApiCallback<T> callback) {
        try {
            String paramsJSON = JSONParser.toJSONString(params);
            Logger.info(TAG,"request, params: " + paramsJSON + ", UpgradeApis: " + methodInfo + ", ResponseCallback: " + callback);

            CPPResponseReceptor receptor = new CPPResponseReceptor(callback);
            int callStatus = requestApi(methodInfo.getService(), methodInfo.getMethod(), methodInfo.getArgTypes(), paramsJSON, receptor);
            CPPStatusCode status = CPPStatusCode.getStatusCode(callStatus);

            Logger.info(TAG, "request, callStatus: " + callStatus + ", CPPStatusCode: " + status.toString());

            if (status != CPPStatusCode.OK) {
                // A non-OK native status is reported at once as GW_REQUEST_FAILURE carrying the
                // native status text. A thrown error becomes SAAS_GW_REQUEST_ERROR below.
                StatusCode errorCode = StatusCode.GW_REQUEST_FAILURE.wrapCPPStatus(status.toString());
                Exception ex = new Exception(errorCode.toString());
                callback.onFailure(ex);
            }
        }catch(Throwable t) {
            StatusCode errorCode = StatusCode.SAAS_GW_REQUEST_ERROR.wrap(t);

            Exception ex = new Exception(errorCode.toString(), t);
            callback.onFailure(ex);
            Logger.info(TAG,"request-catch, StatusCode: " + errorCode + ", Throwable: " + ex.getMessage());

            ex.printStackTrace();
        }
    }

    /**
     * Works the same as request, but uses the native call without authentication, and params must
     * already be a JSON string because it is passed on without serialization.
     */
    public <T> void requestWithoutAuth(String params, UpgradeApis methodInfo, ApiCallback<T> callback) {
        try {
            Logger.info(TAG,"requestApiWithoutAuth, params: " + params + ", UpgradeApis: " + methodInfo + ", ResponseCallback: " + callback);

            CPPResponseReceptor receptor = new CPPResponseReceptor(callback);
            int callStatus = requestApiWithoutAuth(methodInfo.getService(), methodInfo.getMethod(), methodInfo.getArgTypes(), params, receptor);
            CPPStatusCode status = CPPStatusCode.getStatusCode(callStatus);
            Logger.info(TAG, "requestApiWithoutAuth, callStatus: " + callStatus + ", CPPStatusCode: " + status.toString());
            if (status != CPPStatusCode.OK) {
                StatusCode errorCode = StatusCode.GW_REQUEST_FAILURE.wrapCPPStatus(status.toString());
                Exception ex = new Exception(errorCode.toString());
                callback.onFailure(ex);
            }
        }catch(Throwable t) {
            StatusCode errorCode = StatusCode.SAAS_GW_REQUEST_ERROR.wrap(t);

            Exception ex = new Exception(errorCode.toString(), t);
            callback.onFailure(ex);
            Logger.info(TAG ,  "requestApiWithoutAuth-catch, StatusCode: " + errorCode + ", Throwable: " + ex.getMessage());

            ex.printStackTrace();
        }
    }
    @Keep
    public native boolean init(ILogCallback callback);

    @Keep
    public native boolean initSaasGW(int env, String appId, String shopId, String deviceId, String sessionId, String salt);

    @Keep
    public native int addDownloadTask(String downloadDirPath, String appVersionInfo, String pkgName, CPPDownloadReceptor receptor);

    @Keep
    public native int requestApi(String service, String method, String argTypes, String params, CPPResponseReceptor receptor);

    @Keep
    @Deprecated
    public native boolean requestAppUpgradeInfo(String appId, String pkgName, String versionName, int versionCode, String storeId,
            String deviceId, long fileSize, String md5, CPPResponseReceptor receptor);

    @Keep
    @Deprecated
    public native boolean requestReportUpgraded(String appId, String pkgName, String versionName, String storeId,
            String deviceId, long fileSize, String md5, long location, CPPResponseReceptor receptor);

    @Keep
    public native int requestApiWithoutAuth(String service, String method, String argTypes, String params, CPPResponseReceptor receptor);

    @Keep
    public native boolean stopDownloadTask(long taskId);

}
