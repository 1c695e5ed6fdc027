/*
 * Bridges Flutter method-channel calls to the app-store SDK's AppUpgradeManager singleton.
 * dispatchMethod maps each method name to a handler. The handler parses the JSON string params
 * into an SDK type, starts the manager call and returns MethodResult.successful() at once.
 * Outcomes arrive later as events through notifyEvent, each tagged with the ability name and one
 * of the event-name constants; only init answers through the MethodChannel.Result it is given. A
 * weak reference to the current activity is set on attach or reattach and cleared on detach. The
 * install-permission flow uses it to open a settings screen and report the outcome from
 * handleActivityResult.
 */
package com.example.alsc_saas_appstore_flutter.ability;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.fastjson.JSON;
import com.ralrolia.saas.pos.kds.device.utils.GsonUtil;
import com.ralrolia.pos.appstore.android.sdk.AppUpgradeManager;
import com.ralrolia.pos.appstore.android.sdk.callback.IAppDownloadCallback;
import com.ralrolia.pos.appstore.android.sdk.callback.IAppInstallCallback;
import com.ralrolia.pos.appstore.android.sdk.callback.ICommonCallback;
import com.ralrolia.pos.appstore.android.sdk.callback.IInitializedCallback;
import com.ralrolia.pos.appstore.android.sdk.config.UpgradeConfig;
import com.ralrolia.pos.appstore.android.sdk.entity.AppReliedEntity;
import com.ralrolia.pos.appstore.android.sdk.entity.AppUpdateVersionEntity;
import com.ralrolia.pos.appstore.android.sdk.entity.req.QueryVersionForAppRequest;
import com.ralrolia.pos.appstore.android.sdk.help.JSONParser;
import com.ralrolia.pos.appstore.android.sdk.help.ThreadHelper;
import com.ralrolia.pos.appstore.android.sdk.logger.Logger;
import com.example.alsc_saas_appstore_flutter.core.EventCarrier;
import com.example.alsc_saas_appstore_flutter.core.MethodDispatcher;
import com.example.alsc_saas_appstore_flutter.core.MethodResult;
import com.example.alsc_saas_appstore_flutter.core.PluginIntegratable;
import com.example.alsc_saas_appstore_flutter.entity.DownloadProgressInfo;
import com.example.alsc_saas_appstore_flutter.entity.DownloadTaskInfo;
import com.example.alsc_saas_appstore_flutter.entity.FailureEventDTO;

import io.flutter.embedding.engine.plugins.activity.ActivityPluginBinding;
import io.flutter.plugin.common.MethodChannel;
import io.flutter.plugin.common.PluginRegistry;

import java.lang.ref.WeakReference;

/**
 * 应用更新
 */

public class UpgradeAbility extends MethodDispatcher {

    /**
     * Log tag passed to every Logger call in this class, so all lines from this ability can be
     * filtered together.
     */
    private static final String TAG = "AppStoreSDK-Flutter-UpgradeAbility";


    /**
     * Names Flutter sends over the channel; each of these thirteen is passed to appendMethod in
     * onAttachedPlugin and has a branch in dispatchMethod. "checkAppUpgrade" routes to
     * updateApplication and "queryVersionForApp" routes to checkCompatVersion.
     */
    private static final String METHOD_INIT = "init";
    private static final String METHOD_STEP_APP_STORE = "stepAppStore";
    private static final String METHOD_IS_INSTALLED_APP_STORE = "isInstalledAppStore";
    private static final String METHOD_CHECK_APP_UPGRADE = "checkAppUpgrade";
    private static final String METHOD_QUERY_VERSION_APP_UPGRADE = "queryVersionForApp";
    private static final String METHOD_GET_NEWEST_APP_INFO = "getNewestAppInfo";
    private static final String METHOD_DOWNLOAD_APP = "downloadApp";
    private static final String STOP_DOWNLOAD_APP = "stopDownloadApp";
    private static final String METHOD_HAS_INSTALL_PERMISSION = "hasInstallPermission";
    private static final String METHOD_CHECK_INSTALL_PERMISSION = "checkInstallPermission";
    private static final String METHOD_INSTALL_APP = "installApp";
    private static final String METHOD_REPORT_APP_INSTALL_RECORD = "reportAppInstallRecord";
    private static final String METHOD_RELEASE_SDK = "releaseSDK";




    /**
     * Event names given as the second argument of EventCarrier.create, in the form
     * "Prefix::callback", so the Flutter side can tell which callback fired; changing a string
     * changes the name Flutter receives.
     */
    private static final String INITIALIZE_ON_SUCCESS = "ASInitializeSDK::onSuccess";
    private static final String INITIALIZE_ON_ERROR = "ASInitializeSDK::onError";
    private static final String IS_INSTALLED_APP_STORE_ON_RESULT = "ASIsInstalledAppStore::onResult";
    private static final String LAUNCH_APP_STORE_ON_SUCCESS = "ASLaunchAppStore::onSuccess";
    private static final String LAUNCH_APP_STORE_ON_FAILURE = "ASLaunchAppStore::onFailure";
    private static final String UPDATE_APP_ON_SUCCESS = "ASAppUpgrade::onSuccess";
    private static final String UPDATE_APP_ON_FAILURE = "ASAppUpgrade::onFailure";
    private static final String COMPAT_VERSION_ON_SUCCESS = "ASAppCompat::onCompatVersionSuccess";
    private static final String COMPAT_VERSION_ON_FAILURE = "ASAppCompat::onCompatVersionFailure";
    private static final String GET_NEWEST_APP_INFO_ON_SUCCESS = "ASGetNewestAppInfo::onSuccess";
    private static final String GET_NEWEST_APP_INFO_ON_FAILURE = "ASGetNewestAppInfo::onFailure";
    private static final String APP_DOWNLOAD_ON_PROGRESS = "ASAppDownload::onProgress";
    private static final String APP_DOWNLOAD_ON_SUCCESS = "ASAppDownload::onSuccess";
    private static final String APP_DOWNLOAD_ON_FAILURE = "ASAppDownload::onFailure";
    private static final String HAS_INSTALL_PERMISSION_ON_RESULT = "ASHasInstallPermission::onResult";
    private static final String INSTALLED_PERMISSION_ON_RESULT = "ASInstalledPermission::onResult";
    private static final String INSTALL_ON_SUCCESS = "ASAppInstall::onSuccess";
    private static final String INSTALL_ON_FAILURE = "ASAppInstall::onFailure";


    /**
     * 允许安装未知来源应用请求码
     */
    private static final int REQUEST_CODE_PERMISSION_OR_INSTALL = 221202;
    /**
     * Payload values of the INSTALLED_PERMISSION_ON_RESULT event: 1 when unknown-source installs
     * are allowed, 2 when they are not or no activity is attached.
     */
    private static final int INSTALL_PERMISSION_SUCCESS = 1;
    private static final int INSTALL_PERMISSION_FAILURE = 2;

    /**
     * 应用更新流程中使用的当前 Activity，这里持有一个弱引用
     */
    private WeakReference<Activity> currentActivityRef = new WeakReference<>(null);


    /**
     * Runs the base attach first, then registers every method name this ability answers; the order
     * of appendMethod calls has no effect on which handler dispatchMethod picks.
     */
    @Override
    protected void onAttachedPlugin(@NonNull PluginIntegratable pluginIntegratable) {
        super.onAttachedPlugin(pluginIntegratable);

        appendMethod(METHOD_INIT);
        appendMethod(METHOD_STEP_APP_STORE);
        appendMethod(METHOD_IS_INSTALLED_APP_STORE);
        appendMethod(METHOD_CHECK_APP_UPGRADE);
        appendMethod(METHOD_QUERY_VERSION_APP_UPGRADE);
        appendMethod(METHOD_GET_NEWEST_APP_INFO);
        appendMethod(METHOD_DOWNLOAD_APP);
        appendMethod(STOP_DOWNLOAD_APP);
        appendMethod(METHOD_HAS_INSTALL_PERMISSION);
        appendMethod(METHOD_CHECK_INSTALL_PERMISSION);
        appendMethod(METHOD_INSTALL_APP);
        appendMethod(METHOD_REPORT_APP_INSTALL_RECORD);
        appendMethod(METHOD_RELEASE_SDK);

        Logger.info(TAG, "onAttachedPlugin, completed");
    }

    /**
     * The activity is held weakly so this ability does not keep it alive. All activity results are
     * forwarded to handleActivityResult, which claims only its own request code and returns false
     * for the rest, leaving them to other listeners.
     */
    @Override
    public void onAttachedToActivity(@NonNull ActivityPluginBinding activityPluginBinding) {
        currentActivityRef = new WeakReference<>(activityPluginBinding.getActivity());
        activityPluginBinding.addActivityResultListener(new PluginRegistry.ActivityResultListener() {
            @Override
            public boolean onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
                return handleActivityResult(requestCode, resultCode, data);
            }
        });
    }

    /**
     * While detached for a configuration change the reference is empty, so permission checks in
     * that window see no activity and report failure.
     */
    @Override
    public void onDetachedFromActivityForConfigChanges() {
        if (currentActivityRef != null) {
            currentActivityRef.clear();
        }
    }

    /**
     * Same work as onAttachedToActivity for the recreated activity: the weak reference is replaced
     * and a listener is registered on the new binding.
     */
    @Override
    public void onReattachedToActivityForConfigChanges(@NonNull ActivityPluginBinding activityPluginBinding) {
        currentActivityRef = new WeakReference<>(activityPluginBinding.getActivity());
        activityPluginBinding.addActivityResultListener(new PluginRegistry.ActivityResultListener() {
            @Override
            public boolean onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
                return handleActivityResult(requestCode, resultCode, data);
            }
        });
    }

    /**
     * After a final detach, checkAppInstallPermission sends the not-granted event immediately
     * instead of opening settings.
     */
    @Override
    public void onDetachedFromActivity() {
        if (currentActivityRef != null) {
            currentActivityRef.clear();
        }
    }

    /**
     * Only init receives the channel result; all other handlers ignore it and report through
     * events. A name that matches no branch yields methodNoSupport. Because most handlers return
     * successful before the SDK answers, a successful return means the call was started, not that
     * it worked.
     */
    @Nullable
    @Override
    protected MethodResult dispatchMethod(@NonNull String method,
                                          @Nullable String params,
                                          MethodChannel.Result result) {
        Logger.info(TAG, "dispatchMethod, method: " + method);

        if (METHOD_INIT.equals(method)) {
            return initializeSDK(params, result);
        } else if (METHOD_STEP_APP_STORE.equals(method)) {
            return stepAppStore(params);
        } else if (METHOD_IS_INSTALLED_APP_STORE.equals(method)) {
            return isInstalledAppStore();
        } else if (METHOD_CHECK_APP_UPGRADE.equals(method)) {
            return updateApplication(params);
        } else if (METHOD_QUERY_VERSION_APP_UPGRADE.equals(method)) {
            return checkCompatVersion(params);
        } else if (METHOD_GET_NEWEST_APP_INFO.equals(method)) {
            return getNewestAppInfo(params);
        } else if (METHOD_DOWNLOAD_APP.equals(method)) {
            return downloadApplication(params);
        } else if (STOP_DOWNLOAD_APP.equals(method)) {
            return stopDownloadApp(params);
        } else if (METHOD_INSTALL_APP.equals(method)) {
            return installApplication(params);
        } else if (METHOD_HAS_INSTALL_PERMISSION.equals(method)) {
            return hasInstallAppPermission();
        } else if (METHOD_CHECK_INSTALL_PERMISSION.equals(method)) {
            return checkInstallPermission(params);
        } else if (METHOD_REPORT_APP_INSTALL_RECORD.equals(method)) {
            return reportInstalledApplication();
        } else if (METHOD_RELEASE_SDK.equals(method)) {
            return releaseSDK();
        }

        return MethodResult.methodNoSupport();
    }

    @Override
    public String getAbilityName() {
        return "UpgradeAbility";
    }

    /**
     * 释放SDK
     */
    protected MethodResult releaseSDK() {
        // Delegates to the singleton; this class keeps no SDK state of its own to reset.
        AppUpgradeManager.getInstance().releaseSDK();
        return MethodResult.successful();
    }

    /**
     * 初始化 SDK
     * params 参数 UpgradeConfig
     */
    protected MethodResult initializeSDK(String params, MethodChannel.Result result) {
        // The log records only whether parsing produced a config, and the value is handed to
        // initializeSDK as is, null included.
        UpgradeConfig upgradeConfig = JSONParser.parseObject(params, UpgradeConfig.class);

        Logger.info(TAG, "initializeSDK, params: " + params + ", UpgradeConfig: " + (upgradeConfig != null));
        // context comes from the base class; the callback below is the only place the init outcome
        // reaches Flutter.
        AppUpgradeManager.getInstance().initializeSDK(context, upgradeConfig, new IInitializedCallback() {
            @Override
            public void onInitialized() {
                Logger.info(TAG, "initializeSDK-onInitialized");

                // Flutter requires MethodChannel.Result to be used on the platform main thread, so
                // the reply is posted there. It is sent as the JSON string of a MethodResult, not
                // as the object.
                ThreadHelper.runOnUiThread(() -> {
                    String s = GsonUtil.toJSONString( MethodResult.successful());
                    // Flutter throws IllegalStateException when a reply is submitted twice; it is
                    // logged here instead of crashing, for example if the SDK reports
                    // initialisation more than once.
                    try {
                        result.success(s);
                    } catch (IllegalStateException e){
                        Logger.error(TAG, "Reply already submitted");
                    }
                });


            }

            @Override
            public void onFailure(String code, String message, Throwable throwable) {
                Logger.error(TAG, "initializeSDK-onError, code: " + code + ", message: " + message + ", Throwable: " + throwable);

                ThreadHelper.runOnUiThread(() -> {
                    // The failure is still delivered through success() with an error MethodResult.
                    // Its data is the FailureEventDTO already serialised with fastjson, so Flutter
                    // receives a JSON string nested inside the Gson-serialised result.
                    MethodResult methodResult = MethodResult.error();
                    methodResult.setData(JSON.toJSONString(new FailureEventDTO(code, message, throwable)));
                    String s = GsonUtil.toJSONString( methodResult);
                    try {
                        result.success(s);
                    } catch (IllegalStateException e){
                        Logger.error(TAG, "Reply already submitted");
                    }
                });
            }
        });
        // This value is produced before the SDK callback fires; the real initialisation outcome is
        // only in the reply sent from the callback above.
        return MethodResult.successful();

    }

    /**
     * 是否安装应用商店 App
     */
    protected MethodResult isInstalledAppStore() {
        // The check is synchronous, yet the answer is still delivered as an event rather than in
        // the returned MethodResult, which carries no payload.
        boolean isInstalledAppStore = AppUpgradeManager.getInstance().isInstalledAppStore();
        notifyEvent(EventCarrier.create(getAbilityName(), IS_INSTALLED_APP_STORE_ON_RESULT, isInstalledAppStore));
        return MethodResult.successful();
    }

    /**
     * 跳转应用商店版本更新页面，进行版本更新
     * params 参数 AppUpdateVersionEntity
     */
    protected MethodResult stepAppStore(String params) {
       // The parsed entity, possibly null, is forwarded unchanged; the log shows whether parsing
       // succeeded.
       AppUpdateVersionEntity appUpdateVersionEntity =  JSONParser.parseObject(params, AppUpdateVersionEntity.class);

        Logger.info(TAG, "stepAppStore, params: " + params + ", AppUpdateVersionEntity: " + (appUpdateVersionEntity != null));
        AppUpgradeManager.getInstance().launchAppStore(appUpdateVersionEntity, new ICommonCallback<Boolean>() {
            @Override
            public void onCompleted(Boolean launched) {
                // A null launched flag from the SDK is reported as true, so Flutter always
                // receives a boolean payload.
                notifyEvent(EventCarrier.create(getAbilityName(), LAUNCH_APP_STORE_ON_SUCCESS, launched != null ? launched : true));

            }

            @Override
            public void onFailure(String code, String message, Throwable throwable) {
                notifyEvent(EventCarrier.create(getAbilityName(), LAUNCH_APP_STORE_ON_FAILURE, new FailureEventDTO(code, message, throwable)));
            }
        });
        return MethodResult.successful();
    }

    /**
     * 更新应用新版本
     * params 参数 QueryVersionForAppRequest
     */
    protected MethodResult updateApplication(String params) {
        // Parsed request goes to updateApp; success and failure each map to their own ASAppUpgrade
        // event.
        QueryVersionForAppRequest queryVersionForAppRequest = JSONParser.parseObject(params, QueryVersionForAppRequest.class);

        Logger.info(TAG, "updateApplication, params: " + params + ", QueryVersionForAppRequest: " + (queryVersionForAppRequest != null));
        AppUpgradeManager.getInstance().updateApp(queryVersionForAppRequest, new ICommonCallback<AppUpdateVersionEntity>() {
            @Override
            public void onCompleted(AppUpdateVersionEntity appUpdateVersionEntity) {
                Logger.info(TAG, "updateApplication-onSuccess: " + (appUpdateVersionEntity != null));
                // The entity may be null, as the log above records; the event is sent either way
                // with that payload.
                notifyEvent(EventCarrier.create(getAbilityName(), UPDATE_APP_ON_SUCCESS, appUpdateVersionEntity));
            }

            @Override
            public void onFailure(String code, String message, Throwable throwable) {
                Logger.error(TAG, "updateApplication-onFailure, code: " + code + ", message: " + message + ", Throwable: " + throwable);
                notifyEvent(EventCarrier.create(getAbilityName(), UPDATE_APP_ON_FAILURE, new FailureEventDTO(code, message, throwable)));
            }
        });
        return MethodResult.successful();
    }

    /**
     * 检查应用新版本
     * params 参数 QueryVersionForAppRequest
     */
    protected MethodResult checkCompatVersion(String params) {
        // Same request type as updateApplication, but sent to compatVersion and answered with the
        // ASAppCompat events.
        QueryVersionForAppRequest queryVersionForAppRequest = JSONParser.parseObject(params, QueryVersionForAppRequest.class);

        Logger.info(TAG, "checkCompatVersion, params: " + params + ", QueryVersionForAppRequest: " + (queryVersionForAppRequest != null));
        AppUpgradeManager.getInstance().compatVersion(queryVersionForAppRequest, new ICommonCallback<AppUpdateVersionEntity>() {
            @Override
            public void onCompleted(AppUpdateVersionEntity appUpdateVersionEntity) {
                Logger.info(TAG, "checkCompatVersion-onSuccess: " + (appUpdateVersionEntity != null));
                notifyEvent(EventCarrier.create(getAbilityName(), COMPAT_VERSION_ON_SUCCESS, appUpdateVersionEntity));
            }

            @Override
            public void onFailure(String code, String message, Throwable throwable) {
                Logger.error(TAG, "updateApplication-onFailure, code: " + code + ", message: " + message + ", Throwable: " + throwable);
                notifyEvent(EventCarrier.create(getAbilityName(), COMPAT_VERSION_ON_FAILURE, new FailureEventDTO(code, message, throwable)));
            }
        });
        return MethodResult.successful();
    }

    /**
     * 获取最新 app 版本信息
     * params 参数 packageName
     */
    protected MethodResult getNewestAppInfo(String params) {
        Logger.info(TAG, "getNewestAppInfo, params: " + params);
        // params is passed as a raw string (the package name) rather than parsed as JSON like the
        // other handlers.
        AppUpgradeManager.getInstance().getNewestAppInfo(params, new ICommonCallback<AppUpdateVersionEntity>() {
            @Override
            public void onCompleted(AppUpdateVersionEntity appUpdateVersionEntity) {
                Logger.info(TAG, "getNewestAppInfo-onCompleted: " + (appUpdateVersionEntity != null));
                notifyEvent(EventCarrier.create(getAbilityName(), GET_NEWEST_APP_INFO_ON_SUCCESS, appUpdateVersionEntity));
            }

            @Override
            public void onFailure(String code, String message, Throwable throwable) {
                Logger.error(TAG, "updateApplication-onFailure, code: " + code + ", message: " + message + ", Throwable: " + throwable);
                notifyEvent(EventCarrier.create(getAbilityName(), GET_NEWEST_APP_INFO_ON_FAILURE, new FailureEventDTO(code, message, throwable)));
            }
        });
        return MethodResult.successful();

    }

    /**
     * 下载 app
     * params 参数 AppUpdateVersionEntity
     */
    protected MethodResult downloadApplication(String params) {
        // The parsed entity, which can be the payload of an earlier update or newest-info event,
        // starts a download; progress, completion and failure each become an event.
        AppUpdateVersionEntity updateVersionEntity = JSONParser.parseObject(params, AppUpdateVersionEntity.class);

        Logger.info(TAG, "downloadApplication, params: " + params + ", AppUpdateVersionEntity: " + (updateVersionEntity != null));
        AppUpgradeManager.getInstance().downloadApp(updateVersionEntity, new IAppDownloadCallback() {

            @Override
            public void onProgress(long taskId, int progress) {
                Logger.info(TAG, "downloadApplication-onProgress, taskId: " + taskId + ", progress: " + progress);
                // Progress is wrapped with its task id; that id is what stopDownloadApp reads from
                // its DownloadTaskInfo params to cancel this download.
                notifyEvent(EventCarrier.create(getAbilityName(), APP_DOWNLOAD_ON_PROGRESS, new DownloadProgressInfo(progress, taskId)));
            }

            @Override
            public void onCompleted(AppReliedEntity appReliedEntity) {
                Logger.info(TAG, "downloadApplication-onCompleted: " + (appReliedEntity != null));
                // The AppReliedEntity sent here is the type installApplication parses from its
                // params, so Flutter can hand this payload straight back to install.
                notifyEvent(EventCarrier.create(getAbilityName(), APP_DOWNLOAD_ON_SUCCESS, appReliedEntity));
            }

            @Override
            public void onFailure(String code, String message, Throwable throwable) {
                Logger.error(TAG, "downloadApplication-onFailure, code: " + code + ", message: " + message + ", Throwable: " + throwable);
                notifyEvent(EventCarrier.create(getAbilityName(), APP_DOWNLOAD_ON_FAILURE, new FailureEventDTO(code, message, throwable)));
            }
        });
        return MethodResult.successful();
    }


    /**
     * 停止 app 下载
     * params 参数 DownloadTaskInfo
     */
    protected MethodResult stopDownloadApp(String params) {
        Logger.info(TAG, "stopDownloadApp, params: " + params);
        // When params do not parse, taskId stays 0 and cancelDownloadTask is still called with 0.
        long taskId = 0;
        DownloadTaskInfo info = JSONParser.parseObject(params, DownloadTaskInfo.class);
        if(info != null){
            taskId = info.getTaskId();
        }

        AppUpgradeManager.getInstance().cancelDownloadTask(taskId);
        return MethodResult.successful();
    }

    /**
     * 安装 app
     * params 参数 AppReliedEntity
     */
    protected MethodResult installApplication(String params) {
        Logger.info(TAG, "installApplication, params: " + params);
        // The parsed entity, possibly null, is handed to installApp; only completion and failure
        // produce events.
        AppReliedEntity appReliedEntity = JSONParser.parseObject(params, AppReliedEntity.class);
        AppUpgradeManager.getInstance().installApp(appReliedEntity, new IAppInstallCallback() {
            @Override
            public void onStarted() {
                // Start of installation is logged only; Flutter gets no event for it.
                Logger.info(TAG, "installApplication-onStarted");
            }

            @Override
            public void onCompleted(AppReliedEntity appReliedEntity) {
                Logger.info(TAG, "installApplication-onCompleted: " + (appReliedEntity != null));
                notifyEvent(EventCarrier.create(getAbilityName(), INSTALL_ON_SUCCESS, appReliedEntity));
            }

            @Override
            public void onFailure(String code, String message, Throwable throwable) {
                Logger.error(TAG, "installApplication-onFailure, code: " + code + ", message: " + message + ", Throwable: " + throwable);
                notifyEvent(EventCarrier.create(getAbilityName(), INSTALL_ON_FAILURE, new FailureEventDTO(code, message, throwable)));
            }
        });
        return MethodResult.successful();
    }

    /**
     * 是否有安装权限
     */
    protected MethodResult hasInstallAppPermission() {
        // Unlike hasInstallPermission, this uses the application context, so it works with no
        // activity attached. On API 26 and above it asks the package manager; below API 26 it
        // reports true.
        boolean hasInstallAppPermission;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            hasInstallAppPermission = context.getPackageManager().canRequestPackageInstalls();
        } else {
            hasInstallAppPermission = true;
        }
        // The permission state goes out as an event with a boolean payload, while
        // checkAppInstallPermission sends the codes 1 or 2.
        notifyEvent(EventCarrier.create(getAbilityName(), HAS_INSTALL_PERMISSION_ON_RESULT, hasInstallAppPermission));
        return MethodResult.successful();
    }

    /**
     * 上报已安装应用
     */
    protected MethodResult reportInstalledApplication() {
        Logger.info(TAG, "reportInstalledApplication");
        AppUpgradeManager.getInstance().reportApp();
        return MethodResult.successful();
    }

    /**
     * 检查安装权限
     */
    protected MethodResult checkInstallPermission(String params) {
        Logger.info(TAG, "checkInstallPermission, pkgName: " + params);
        // The package name in params is only logged; the permission is always checked for this
        // app's own package.
        checkAppInstallPermission(params);
        return MethodResult.successful();
    }

    /**
     * The answer arrives as an INSTALLED_PERMISSION_ON_RESULT event. If access is already granted,
     * the event is sent at once. With no attached activity, a not-granted event is sent at once.
     * Otherwise it is sent from handleActivityResult after the settings screen returns.
     */
    private void checkAppInstallPermission(String pkgName) {
        // hasInstallPermission returns false when no activity is attached, so that case reaches
        // the else branch, where the repeated null check sends failure instead of opening
        // settings.
        if (hasInstallPermission()) {
            notifyEvent(EventCarrier.create(getAbilityName(), INSTALLED_PERMISSION_ON_RESULT, INSTALL_PERMISSION_SUCCESS));
            Logger.error(TAG, "checkAppInstallPermission, pkgName: " + pkgName + ", INSTALL_PERMISSION_SUCCESS");
        } else {
            Activity activity = currentActivityRef.get();
            if (activity == null) {
                notifyEvent(EventCarrier.create(getAbilityName(), INSTALLED_PERMISSION_ON_RESULT, INSTALL_PERMISSION_FAILURE));
            } else {
                // No event is sent here; the answer comes from handleActivityResult once the
                // settings screen returns.
                requestInstallPermission(activity);
            }
        }
    }

    /**
     * Example: with an activity attached on an API 25 device this returns true without a query; on
     * API 26 and above it returns canRequestPackageInstalls(). With no activity it returns false
     * on any version.
     */
    private boolean hasInstallPermission() {
        Activity activity = currentActivityRef.get();
        if (activity == null) {
            Logger.error(TAG, "checkAppInstallPermission, activity is null");
            return false;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            return activity.getPackageManager().canRequestPackageInstalls();
        }
        return true;
    }

    /**
     * Builds an intent aimed at this app's own package. On API 26 and above it opens the per-app
     * unknown-sources screen; below that it opens general security settings.
     */
    private void requestInstallPermission(Activity activity) {
        if (activity != null) {
            Intent intent = new Intent();
            intent.putExtra("extra_pkgname", context.getPackageName());
            // The package: URI carries this app's package name, which the per-app unknown-sources
            // screen uses to show this app's toggle.
            intent.setData(Uri.parse("package:" + context.getPackageName()));
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                //8.0
                intent.setAction(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES);
            } else {
                //8.0以下
                intent.setAction(Settings.ACTION_SECURITY_SETTINGS);
            }
            // The request code lets handleActivityResult recognise this screen's return among all
            // activity results; the toast is shown after the screen is started.
            activity.startActivityForResult(intent, REQUEST_CODE_PERMISSION_OR_INSTALL);
            Toast.makeText(context, "请开启未知应用安装权限", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * resultCode and data are only logged. The outcome is decided by querying the permission again
     * after the user leaves settings.
     */
    private boolean handleActivityResult(int requestCode, int resultCode, Intent data) {
        Logger.info(TAG, "handleActivityResult, requestCode: " + requestCode + ", resultCode: " + resultCode + ", Intent: " + (data != null));

        switch (requestCode) {
            case REQUEST_CODE_PERMISSION_OR_INSTALL:
                // If the activity was detached in the meantime, hasInstallPermission gives false
                // and the failure code 2 is sent.
                if (hasInstallPermission()) {
                    notifyEvent(EventCarrier.create(getAbilityName(), INSTALLED_PERMISSION_ON_RESULT, INSTALL_PERMISSION_SUCCESS));
                } else {
                    notifyEvent(EventCarrier.create(getAbilityName(), INSTALLED_PERMISSION_ON_RESULT, INSTALL_PERMISSION_FAILURE));
                }
                // Returning true tells Flutter this result is handled so it is not passed to
                // further listeners; any other code returns false below.
                return true;
            default:
                break;
        }
        return false;
    }
}
