/*
 * Top-level SDK contract: it is initialised with a Context and UpgradeConfig, released through
 * releaseSDK, and in between offers version queries, app store launch, download, install, report
 * and install-permission handling. Most operations return void and deliver their results through
 * typed callbacks such as ICommonCallback, IAppDownloadCallback and IAppInstallCallback. Device
 * and shop identifiers, the Context and the config are exposed through plain getters.
 */
package com.ralrolia.pos.appstore.android.sdk.able;

import android.content.Context;

import androidx.annotation.NonNull;

import com.ralrolia.pos.appstore.android.sdk.callback.IAppDownloadCallback;
import com.ralrolia.pos.appstore.android.sdk.callback.IAppInstallCallback;
import com.ralrolia.pos.appstore.android.sdk.callback.ICommonCallback;
import com.ralrolia.pos.appstore.android.sdk.callback.IInitializedCallback;
import com.ralrolia.pos.appstore.android.sdk.config.UpgradeConfig;
import com.ralrolia.pos.appstore.android.sdk.entity.AppReliedEntity;
import com.ralrolia.pos.appstore.android.sdk.entity.AppUpdateVersionEntity;
import com.ralrolia.pos.appstore.android.sdk.entity.MainPosVersionEntity;
import com.ralrolia.pos.appstore.android.sdk.entity.req.QueryVersionForAppRequest;

public interface IAppUpgradeable {
    /**
     * 判断商店是否安装
     */
    boolean isInstalledAppStore();

    /**
     * 初始化SDK
     * @param config {@link UpgradeConfig}
     */
    void initializeSDK(Context context, UpgradeConfig config);
    /**
     * Overload of initializeSDK that also takes an IInitializedCallback.
     */
    void initializeSDK(Context context, UpgradeConfig config, IInitializedCallback callback);

    /**
     * 释放
     */
    void releaseSDK();

    /**
     * 升级应用
     */
    void updateApp(ICommonCallback<AppUpdateVersionEntity> callback);
    
    /**
     * Overload that takes an explicit QueryVersionForAppRequest for the version query.
     */
    void updateApp(QueryVersionForAppRequest appRequest, ICommonCallback<AppUpdateVersionEntity> callback);

    /**
     * 应用控制台
     */
    void launchAppStore(ICommonCallback<Boolean> focus);
    /**
     * 应用详情
     */
    void launchAppStore(AppUpdateVersionEntity entity, ICommonCallback<Boolean> focus);

    /**
     * 查询指定ID的应用是否有新版本发布
     */
    void compatVersion(QueryVersionForAppRequest appRequest, ICommonCallback<AppUpdateVersionEntity> callback);
    /**
     * Overload that identifies the version by an int version code instead of a request body.
     */
    void compatVersion(int appVersionCode, ICommonCallback<AppUpdateVersionEntity> callback);

    /**
     * 下载应用商店
     */
    void cancelDownloadTask(long taskId);
    /**
     * Takes a non-null entity and reports through an IAppDownloadCallback; cancelDownloadTask
     * identifies a download by a long task id.
     */
    void downloadApp(@NonNull AppUpdateVersionEntity entity, IAppDownloadCallback callback);

    /**
     * 安装应用商店
     */
    void installApp(@NonNull AppReliedEntity relied);
    /**
     * Overload of installApp that also takes an IAppInstallCallback.
     */
    void installApp(@NonNull AppReliedEntity relied, IAppInstallCallback callback);

    /**
     * 上报应用商店
     */
    void reportApp();

    /**
     * 是否具有安装权限
     */
    boolean hasInstallPermission();

    /**
     * 动态申请安装权限
     */
    void requestInstallPermission();

    /**
     * 应用商店版本查询
     */
    void getNewestAppInfo(String packageName, ICommonCallback<AppUpdateVersionEntity> callback);

    /**
     * 查询主POS系统最新APP版本信息
     */
    void mainPosVersion(String shopId, ICommonCallback<MainPosVersionEntity> callback);

    /**
     * Identity getters for the device and the shop, all returned as strings.
     */
    String getDeviceId();
    String getDeviceType();
    String getDeviceModel();
    String getShopId();

    /**
     * Exposes the same Context and UpgradeConfig types that initializeSDK receives.
     */
    Context getContext();
    UpgradeConfig getUpgradeConfig();
}
