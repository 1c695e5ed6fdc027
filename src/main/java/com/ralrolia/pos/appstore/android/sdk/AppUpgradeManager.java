/*
 * Exposes the SDK's upgrade operations as one facade that forwards every call to the single
 * AppUpgradeAbility held in the ability field. Many operations pass a lambda to
 * ThreadHelper.asyncExecute, and that lambda invokes a private wrapper. launchAppStore,
 * isInstalledAppStore, the install-permission methods and releaseSDK call ability directly on the
 * caller's thread, and the device and config getters forward with no catch at all. Each private
 * wrapper catches Throwable and wraps a matching StatusCode around it. It then either passes that
 * status to CallbackDispatcher.dispatchFailure or logs it through Logger, reports it through
 * StatusReporter, and prints the stack trace. The class also holds one staged download state that
 * any thread can publish or read.
 */
package com.ralrolia.pos.appstore.android.sdk;

import app.upgrade.util.CallbackDispatcher;
import app.store.sdk.log.StatusReporter;

import android.content.Context;

import com.ralrolia.pos.appstore.android.sdk.able.IAppUpgradeable;
import com.ralrolia.pos.appstore.android.sdk.able.ILogger;
import com.ralrolia.pos.appstore.android.sdk.callback.IAppDownloadCallback;
import com.ralrolia.pos.appstore.android.sdk.callback.IAppInstallCallback;
import com.ralrolia.pos.appstore.android.sdk.callback.ICommonCallback;
import com.ralrolia.pos.appstore.android.sdk.callback.IInitializedCallback;
import com.ralrolia.pos.appstore.android.sdk.config.StatusCode;
import com.ralrolia.pos.appstore.android.sdk.config.UpgradeConfig;
import com.ralrolia.pos.appstore.android.sdk.core.AppUpgradeAbility;
import com.ralrolia.pos.appstore.android.sdk.entity.AppReliedEntity;
import com.ralrolia.pos.appstore.android.sdk.entity.AppUpdateVersionEntity;
import com.ralrolia.pos.appstore.android.sdk.entity.MainPosVersionEntity;
import com.ralrolia.pos.appstore.android.sdk.entity.StagingDownloadingEntity;
import com.ralrolia.pos.appstore.android.sdk.entity.req.QueryVersionForAppRequest;
import com.ralrolia.pos.appstore.android.sdk.help.ThreadHelper;
import com.ralrolia.pos.appstore.android.sdk.logger.Logger;

/**
 * This class provides the external capability exposure for the SDK
 *
 */
@SuppressWarnings("WeakerAccess")
public final class AppUpgradeManager implements IAppUpgradeable {
    /**
     * Every operation, whether handed to ThreadHelper or run directly, reaches this same instance.
     * Because it is final, the object the getters read is the one the operations used.
     */
    public final AppUpgradeAbility ability = new AppUpgradeAbility();
    /**
     * Null until the first stagingDownloadState call. Being volatile, a reference written on one
     * thread is seen by a reader on another without locking; only the reference is volatile, not
     * the fields of the object it points to.
     */
    public volatile StagingDownloadingEntity downloadingEntity;

    /**
     * The constructor is public, so new AppUpgradeManager() yields an object with its own ability
     * and staging field, separate from the one getInstance returns.
     */
    public AppUpgradeManager() {
    }

    /**
     * Get the singleton instance
     *
     * @return AppUpgradeManager instance
     */
    public static AppUpgradeManager getInstance() {
        return AppUpgradeManager.SingletonHolder.getInstance();
    }

    /**
     * Reset the logger implementation
     * <p>
     * You can customize your AppStoreSDK log by this method
     *
     * @param logger your log implementation, or you can just set NULL
     */
    public static void resetLogImpl(ILogger logger) {
        // Passing null leaves whatever logger Logger already holds; it does not reset or disable
        // logging.
        if (logger != null) {
            Logger.resetLogImpl(logger);
        }
    }

    /**
     * Singleton holder
     */
    public static class SingletonHolder {
        /**
         * Created when SingletonHolder is first initialized, which the JVM does once even under
         * concurrent first calls. The field is public, so callers can also reach this same object
         * directly.
         */
        public static final AppUpgradeManager instance = new AppUpgradeManager();

        public static AppUpgradeManager getInstance() {
            return instance;
        }
    }

    @Override
    public void initializeSDK(final Context context, final UpgradeConfig upgradeConfig) {
        // The null callback travels on to initializeSdkSafely, so a failure there is handed to
        // dispatchFailure with null and leaves its trace through StatusReporter and
        // printStackTrace.
        this.initializeSDK(context, upgradeConfig, null);
    }

    @Override
    public void initializeSDK(Context context, UpgradeConfig upgradeConfig, IInitializedCallback callback) {
        // The arguments are captured by the lambda. Anything ability.initializeSDK throws is
        // caught inside initializeSdkSafely, not in this method, so the caller learns of it only
        // through the callback.
        ThreadHelper.asyncExecute(() -> AppUpgradeManager.this.initializeSdkSafely(context, upgradeConfig, callback));
    }

    @Override
    public void updateApp(ICommonCallback<AppUpdateVersionEntity> callback) {
        ThreadHelper.asyncExecute(() -> AppUpgradeManager.this.updateAppSafely(callback));
    }

    @Override
    public void updateApp(final QueryVersionForAppRequest requestParam, final ICommonCallback<AppUpdateVersionEntity> callback) {
        ThreadHelper.asyncExecute(() -> AppUpgradeManager.this.updateAppByRequest(requestParam, callback));
    }

    @Override
    public void downloadApp(final AppUpdateVersionEntity appEntity, final IAppDownloadCallback callback) {
        ThreadHelper.asyncExecute(() -> AppUpgradeManager.this.downloadAppSafely(appEntity, callback));
    }

    @Override
    public void cancelDownloadTask(long downloadId) {
        ThreadHelper.asyncExecute(() -> AppUpgradeManager.this.cancelDownloadSafely(downloadId));
    }

    @Override
    public void installApp(AppReliedEntity appReliedEntity) {
        ThreadHelper.asyncExecute(() -> AppUpgradeManager.this.installAppSafely(appReliedEntity));
    }

    @Override
    public void installApp(final AppReliedEntity appReliedEntity, final IAppInstallCallback callback) {
        ThreadHelper.asyncExecute(() -> AppUpgradeManager.this.installAppWithCallback(appReliedEntity, callback));
    }

    @Override
    public void launchAppStore(ICommonCallback<Boolean> callback) {
        // Runs on the caller's thread, unlike the ThreadHelper-based methods. A Throwable from
        // ability is turned into a failure callback instead of escaping.
        try {
            ability.launchAppStore(callback);
        } catch (Throwable throwable) {
            StatusCode status = StatusCode.LAUNCH_APP_STORE_FAILURE.wrap(throwable);
            CallbackDispatcher.dispatchFailure(status, throwable, callback);
            StatusReporter.report(status, "N", "launchAppStore, Throwable");
            throwable.printStackTrace();
        }
    }

    @Override
    public void launchAppStore(AppUpdateVersionEntity updateVersionEntity, ICommonCallback<Boolean> callback) {
        try {
            // Handled exactly like the other overload, with the same report label, so reports from
            // the two overloads look the same.
            ability.launchAppStore(updateVersionEntity, callback);
        } catch (Throwable throwable) {
            StatusCode status = StatusCode.LAUNCH_APP_STORE_FAILURE.wrap(throwable);
            CallbackDispatcher.dispatchFailure(status, throwable, callback);
            StatusReporter.report(status, "N", "launchAppStore, Throwable");
            throwable.printStackTrace();
        }
    }

    @Override
    public boolean isInstalledAppStore() {
        try {
            return ability.isInstalledAppStore();
        } catch (Throwable throwable) {
            // A failed check is reported under LAUNCH_APP_STORE_UNINSTALL, the same status family
            // as a missing app store.
            StatusCode status = StatusCode.LAUNCH_APP_STORE_UNINSTALL.wrap(throwable);
            StatusReporter.report(status, "N", "isInstalledAppStore, Throwable");
            Logger.error("AppStoreSDK", "isInstalledAppStore, StatusCode: " + status + ", Throwable: " + throwable.getMessage(), throwable);
            throwable.printStackTrace();
        }
        // Reached only after a Throwable, so false means either the app store is absent or the
        // check itself failed.
        return false;
    }

    @Override
    public boolean hasInstallPermission() {
        try {
            return ability.hasInstallPermission();
        } catch (Throwable throwable) {
            // Only logged. Unlike isInstalledAppStore, nothing goes to StatusReporter, and the
            // method falls through to return false.
            Logger.error("AppStoreSDK", "hasInstallPermission, Throwable: " + throwable.getMessage(), throwable);
            throwable.printStackTrace();
        }
        return false;
    }

    @Override
    public void requestInstallPermission() {
        try {
            // There is no callback, so a failure is visible only in the log and the printed stack
            // trace.
            ability.requestInstallPermission();
        } catch (Throwable throwable) {
            Logger.error("AppStoreSDK", "requestInstallPermission, Throwable: " + throwable.getMessage(), throwable);
            throwable.printStackTrace();
        }
    }

    @Override
    public void compatVersion(int version, ICommonCallback<AppUpdateVersionEntity> callback) {
        // The method reference runs compatVersionByCode, whose catch turns any failure into a
        // COMPAT_VERSION_FAILURE callback.
        ThreadHelper.asyncExecute(() -> compatVersionByCode(version, callback));
    }

    @Override
    public void compatVersion(QueryVersionForAppRequest requestParam, ICommonCallback<AppUpdateVersionEntity> callback) {
        ThreadHelper.asyncExecute(() -> AppUpgradeManager.this.compatVersionByRequest(requestParam, callback));
    }

    @Override
    public void mainPosVersion(final String shopId, final ICommonCallback<MainPosVersionEntity> callback) {
        ThreadHelper.asyncExecute(() -> queryMainPosVersion(shopId, callback));
    }

    @Override
    public void reportApp() {
        // There is no callback here; the outcome of reportAppSafely surfaces only through Logger
        // and StatusReporter.
        ThreadHelper.asyncExecute(this::reportAppSafely);
    }

    @Override
    public void releaseSDK() {
        try {
            // Runs synchronously with no callback, so a Throwable is reported and logged and then
            // swallowed.
            ability.releaseSDK();
        } catch (Throwable throwable) {
            StatusCode status = StatusCode.RELEASE_SDK_EXCEPTION.wrap(throwable);
            StatusReporter.report(status, "N", "releaseSDK, Throwable");
            Logger.error("AppStoreSDK", "releaseSDK, status: " + status + ", Throwable: " + throwable.getMessage(), throwable);
            throwable.printStackTrace();
        }
    }

    @Override
    public void getNewestAppInfo(final String appId, final ICommonCallback<AppUpdateVersionEntity> callback) {
        ThreadHelper.asyncExecute(() -> AppUpgradeManager.this.getNewestAppInfoSafely(appId, callback));
    }

    /**
     * The parameter is the raw ICommonCallback, so the AppUpdateVersionEntity type argument from
     * the public method is not checked inside this wrapper. The other callback-taking wrappers do
     * the same.
     */
    private void compatVersionByCode(int version, ICommonCallback callback) {
        try {
            ability.compatVersion(version, callback);
        } catch (Throwable throwable) {
            StatusCode status = StatusCode.COMPAT_VERSION_FAILURE.wrap(throwable);
            CallbackDispatcher.dispatchFailure(status, throwable, callback);
            StatusReporter.report(status, "N", "compatVersion, Throwable");
            throwable.printStackTrace();
        }
    }

    private void compatVersionByRequest(QueryVersionForAppRequest requestParam, ICommonCallback callback) {
        try {
            ability.compatVersion(requestParam, callback);
        } catch (Throwable throwable) {
            StatusCode status = StatusCode.COMPAT_VERSION_FAILURE.wrap(throwable);
            CallbackDispatcher.dispatchFailure(status, throwable, callback);
            // The trailing hyphen in the label separates failures of the request-based overload
            // from the version-code one, which reports "compatVersion, Throwable". updateApp and
            // installApp label their overloads the same way.
            StatusReporter.report(status, "N", "compatVersion-, Throwable");
            throwable.printStackTrace();
        }
    }


    private void queryMainPosVersion(String shopId, ICommonCallback callback) {
        try {
            ability.mainPosVersion(shopId, callback);
        } catch (Throwable throwable) {
            StatusCode status = StatusCode.MAIN_POS_VERSION_FAILURE.wrap(throwable);
            CallbackDispatcher.dispatchFailure(status, throwable, callback);
            StatusReporter.report(status, "N", "mainPosVersion, Throwable");
            throwable.printStackTrace();
        }
    }

    private void initializeSdkSafely(Context context, UpgradeConfig upgradeConfig, IInitializedCallback callback) {
        try {
            // Any Throwable from initialization, including Errors, lands in the catch below rather
            // than in the thread that ThreadHelper uses.
            ability.initializeSDK(context, upgradeConfig, callback);
        } catch (Throwable throwable) {
            StatusCode status = StatusCode.INITIALIZE_SDK_FAILURE.wrap(throwable);
            CallbackDispatcher.dispatchFailure(status, throwable, callback);
            StatusReporter.report(status, "N", "initializeSDK, Throwable");
            throwable.printStackTrace();
        }
    }

    private void updateAppSafely(ICommonCallback callback) {
        try {
            ability.updateApp(callback);
        } catch (Throwable throwable) {
            StatusCode status = StatusCode.UPDATE_APP_FAILURE.wrap(throwable);
            CallbackDispatcher.dispatchFailure(status, throwable, callback);
            StatusReporter.report(status, "N", "updateApp, Throwable");
            throwable.printStackTrace();
        }
    }

    private void updateAppByRequest(QueryVersionForAppRequest requestParam, ICommonCallback callback) {
        try {
            ability.updateApp(requestParam, callback);
        } catch (Throwable throwable) {
            StatusCode status = StatusCode.UPDATE_APP_FAILURE.wrap(throwable);
            CallbackDispatcher.dispatchFailure(status, throwable, callback);
            StatusReporter.report(status, "N", "updateApp-, Throwable");
            throwable.printStackTrace();
        }
    }

    private void downloadAppSafely(AppUpdateVersionEntity appEntity, IAppDownloadCallback callback) {
        try {
            ability.downloadApp(appEntity, callback);
        } catch (Throwable throwable) {
            StatusCode status = StatusCode.DOWNLOAD_FAILURE.wrap(throwable);
            CallbackDispatcher.dispatchFailure(status, throwable, callback);
            StatusReporter.report(status, "N", "downloadApp, Throwable");
            throwable.printStackTrace();
        }
    }

    private void cancelDownloadSafely(long downloadId) {
        try {
            ability.cancelDownloadTask(downloadId);
        } catch (Throwable throwable) {
            StatusCode status = StatusCode.CANCEL_DOWNLOAD_FAILURE.wrap(throwable);
            // cancelDownloadTask takes no callback, so null is passed here. The label carries the
            // id, for example id 42 gives "cancelDownloadTask, taskId: 42, Throwable".
            CallbackDispatcher.dispatchFailure(status, throwable, null);
            StatusReporter.report(status, "N", "cancelDownloadTask, taskId: " + downloadId + ", Throwable");
            throwable.printStackTrace();
        }
    }

    private void installAppSafely(AppReliedEntity appEntity) {
        try {
            ability.installApp(appEntity);
        } catch (Throwable throwable) {
            StatusCode status = StatusCode.INSTALL_FAILURE.wrap(throwable);
            // This wrapper has no callback to notify, so the status and message are written
            // through Logger.error before being reported.
            Logger.error("AppStoreSDK", "installApp, StatusCode: " + status + ", Throwable: " + throwable.getMessage(), throwable);
            StatusReporter.report(status, "N", "installApp, Throwable");
            throwable.printStackTrace();
        }
    }

    private void installAppWithCallback(AppReliedEntity appEntity, IAppInstallCallback callback) {
        try {
            ability.installApp(appEntity, callback);
        } catch (Throwable throwable) {
            StatusCode status = StatusCode.INSTALL_FAILURE.wrap(throwable);
            CallbackDispatcher.dispatchFailure(status, throwable, callback);
            StatusReporter.report(status, "N", "installApp-, Throwable");
            throwable.printStackTrace();
        }
    }

    private void reportAppSafely() {
        try {
            ability.reportApp();
        } catch (Throwable throwable) {
            StatusCode status = StatusCode.REPORT_APP_FAILURE.wrap(throwable);
            // As with installAppSafely, there is no callback, so Logger.error records the failure
            // in place of dispatchFailure.
            Logger.error("AppStoreSDK", "reportApp, StatusCode: " + status + ", Throwable: " + throwable.getMessage(), throwable);
            StatusReporter.report(status, "N", "reportApp, Throwable");
            throwable.printStackTrace();
        }
    }

    private void getNewestAppInfoSafely(String appId, ICommonCallback callback) {
        try {
            ability.getNewestAppInfo(appId, callback);
        } catch (Throwable throwable) {
            StatusCode status = StatusCode.GET_NEWEST_APP_INFO_FAILURE.wrap(throwable);
            CallbackDispatcher.dispatchFailure(status, throwable, callback);
            StatusReporter.report(status, "N", "getNewestAppInfo-, Throwable");
            throwable.printStackTrace();
        }
    }

    /**
     * Every call publishes a new staging object, so a reference returned by getDownloadingEntity
     * always pairs a state with the entity staged alongside it.
     */
    public void stagingDownloadState(int downloadState, AppUpdateVersionEntity entity) {
        // For example, calling with state 2 and entity E replaces the previous reference with a
        // fresh object holding 2 and E. A reader holding the old reference keeps the old pair.
        this.downloadingEntity = new StagingDownloadingEntity(downloadState, entity);
    }

    public StagingDownloadingEntity getDownloadingEntity() {
        // May return null before any staging or after cleanDownloadState. Callers should read it
        // once into a local, because the field can be replaced between two reads.
        return downloadingEntity;
    }

    private void cleanDownloadState() {
        // Clearing the reference makes getDownloadingEntity return null until the next
        // stagingDownloadState call.
        this.downloadingEntity = null;
    }

    @Override
    public String getDeviceType() {
        // These getters have no try/catch, so unlike the other methods any Throwable from ability
        // reaches the caller.
        return ability.getDeviceType();
    }

    @Override
    public String getDeviceId() {
        return ability.getDeviceId();
    }

    @Override
    public String getDeviceModel() {
        return ability.getDeviceModel();
    }

    @Override
    public String getShopId() {
        return ability.getShopId();
    }

    @Override
    public Context getContext() {
        return ability.getContext();
    }

    @Override
    public UpgradeConfig getUpgradeConfig() {
        // Returns whatever ability currently holds. Before initializeSDK has run, that depends
        // entirely on AppUpgradeAbility.
        return ability.getUpgradeConfig();
    }

}
