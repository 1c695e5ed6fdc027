/*
 * Opens the app store for an upgrade. When forceOtherStore is set, launchAppStore just launches
 * one of two store packages. Otherwise it checks that an update exists and that the target store
 * is installed, then posts jumpAppStore to the UI thread to open the store's detail page for the
 * update. Callers pass the ability to the constructor and set the callback and update entity
 * before launching; each path ends in notifySuccess or notifyFailure on that callback. Failures
 * are also sent to StatusReporter, except a failed detail-page start, which falls back to a plain
 * store launch.
 */
package app.upgrade.action;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.ralrolia.pos.appstore.android.sdk.able.IOnFailure;
import com.ralrolia.pos.appstore.android.sdk.callback.ICommonCallback;
import com.ralrolia.pos.appstore.android.sdk.config.StatusCode;
import com.ralrolia.pos.appstore.android.sdk.config.UpgradeConfig;
import com.ralrolia.pos.appstore.android.sdk.core.AppUpgradeAbility;
import com.ralrolia.pos.appstore.android.sdk.entity.AppUpdateVersionEntity;
import com.ralrolia.pos.appstore.android.sdk.entity.ReliedAppVersionEntity;
import com.ralrolia.pos.appstore.android.sdk.help.JSONParser;
import com.ralrolia.pos.appstore.android.sdk.help.SystemHelper;
import com.ralrolia.pos.appstore.android.sdk.help.ThreadHelper;
import com.ralrolia.pos.appstore.android.sdk.logger.Logger;
import com.ralrolia.saas.pos.appstore.sdk.bean.AppInfo;

import app.upgrade.util.CallbackDispatcher;
import app.store.sdk.log.StatusReporter;

import java.util.List;

/**
 * 跳转到应用市场的动作工具类
 */
public class LaunchAppStoreAction {
    public AppUpgradeAbility upgradeAbility;
    public ICommonCallback<Boolean> callback;
    public AppUpdateVersionEntity updateEntity;
    public boolean forceOtherStore = false;
    // 确保原自升级不使用ActivityForResult启动应用市场
    @SuppressWarnings("FieldCanBeLocal")
    public boolean startForResult = false;

    public LaunchAppStoreAction(AppUpgradeAbility proxy) {
        this.upgradeAbility = proxy;
    }

    /**
     * Builds an explicit intent for the store's detail activity carrying the update as an AppInfo
     * extra. For every package except the KDS one, it also adds the relied-app list serialized to
     * JSON under "relied_applist"; a null or empty list adds no extra.
     */
    public static Intent createNormalIntent(AppUpdateVersionEntity updateEntity) {
        //组装升级参数
        Intent localIntent = new Intent();
        AppInfo appInfo = AppInfo.fromEntity(updateEntity);
        localIntent.putExtra("appInfo", appInfo);

        List<ReliedAppVersionEntity> reliedAppVersions = updateEntity.getReliedAppVersions();

        // KDS 应用不传递依赖应用信息
        final boolean isKdsApp = "com.ralrolia.saas.pos.kds".equals(updateEntity.getPackageName());

        Logger.info("LaunchAppStoreAction",
            "createNormalIntent, isKdsApp: " + isKdsApp
                + ", AppInfo: " + appInfo
                + ", reliedAppVersions: " + (reliedAppVersions != null ? reliedAppVersions.size() : null));
        // 将依赖应用信息传给应用市场
        if (!isKdsApp && reliedAppVersions != null && reliedAppVersions.size() > 0) {
            String reliedAppJson = JSONParser.toJSONString(reliedAppVersions);
            Logger.info("LaunchAppStoreAction", "createNormalIntent, reliedAppJson: " + reliedAppJson);
            localIntent.putExtra("relied_applist", reliedAppJson);
        }

        localIntent.setClassName("com.ralrolia.android.appstore", "com.ralrolia.saas.pos.appstore.ui.activity.AppDetailActivity");
        localIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return localIntent;
    }

    /**
     * Builds an implicit VIEW intent on a market URI that names the package and marks it as an
     * update; for package "a.b" the query is "?packageName=a.b&isUpdate=true".
     */
    public static Intent createMarketIntent(AppUpdateVersionEntity updateEntity) {
        String launchInfo = "market://woyou.market/appDetail" + "?packageName=" + updateEntity.getPackageName() + "&isUpdate=true";
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(launchInfo));
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return intent;
    }

    public void setCallback(ICommonCallback<Boolean> callback) {
        this.callback = callback;
    }

    public void setUpdateEntity(AppUpdateVersionEntity updateEntity) {
        this.updateEntity = updateEntity;
    }

    /**
     * With forceOtherStore, the entity only chooses which store opens (its other flag, or the
     * default store when it is null), and no update check is made. Otherwise a null entity, an
     * entity without an update, or a missing target store each fail at once with a status code and
     * a report.
     */
    public void launchAppStore() {
        if (forceOtherStore) {
            // 仅跳转到应用市场
            if (null != updateEntity) {
                onlyJumpAppStore(updateEntity.isOtherFlag());
            } else {
                onlyJumpAppStore(false);
            }
        } else {
            if (null == updateEntity || !updateEntity.isHaveUpdate()) {
                StatusCode status = StatusCode.LAUNCH_APP_STORE_FAILURE.wrap("AppUpdateVersionEntity is null or !isHaveUpdate");
                CallbackDispatcher.notifyFailure(status, (IOnFailure) callback);
                // 应用市场跳转失败上报
                StatusReporter.report(status, "N", "jumpAppStore");
                return;
            }
            // 检测应用市场是否存在
            if (!SystemHelper.isAppInstalled(upgradeAbility.getContext(), updateEntity.isOtherFlag() ? "woyou.market" : "com.ralrolia.android.appstore")) {
                StatusCode status = StatusCode.LAUNCH_APP_STORE_UNINSTALL;
                CallbackDispatcher.notifyFailure(status, (IOnFailure) callback);
                // 应用市场跳转失败上报
                StatusReporter.report(status, "N", "jumpAppStore");
                return;
            }

            // 在主线程执行
            ThreadHelper.runOnUiThread(this::jumpAppStore);
        }
    }

    public void setForceOtherStore(boolean forceOtherStore) {
        this.forceOtherStore = forceOtherStore;
    }

    /**
     * Runs on the UI thread. If starting the detail page throws anything, it falls back to
     * launching the store's main entry so the user still lands in the store.
     */
    private void jumpAppStore() {
        try {
            startDetailActivity(updateEntity);
            CallbackDispatcher.notifySuccess(true, callback);
        } catch (Throwable throwable) {
            Logger.error("LaunchAppStoreAction", "jumpAppStore, Throwable: " + throwable.getMessage(), throwable);
            throwable.printStackTrace();
            onlyJumpAppStore(updateEntity.isOtherFlag());
        }
    }

    /**
     * getLaunchIntentForPackage returns null when the package has no launcher entry, so addFlags
     * then throws and the catch turns it into a failure callback and report, as it does for any
     * other throwable.
     */
    public final void onlyJumpAppStore(boolean isOtherStore) {
        try {
            Context context = upgradeAbility.getContext();
            final String packageInfo = isOtherStore ? "woyou.market" : "com.ralrolia.android.appstore";
            Intent launchIntent = context.getPackageManager().getLaunchIntentForPackage(packageInfo);
            launchIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(launchIntent);
            CallbackDispatcher.notifySuccess(true, callback);
        } catch (Throwable throwable) {
            StatusCode status = StatusCode.LAUNCH_APP_STORE_FAILURE.wrap("onlyJumpAppStore, isOtherStore: " + isOtherStore);
            CallbackDispatcher.notifyFailure(status, (IOnFailure) callback);
            // 应用市场跳转失败上报
            StatusReporter.report(status, "N", "onlyJumpAppStore, isOtherStore: " + isOtherStore);
            throwable.printStackTrace();
        }
    }

    /**
     * Uses the market URI intent for the other store and the explicit detail intent for the
     * default store. When the config asks to skip relied apps, the relied list is cleared on the
     * passed entity itself, so it stays cleared for later uses of that object. An Activity context
     * starts the intent directly, or for a result when startForResult is set; any other context
     * gets NEW_TASK added first.
     */
    public final void startDetailActivity(AppUpdateVersionEntity updateEntity) {
        Intent intent;
        if (updateEntity.isOtherFlag()) {
            intent = createMarketIntent(updateEntity);
        } else {
            UpgradeConfig upgradeConfig = upgradeAbility.getUpgradeConfig();
            if (upgradeConfig != null && upgradeConfig.isSkipDownloadInstallOfReliedApp()) {
                // 移除依赖应用升级点
                updateEntity.setReliedAppVersions(null);
            }
            intent = createNormalIntent(updateEntity);
        }

        Context context = upgradeAbility.getContext();
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            if (this.startForResult) {
                activity.startActivityForResult(intent, 100);
            } else {
                activity.startActivity(intent);
            }
        } else {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }
}
