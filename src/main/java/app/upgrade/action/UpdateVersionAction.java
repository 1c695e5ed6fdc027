/*
 * Asks the app store server whether a package has a newer version and delivers the result, success
 * or failure, to the single callback held in updateCallback. Control runs from updateVersion
 * through an optional device activation check into requestUpdateVersion, then processResponse,
 * processUpgradeResponse and processUpgradeApplication, and may end in an asynchronous main POS
 * version comparison; getNewestAppInfo joins this chain at processResponse through another
 * endpoint. The public fields set by the setters are read as these asynchronous steps run, so they
 * should be set before updateVersion is called. Several outcomes report success yet set haveUpdate
 * to false, with a reason in notUpdateMsg.
 */
package app.upgrade.action;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.ralrolia.device.base.rpc.response.ApiResponse;
import com.ralrolia.device.base.rpc.utils.HttpRespCheckUtil;
import com.ralrolia.device.devicemng.data.ActivationInfo;
import com.ralrolia.pos.appstore.android.sdk.able.IAppUpdatable;
import com.ralrolia.pos.appstore.android.sdk.able.IPosVersionCheckable;
import com.ralrolia.pos.appstore.android.sdk.callback.ICommonCallback;
import com.ralrolia.pos.appstore.android.sdk.config.StatusCode;
import com.ralrolia.pos.appstore.android.sdk.config.UpgradeApis;
import com.ralrolia.pos.appstore.android.sdk.core.AppUpgradeAbility;
import com.ralrolia.pos.appstore.android.sdk.entity.AppUpdateVersionEntity;
import com.ralrolia.pos.appstore.android.sdk.entity.MainPosVersionEntity;
import com.ralrolia.pos.appstore.android.sdk.entity.PosAppEntity;
import com.ralrolia.pos.appstore.android.sdk.entity.ReliedAppVersionEntity;
import com.ralrolia.pos.appstore.android.sdk.entity.req.QueryVersionForAppRequest;
import com.ralrolia.pos.appstore.android.sdk.error.UpgradeException;
import com.ralrolia.pos.appstore.android.sdk.help.VersionHelper;
import com.ralrolia.pos.appstore.android.sdk.logger.Logger;
import com.google.gson.reflect.TypeToken;

import app.store.sdk.log.StatusReporter;
import app.upgrade.callback.ApiCallback;
import app.upgrade.hardware.HardwareHelper;
import app.upgrade.util.ActivationInfoReporter;
import app.upgrade.util.CallbackDispatcher;
import app.upgrade.util.DeviceInfoHelper;
import app.upgrade.util.VersionCodeParser;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Each instance keeps its request settings and callback in mutable public fields, so one instance
 * serves one caller's configuration at a time.
 */
public class UpdateVersionAction implements IAppUpdatable {

    private static final String TAG = "UpdateVersionAction";

    /**
     * Supplies the Context, shop and device identifiers and the HTTP request methods used
     * throughout.
     */
    public final AppUpgradeAbility ability;
    /**
     * Receives every success or failure raised from any step, including those raised from network
     * callbacks and the nested version check.
     */
    public ICommonCallback<AppUpdateVersionEntity> updateCallback;
    /**
     * When non-null it is sent unchanged, so both the activation check and buildQueryRequest are
     * skipped.
     */
    public QueryVersionForAppRequest requestBody;

    /**
     * Empty means the host app's own package; requestUpdateVersion writes that default back into
     * this field, so it stays set for later calls.
     */
    public String targetPackage;
    /**
     * When true, an available update is reported as soon as it is found, without comparing against
     * the main POS app versions.
     */
    public boolean bypassMainPosCheck = false;


    public UpdateVersionAction(AppUpgradeAbility ability) {
        this.ability = ability;
    }

    /**
     * Does nothing; the instance has no listener or resource of its own to tear down.
     */
    @Override
    public void onRelease() {

    }

    @Override
    public void setUpdateCallback(ICommonCallback<AppUpdateVersionEntity> callback) {
        this.updateCallback = callback;
    }

    @Override
    public void setUpdateRequestBody(QueryVersionForAppRequest requestBody) {
        this.requestBody = requestBody;
    }

    @Override
    public void setBypassMainPosCheck(boolean bypassMainPosCheck) {
        this.bypassMainPosCheck = bypassMainPosCheck;
    }

    @Override
    public void updateVersion() {
        // Activation info only feeds the fallback shop and device IDs in buildQueryRequest, so it
        // is skipped when the ability allows bypassing or a ready request body makes those IDs
        // unnecessary.
        boolean canBypassActivation = ability.canBypassActivation();
        Logger.info(TAG, "updateVersion, canBypass: " + canBypassActivation + ", updateRequestBody: " + (requestBody != null));
        if (canBypassActivation || requestBody != null) { // 不必检查激活信息，直接发起升级请求
            requestUpdateVersion(null);
            return;
        }

        // 检查激活信息，失败时不带激活信息继续请求
        ability.checkDeviceActivation(new ICommonCallback<ActivationInfo>() {
            @Override
            public void onCompleted(ActivationInfo result) {
                // Reported before the request starts, so activation details are recorded even if
                // the version query fails.
                ActivationInfoReporter.report(result);

                requestUpdateVersion(result);
            }

            @Override
            public void onFailure(String code, String message, Throwable throwable) {
                Logger.error(TAG, "checkDeviceActivation-onFailure, code: " + code + ", message: " + message + ", Throwable: " + throwable.getMessage(), throwable);
                requestUpdateVersion(null);
            }
        });
    }

    public final void requestUpdateVersion(ActivationInfo info) {
        // Uses TextUtils.isEmpty, so both null and "" fall back to the host package name.
        if (TextUtils.isEmpty(targetPackage)) {
            targetPackage = ability.getContext().getPackageName();
        }
        Logger.info(TAG, "requestUpdateVersion, targetPackage: " + targetPackage);

        // A null info here yields a request whose shop and device IDs come only from the ability
        // or are empty strings.
        QueryVersionForAppRequest req = (requestBody == null) ? buildQueryRequest(ability.getContext(), targetPackage, info) : requestBody;
        ability.request(req, UpgradeApis.QUERY_UPDATE_VERSION, new ApiCallback<ApiResponse<AppUpdateVersionEntity>>() {
            @Override
            public Type getResponseType() {
                // The anonymous TypeToken subclass keeps the full generic type
                // ApiResponse<AppUpdateVersionEntity>, which type erasure would otherwise drop
                // before Gson deserialises the body.
                return new TypeToken<ApiResponse<AppUpdateVersionEntity>>(){}.getType();
            }

            @Override
            public void onSuccess(String rawBody, ApiResponse<AppUpdateVersionEntity> response) {
                // The raw body is ignored; only the parsed response is checked and processed.
                processResponse(response);
            }

            @Override
            public void onError(Throwable th) {
                // Transport errors are wrapped into UPDATE_APP_FAILURE, sent to the callback and
                // reported with an "N" flag, and processResponse is never reached.
                StatusCode errorCode = StatusCode.UPDATE_APP_FAILURE.wrap(th);
                CallbackDispatcher.notifyFailure(true, errorCode, th, updateCallback);
                StatusReporter.report(errorCode, "N", "requestUpdateVersion-request-onError-Throwable: " + th.getMessage());
            }
        });
    }

    @Override
    public void getNewestAppInfo(String request) {
        requestGetNewestAppInfo(request);
    }

    /**
     * The JSON string is sent without auth as given, and a successful reply goes through the same
     * processResponse path as an update query, including the revert and main POS checks.
     */
    public final void requestGetNewestAppInfo(String request) {
        Logger.info(TAG, "requestGetNewestAppInfo, request json: " + request);

        ability.requestWithoutAuth(request, UpgradeApis.GET_NEWEST_APP_INFO, new ApiCallback<ApiResponse<AppUpdateVersionEntity>>() {
            @Override
            public Type getResponseType() {
                return new TypeToken<ApiResponse<AppUpdateVersionEntity>>(){}.getType();
            }

            @Override
            public void onSuccess(String rawBody, ApiResponse<AppUpdateVersionEntity> response) {
                processResponse(response);
            }

            @Override
            public void onError(Throwable th) {
                // Uses its own GET_NEWEST_APP_INFO_FAILURE code, unlike processResponse, which
                // reports UPDATE_APP_FAILURE for failures from either endpoint.
                StatusCode errorCode = StatusCode.GET_NEWEST_APP_INFO_FAILURE.wrap(th);
                CallbackDispatcher.notifyFailure(true, errorCode, th, updateCallback);
                StatusReporter.report(errorCode, "N", "requestGetNewestAppInfo-request-onError-Throwable: " + th.getMessage());
            }
        });
    }

    public final void processResponse(ApiResponse<AppUpdateVersionEntity> response) {
        // checkResp raises UpgradeException for a response it rejects; each catch notifies failure
        // and returns, so no success can follow a rejected response.
        try {
            HttpRespCheckUtil.checkResp(response);
        } catch (UpgradeException e) {
            StatusCode errorCode = StatusCode.UPDATE_APP_FAILURE.wrap(e);
            CallbackDispatcher.notifyFailure(true, errorCode, e, updateCallback);
            StatusReporter.report(errorCode, "N", "processResponse-UpgradeException");
            e.printStackTrace();
            return;
        } catch (Throwable th) {
            StatusCode errorCode = StatusCode.UPDATE_APP_FAILURE.wrap(th);
            CallbackDispatcher.notifyFailure(true, errorCode, th, updateCallback);
            StatusReporter.report(errorCode, "N", "processResponse-Throwable");
            th.printStackTrace();
            return;
        }

        // A response that passes the check but carries no data is still a failure, reported with
        // the whole response text in the exception message.
        if (response.getData() != null) {
            processUpgradeResponse(response.getData());
        } else {
            StatusCode errorCode = StatusCode.UPDATE_APP_FAILURE;
            CallbackDispatcher.notifyFailure(errorCode, new Exception(errorCode.toString() + ", ApiResponse: " + response), updateCallback);
            StatusReporter.report(errorCode, "N", "processResponse");
        }
    }

    /**
     * Starts as supported, and only a "revert_publish" record can turn it off.
     */
    public final void processUpgradeResponse(AppUpdateVersionEntity updateVersionEntity) {
        boolean isSupportRevert = true;
        String publishType = updateVersionEntity.getPublishRecordeType();
        // A revert needs the HS component installed with a version code of at least 15; for
        // example hsVerCode 14 or no HS at all sets isSupportRevert to false, whatever
        // isHaveUpdate says.
        if (!TextUtils.isEmpty(publishType) && TextUtils.equals(publishType, "revert_publish")) { // 需要判断是否满足回滚版本需求
            boolean isInstalledHs = HardwareHelper.isInstalledHs(ability.getContext());
            int hsVerCode = HardwareHelper.getHsVersionCode(ability.getContext());
            Logger.info(TAG, "processUpgradeResponse, isInstalledHS: " + isInstalledHs + ", hsVerCode: " + hsVerCode);
            if (!isInstalledHs || hsVerCode < 15) {
                isSupportRevert = false;
            }
        }

        Logger.info(TAG, "processUpgradeResponse, publishType: " + publishType + ", isSupportRevert: " + isSupportRevert +
                ", isHaveUpdate: " + updateVersionEntity.isHaveUpdate());

        // 判断是否有更新
        if (updateVersionEntity.isHaveUpdate() && isSupportRevert) {
            processUpgradeApplication(updateVersionEntity);
        } else {
            Logger.info(TAG, "processUpgradeResponse, isSupportRevert: " + isSupportRevert + ", 没有更新: " + updateVersionEntity, true);
            StatusCode statusCode = StatusCode.UPDATE_APP_SUCCESS;
            // An unsupported revert overrides the server's answer: haveUpdate is forced to false
            // and the reason is stored, so the callback gets a no-update entity rather than an
            // error.
            if (!isSupportRevert) {
                updateVersionEntity.setHaveUpdate(false);
                updateVersionEntity.setNotUpdateMsg("不支持回滚");
                statusCode = statusCode.wrap("不支持回滚");
                StatusReporter.report(statusCode, "Y", "processAppUpdateVersion, publishType: " + publishType);
            } else {
                statusCode = statusCode.wrap("不需要更新");
                StatusReporter.report(statusCode, "Y", "processAppUpdateVersion, publishType: " + publishType);
            }

            CallbackDispatcher.notifySuccess(updateVersionEntity, updateCallback);
        }
    }

    public final void processUpgradeApplication(AppUpdateVersionEntity updateVersionEntity) {
        // The bypass reports the update as available at once, so reliedAppVersions and the main
        // POS comparison never run.
        if (bypassMainPosCheck) {
            CallbackDispatcher.notifySuccess(updateVersionEntity, updateCallback);
            StatusReporter.report(StatusCode.UPDATE_APP_SUCCESS, "Y", "processUpgradeApplication, BypassMainPosCheck");
            Logger.info(TAG, "processUpgradeApplication, BypassMainPosCheck");
        } else {
            // Maps each relied package name to its minimum version code; entries with an empty
            // name are skipped, and a duplicate name keeps the last entry's code.
            Map<String, Integer> reliedAppVersions = new HashMap<>();
            List<ReliedAppVersionEntity> VersionEntities = updateVersionEntity.getReliedAppVersions();
            if (VersionEntities != null && !VersionEntities.isEmpty()) {
                for (ReliedAppVersionEntity r : VersionEntities) {
                    if (!TextUtils.isEmpty(r.getPackageName())) {
                        reliedAppVersions.put(r.getPackageName(), r.getAppVersionCode());
                    }
                }
            }
            Logger.info(TAG, "processUpgradeApplication reliedAppVersions: " + reliedAppVersions);
            // With no dependencies to compare against, the update is reported as available without
            // querying main POS versions.
            if (reliedAppVersions.isEmpty()) {
                CallbackDispatcher.notifySuccess(updateVersionEntity, updateCallback);
                StatusReporter.report(StatusCode.UPDATE_APP_SUCCESS, "Y", "processUpgradeApplication, reliedAppVersions isEmpty");
            } else {
                requestMainPosVersion(updateVersionEntity, reliedAppVersions);
            }
        }
    }

    /**
     * A fresh PosVersionCheckAction is built for each call and scoped to the shop ID from the
     * update entity.
     */
    public final void requestMainPosVersion(final AppUpdateVersionEntity updateVersionEntity, final Map<String, Integer> reliedAppVersions) {
        IPosVersionCheckable posVersionCheckable = new PosVersionCheckAction(ability);
        posVersionCheckable.setShopId(updateVersionEntity.getShopId());
        posVersionCheckable.setPosVersionCallback(new ICommonCallback<MainPosVersionEntity>() {
            @Override
            public void onCompleted(MainPosVersionEntity result) {
                Logger.info(TAG, "requestMainPosVersion-onSuccess, MainPosVersionEntity: " + (result != null));
                compareMainPosVersion(result, reliedAppVersions, updateVersionEntity);
            }

            @Override
            public void onFailure(String code, String message, Throwable th) {
                // A failed main POS query does not block the update: the entity is returned with
                // haveUpdate still true, and the error is reported as a wrapped success.
                CallbackDispatcher.notifySuccess(updateVersionEntity, updateCallback);
                StatusReporter.report(StatusCode.UPDATE_APP_SUCCESS.wrap(code, message, th), "Y", "requestMainPosVersion-onFailure");
                th.printStackTrace();
            }
        });
        // A synchronous throw from checkPosVersion is handled the same way as an asynchronous
        // onFailure.
        try {
            posVersionCheckable.checkPosVersion();
        } catch (Throwable th) {
            CallbackDispatcher.notifySuccess(updateVersionEntity, updateCallback);
            StatusReporter.report(StatusCode.UPDATE_APP_SUCCESS.wrap(th), "Y", "requestMainPosVersion-Throwable");
            th.printStackTrace();
        }
    }

    public final void compareMainPosVersion(MainPosVersionEntity mainPosVersionEntity,
                                       Map<String, Integer> reliedAppVersions,
                                       AppUpdateVersionEntity updateVersionEntity) {
        // With nothing to compare against, the update is passed on unchanged.
        if (mainPosVersionEntity == null || mainPosVersionEntity.getAppList() == null || mainPosVersionEntity.getAppList().isEmpty()) {
            CallbackDispatcher.notifySuccess(updateVersionEntity, updateCallback);
            StatusReporter.report(StatusCode.UPDATE_APP_SUCCESS, "Y", "compareMainPosVersion, appList isEmpty");
            return;
        }

        // Walks the main POS apps in list order and skips entries without a package name or
        // version string. An app with no dependency, or one whose version meets it, is kept, and
        // its reliedAppVerCode is set (0 when not relied on). The first app below its required
        // version stops the loop.
        boolean maybeNotUpgrade = false;
        List<PosAppEntity> mainPosApps = new ArrayList<>();
        Iterator<PosAppEntity> iterator = mainPosVersionEntity.getAppList().iterator();
        while (iterator.hasNext()) {
            PosAppEntity entity = iterator.next();
            String appPkgName = entity.getPackageName();
            String appVersion = entity.getVersionCode();
            if (TextUtils.isEmpty(appPkgName) || TextUtils.isEmpty(appVersion)) {
                continue;
            }
            int appVersionCode = VersionCodeParser.parse(appVersion);
            Integer reliedAppVerCode = reliedAppVersions.get(appPkgName);

            Logger.info(TAG, "compareMainPosVersion-mpVersion, appPkgName: " + appPkgName + ", appVersionCode: " + appVersionCode + ", reliedAppVerCode: " + reliedAppVerCode);

            // Example: relied {pkg.a: 120} and a main POS entry pkg.a with a version parsing to
            // 115 gives 115 < 120, so the update is blocked; 120 or higher keeps it. A relied
            // package missing from the main POS list is never compared.
            if (reliedAppVerCode == null || appVersionCode >= reliedAppVerCode) {
                entity.setReliedAppVerCode(reliedAppVerCode != null ? reliedAppVerCode : 0);
                mainPosApps.add(entity);
            } else {
                maybeNotUpgrade = true;
                updateVersionEntity.setSmallerThanRelied(true);
                break;
            }
        }

        Logger.info(TAG, "compareMainPosVersion, maybeNotUpgrade: " + maybeNotUpgrade);

        // Set in both outcomes; after a break, the list holds only the apps checked before the
        // failing one.
        updateVersionEntity.setMainPosApps(mainPosApps);
        // Blocking is still a success callback: haveUpdate is set to false and notUpdateMsg
        // explains why, matching how processUpgradeResponse handles an unsupported revert.
        if (maybeNotUpgrade) {
            updateVersionEntity.setHaveUpdate(false);
            updateVersionEntity.setNotUpdateMsg("当主收银版本小于依赖版本时不升级");
            CallbackDispatcher.notifySuccess(updateVersionEntity, updateCallback);
            StatusReporter.report(StatusCode.UPDATE_APP_SUCCESS, "Y", "当主收银版本小于依赖版本时不升级");
        } else {
            CallbackDispatcher.notifySuccess(updateVersionEntity, updateCallback);
            StatusReporter.report(StatusCode.UPDATE_APP_SUCCESS, "Y", "与主收银版本比较后需要升级，则版本检查还按之前的流程进行");
        }
    }

    /**
     * Each identifier is taken from the ability first and otherwise from activationInfo; with
     * neither, shop and device IDs become empty strings. Device type and model fall back to values
     * read from the device.
     */
    public final QueryVersionForAppRequest buildQueryRequest(Context context, String pkgName, ActivationInfo activationInfo) {
        QueryVersionForAppRequest request = new QueryVersionForAppRequest();
        // The local version is read for pkgName, which may differ from the host app when
        // targetPackage was set by the caller.
        request.setLocalVersion(VersionHelper.getVersionCode(context, pkgName));
        request.setSystemVersion(Build.VERSION.SDK_INT);
        request.setOsType("Android");
        request.setPackageName(pkgName);
        String shopId = ability.getShopId();
        if (TextUtils.isEmpty(shopId)) {
            if (activationInfo != null) {
                shopId = activationInfo.getShopId();
            } else {
                shopId = "";
            }
        }
        request.setShopId(shopId);
        String deviceId = ability.getDeviceId();
        if (TextUtils.isEmpty(deviceId)) {
            if (activationInfo != null) {
                deviceId = activationInfo.getDeviceId();
            } else {
                deviceId = "";
            }
        }
        request.setDeviceId(deviceId);
        String deviceTypeCode = ability.getDeviceType();
        if (TextUtils.isEmpty(deviceTypeCode)) {
            deviceTypeCode = DeviceInfoHelper.getDeviceType(context);
        }
        request.setDeviceTypeCode(deviceTypeCode);
        String deviceModel = ability.getDeviceModel();
        if (TextUtils.isEmpty(deviceModel)) {
            deviceModel = DeviceInfoHelper.getDeviceModel();
        }
        request.setDeviceModelCode(deviceModel);

        return request;
    }
}
