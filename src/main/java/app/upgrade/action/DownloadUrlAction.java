/*
 * Fills in missing APK download URLs for an update entity and its relied apps before the callback
 * receives it. checkDownloadUrls first collects the relied apps that have no URL. If none are
 * missing and the host URL is present, it reports success at once. Otherwise
 * dispatchReliedRequests runs on a worker thread, marks each pending entity with state 0 and sends
 * one QUERY_DOWNLOAD_URL request for the host (if needed) and one per missing relied app. Each
 * reply or error sets that entity's state to 1 (URL received) or 2 (failed) and calls
 * processDownloadUrlResult, which waits until nothing is pending and then dispatches one overall
 * result. deviceId, shopId and callback are read from fields, so they should be set before
 * checkDownloadUrls.
 */
package app.upgrade.action;

import android.content.Context;
import android.text.TextUtils;

import com.ralrolia.device.base.rpc.response.ApiResponse;
import com.ralrolia.device.base.rpc.utils.HttpRespCheckUtil;
import com.ralrolia.pos.appstore.android.sdk.callback.ICommonCallback;
import com.ralrolia.pos.appstore.android.sdk.config.StatusCode;
import com.ralrolia.pos.appstore.android.sdk.config.UpgradeApis;
import com.ralrolia.pos.appstore.android.sdk.core.AppUpgradeAbility;
import com.ralrolia.pos.appstore.android.sdk.entity.AppUpdateVersionEntity;
import com.ralrolia.pos.appstore.android.sdk.entity.DownloadUrlEntity;
import com.ralrolia.pos.appstore.android.sdk.entity.ReliedAppVersionEntity;
import com.ralrolia.pos.appstore.android.sdk.entity.req.DownloadUrlRequest;
import com.ralrolia.pos.appstore.android.sdk.error.UpgradeException;
import com.ralrolia.pos.appstore.android.sdk.help.JSONParser;
import com.ralrolia.pos.appstore.android.sdk.help.SystemHelper;
import com.ralrolia.pos.appstore.android.sdk.help.ThreadHelper;
import com.ralrolia.pos.appstore.android.sdk.help.VersionHelper;
import com.ralrolia.pos.appstore.android.sdk.logger.Logger;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import app.upgrade.callback.ApiCallback;
import app.upgrade.util.CallbackDispatcher;

/**
 * 检测应用中，是否存在需要请求下载地址的。  <p/>
 */
public class DownloadUrlAction {
    /**
     * App Store SDK 对外能力接口
     */
    public final AppUpgradeAbility upgradeAbility;
    /**
     * 门店ID
     */
    public String shopId;
    /**
     * 设备ID
     */
    public String deviceId;
    /**
     * 请求结果的回调接口
     */
    public ICommonCallback<AppUpdateVersionEntity> callback;

    /**
     * 构造方法
     */
    public DownloadUrlAction(AppUpgradeAbility upgradeAbility) {
        // Supplies both the Context used for local version lookups and the request channel for the
        // URL queries.
        this.upgradeAbility = upgradeAbility;
    }

    /**
     * 设置门店ID
     */
    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    /**
     * 设置设备ID
     */
    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    /**
     * 设置回调接口
     */
    public void setCallback(ICommonCallback<AppUpdateVersionEntity> callback) {
        this.callback = callback;
    }

    /**
     * 检测应用下载地址
     */
    public void checkDownloadUrls(AppUpdateVersionEntity appVersionDTO) {
        // A null entity fails at once with DOWNLOAD_URL_FAILURE, and no request is sent.
        if (appVersionDTO == null) {
            CallbackDispatcher.dispatchFailure(StatusCode.DOWNLOAD_URL_FAILURE.wrap("AppUpdateVersionEntity is null"), callback);
            return;
        }
        /* 需要请求下载地址的关联应用集合 */
        List<ReliedAppVersionEntity> needRequestUrlDTOs = new ArrayList<>();

        /* 识别出所有需要请求下载URL的关联应用 */
        List<ReliedAppVersionEntity> reliedDTOS = appVersionDTO.getReliedAppVersions();
        if (reliedDTOS != null && !reliedDTOS.isEmpty()) {
            for (ReliedAppVersionEntity reliedDTO : reliedDTOS) {
                // Only relied apps with a null or empty URL are queried; apps that already have a
                // URL keep it untouched.
                if (TextUtils.isEmpty(reliedDTO.getApkUrl())) {
                    Logger.info("DownloadURLAction", "checkAppDownloadUrl, EmptyUrl-reliedApp: " + reliedDTO.getPackageName()
                            + ", version: " + reliedDTO.getAppVersionCode());
                    needRequestUrlDTOs.add(reliedDTO);
                }
            }
        }

        /* 所有地址都已存在时，直接返回结果 */
        Logger.info("DownloadURLAction", "checkAppDownloadUrl, needRequestUrlDTOs: " + needRequestUrlDTOs.size()
                + ", masterAppUrl: " + appVersionDTO.getApkUrl());
        // For example, if the host has a URL and both of its relied apps have URLs, success is
        // dispatched on the calling thread with no network call. If the host URL is missing, the
        // worker path is taken even when no relied app needs a request.
        if (needRequestUrlDTOs.isEmpty() && !TextUtils.isEmpty(appVersionDTO.getApkUrl())) {
            CallbackDispatcher.dispatchSuccess(appVersionDTO, callback);
            return;
        }

        // 启动后台线程，请求下载URL
        ThreadHelper.runOnWorkThread(() -> dispatchReliedRequests(appVersionDTO, needRequestUrlDTOs));
    }

    /**
     * 请求关联应用的下载地址
     *
     * @param reliedDTOS 关联应用列表
     */
    public final void dispatchReliedRequests(AppUpdateVersionEntity appVersionDTO,
                                             List<ReliedAppVersionEntity> reliedDTOS) {
        // 先将所有关联应用标记为请求中，避免主应用先返回时按旧状态判断
        for (ReliedAppVersionEntity reliedDTO : reliedDTOS) {
            // State 0 with an empty URL is what processDownloadUrlResult treats as in flight.
            // Setting it on every pending entity before any request goes out means a state of 1 or
            // 2 left from earlier use cannot make one of them count as settled.
            reliedDTO.setDownloadUrlState(0);
        }
        // 检测-主应用是否需要请求下载URL
        if (TextUtils.isEmpty(appVersionDTO.getApkUrl())) {
            // The host is marked pending before its own request for the same reason. A host that
            // already has a URL keeps whatever state it had.
            appVersionDTO.setDownloadUrlState(0);
            requestMasterUrl(appVersionDTO);
        }
        //请求关联应用的下载地址
        for (ReliedAppVersionEntity reliedDTO : reliedDTOS) {
            // Each relied request reports back on its own. Whichever response settles the last
            // pending entity is the one that triggers the final dispatch.
            requestReliedApkUrl(appVersionDTO, reliedDTO);
        }
    }

    /**
     * 请求-主应用的下载地址
     */
    public final void requestMasterUrl(AppUpdateVersionEntity entity) {
        /* 获取本地已安装的版本，默认为0，表示没有安装 */
        int localVersionCode = DownloadUrlAction.getLocalVersionCode(entity.getPackageName(), upgradeAbility.getContext());
        /* 请求当前要升级的应用，获取下载地址 */
        DownloadUrlRequest request = new DownloadUrlRequest();
        // The host request takes shopId from the entity itself, while relied requests use this
        // action's shopId field. localVersionCode is 0 when the app is not installed.
        request.setAppId(entity.getAppId());
        request.setShopId(entity.getShopId());
        request.setAppVersionCode(entity.getVersionCode());
        request.setShelvesId(entity.getShelvesId());
        request.setRevert(false);
        request.setDeviceId(deviceId);
        request.setLocalVersionCode(localVersionCode);
        request.setOsType("Android");
        // The reply is parsed into the type returned by getType. onSuccess and onError then route
        // it to the result handling below.
        upgradeAbility.request(request, UpgradeApis.QUERY_DOWNLOAD_URL, new ApiCallback<ApiResponse<DownloadUrlEntity>>() {

            @Override
            public Type getType() {
                // The anonymous TypeToken subclass keeps the generic type
                // ApiResponse<DownloadUrlEntity>, which erasure would otherwise lose at runtime.
                return new TypeToken<ApiResponse<DownloadUrlEntity>>() {
                }.getType();
            }

            @Override
            public void onSuccess(String tag, ApiResponse<DownloadUrlEntity> response) {
                processMasterResponse(entity, response);
            }

            @Override
            public void onError(Throwable throwable) {
                // 请求异常，标记为失败
                entity.setDownloadUrlState(2);
                // This status code is passed on so that the final failure uses it, but only if
                // this error is the call that settles the last entity. Otherwise
                // processDownloadUrlResult returns early, and this cause survives only in the log.
                StatusCode statusCode = StatusCode.DOWNLOAD_URL_FAILURE.wrap(throwable);
                statusCode.wrap("requestMasterAppUrl-getAppDownloadUrl-onError");
                processDownloadUrlResult(entity, statusCode, throwable);
                Logger.error("DownloadURLAction", "requestMasterAppUrl-getAppDownloadUrl-onError: "
                        + throwable + ", StatusCode: " + statusCode, throwable);
                throwable.printStackTrace();
            }
        });
    }

    /**
     * 处理-主应用的请求结果
     */
    public final void processMasterResponse(AppUpdateVersionEntity appEntity, ApiResponse<DownloadUrlEntity> response) {
        try {
            // checkResp signals a rejected response by throwing. Both catch branches mark the host
            // as failed (2) and pass the exception as the throwable with no status code, so a
            // final failure wraps that throwable.
            HttpRespCheckUtil.checkResp(response);
        } catch (UpgradeException e) {
            appEntity.setDownloadUrlState(2);
            processDownloadUrlResult(appEntity, null, e);
            Logger.error("DownloadURLAction", "processMasterResponse, UpgradeException：" + e.getMessage(), e);
            e.printStackTrace();
            return;
        } catch (Throwable t) {
            appEntity.setDownloadUrlState(2);
            processDownloadUrlResult(appEntity, null, t);
            Logger.error("DownloadURLAction", "processMasterResponse, Throwable：" + t.getMessage(), t);
            t.printStackTrace();
            return;
        }

        Logger.info("DownloadURLAction", "processMasterResponse, DownloadUrlEntity："
                + JSONParser.toJSONString(response.getData()));
        // A URL counts only when the data is present and its filePath is non-empty. A reply
        // without one sets state 2 but passes neither a status code nor a throwable, so a
        // resulting failure is plain DOWNLOAD_URL_FAILURE.
        if (response.getData() != null && !TextUtils.isEmpty(response.getData().getFilePath())) {
            appEntity.setApkUrl(response.getData().getFilePath());
            appEntity.setDownloadUrlState(1);
        } else {
            appEntity.setDownloadUrlState(2);
        }

        // 主应用的请求结束
        processDownloadUrlResult(appEntity, (StatusCode) null, null);
    }

    /**
     * 请求-关联应用的APK下载地址
     */
    public final void requestReliedApkUrl(AppUpdateVersionEntity entity, ReliedAppVersionEntity reliedEntity) {
        /* 获取本地已安装的版本，默认为0，表示没有安装 */
        int localVersionCode = DownloadUrlAction.getLocalVersionCode(reliedEntity.getPackageName(), upgradeAbility.getContext());
        /* 请求当前要升级的应用，获取下载地址 */
        DownloadUrlRequest request = new DownloadUrlRequest();
        request.setAppId(reliedEntity.getAppId());
        // The shop ID here comes from setShopId, not from the entity, so it stays null if that
        // setter was never called.
        request.setShopId(shopId);
        request.setAppVersionCode(reliedEntity.getAppVersionCode());
        request.setShelvesId(reliedEntity.getShelvesId());
        request.setRevert(false);
        request.setDeviceId(deviceId);
        request.setLocalVersionCode(localVersionCode);
        request.setOsType("Android");
        upgradeAbility.request(request, UpgradeApis.QUERY_DOWNLOAD_URL, new ApiCallback<ApiResponse<DownloadUrlEntity>>() {

            @Override
            public Type getType() {
                return new TypeToken<ApiResponse<DownloadUrlEntity>>() {
                }.getType();
            }

            @Override
            public void onSuccess(String tag, ApiResponse<DownloadUrlEntity> response) {
                // The host entity is passed along with the relied one because the final check
                // walks the host and all of its relied apps.
                processReliedResponse(entity, reliedEntity, response);
            }

            @Override
            public void onError(Throwable t) {
                // 请求异常，标记为失败
                reliedEntity.setDownloadUrlState(2);
                StatusCode statusCode = StatusCode.DOWNLOAD_URL_FAILURE.wrap(t);
                statusCode.wrap("requestReliedApkUrl-getAppDownloadUrl-onError");
                // The host entity, not the relied one, is handed to the result check so that the
                // whole set is re-evaluated.
                processDownloadUrlResult(entity, statusCode, t);
                Logger.error("DownloadURLAction", "requestReliedApkUrl, getAppDownloadUrl-onError: "
                        + t + ", StatusCode: " + statusCode, t);
                t.printStackTrace();
            }
        });
    }

    /**
     * 处理-关联应用的请求结果
     */
    public final void processReliedResponse(AppUpdateVersionEntity appEntity, ReliedAppVersionEntity reliedEntity,
                                            ApiResponse<DownloadUrlEntity> response) {
        try {
            // Handling mirrors the host path, except that only the relied entity's state changes;
            // the host's state is left as it is.
            HttpRespCheckUtil.checkResp(response);
        } catch (UpgradeException e) {
            reliedEntity.setDownloadUrlState(2);
            processDownloadUrlResult(appEntity, null, e);
            Logger.error("DownloadURLAction", "processReliedResponse, UpgradeException：" + e.getMessage(), e);
            e.printStackTrace();
            return;
        } catch (Throwable t) {
            reliedEntity.setDownloadUrlState(2);
            processDownloadUrlResult(appEntity, null, t);
            Logger.error("DownloadURLAction", "processReliedResponse, Throwable：" + t.getMessage(), t);
            t.printStackTrace();
            return;
        }

        Logger.info("DownloadURLAction", "processReliedResponse, DownloadUrlEntity："
                + response.getData());
        // A relied app without a non-empty filePath becomes state 2, which counts as a failure in
        // the final tally.
        if (response.getData() != null && !TextUtils.isEmpty(response.getData().getFilePath())) {
            reliedEntity.setApkUrl(response.getData().getFilePath());
            reliedEntity.setDownloadUrlState(1);
        } else {
            reliedEntity.setDownloadUrlState(2);
        }

        // This returns early unless this response settled the last pending entity.
        processDownloadUrlResult(appEntity, (StatusCode) null, null);
    }

    /**
     * 处理应用下载地址获取结果
     */
    public final void processDownloadUrlResult(AppUpdateVersionEntity dto,
                                               StatusCode statusCode, Throwable t) {
        /* 统计关联应用的请求结果 */
        int requestFailure = 0;
        // For example, suppose the host has state 1, relied app A has state 1 and relied app B has
        // state 0 with no URL: the method returns without a result. Once B becomes 2,
        // requestFailure is 1 and a failure is dispatched.
        List<ReliedAppVersionEntity> reliedDTOS = dto.getReliedAppVersions();
        if (reliedDTOS != null && !reliedDTOS.isEmpty()) {
            for (ReliedAppVersionEntity reliedDTO : reliedDTOS) {
                // A relied app that already had a URL is skipped here, because its URL is
                // non-empty; it counts as a failure only if its state is 2.
                if (TextUtils.isEmpty(reliedDTO.getApkUrl())
                        && reliedDTO.getDownloadUrlState() <= 0) {
                    Logger.info("DownloadURLAction", "processDownloadUrlResult, 正在进行的请求..."
                            + reliedDTO.getPackageName());
                    return; // 存在应用请求url，且没有结束的，这里的数据还不是最终结果
                } else if (reliedDTO.getDownloadUrlState() == 2) {
                    requestFailure++;
                }
            }
        }

        // 检查主应用
        if (TextUtils.isEmpty(dto.getApkUrl())
                && dto.getDownloadUrlState() <= 0) {
            Logger.info("DownloadURLAction", "processDownloadUrlResult, 宿主正在请求...");
            return; // 主应用还没有获取到数据
        } else if (dto.getDownloadUrlState() == 2) {
            // The host adds to the same failure count as the relied apps, so a failed host alone
            // is enough to fail the result.
            requestFailure++;
        }

        /* 结果校验 */
        Logger.info("DownloadURLAction", "processDownloadUrlResult, requestFailure: " + requestFailure);
        // One failure is enough to fail the whole result. The last call's status code is used;
        // without one, its throwable is attached. Causes of earlier failures are only logged.
        if (requestFailure > 0) {
            StatusCode statusCodeResult = StatusCode.DOWNLOAD_URL_FAILURE;
            if (statusCode != null) {
                statusCodeResult = statusCode;
            } else if (t != null) {
                // With no status code but a throwable, the generic failure code wraps that
                // throwable.
                statusCodeResult = statusCodeResult.wrap(t);
            }
            CallbackDispatcher.dispatchFailure(statusCodeResult, callback);
            return;
        }

        // Success hands over the same entity, whose empty URLs have now been filled in from the
        // responses.
        CallbackDispatcher.dispatchSuccess(dto, callback);
    }

    // -------------- ***************** 版本比对 ***************** --------------

    /**
     * 获取指定App的APK版本
     *
     * @param packageName App包名
     * @param appContext  Application 上下文对象，最好是调用方获取的 getApplicationContext 来这个入参
     * @return 应用的Apk版本，0代表没有安装
     */
    public static int getLocalVersionCode(String packageName, Context appContext) {
        // Returns 0 when the package is not installed, and the requests send that 0 as the local
        // version.
        if (SystemHelper.isAppInstalled(appContext, packageName)) {
            return VersionHelper.getVersionCode(appContext, packageName);
        }
        return 0;
    }
}
