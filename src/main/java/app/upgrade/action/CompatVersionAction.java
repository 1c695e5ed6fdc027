/*
 * Asks the server for the app's compatibility and hot-update version entity and delivers it to
 * compatCallback. checkCompatVersion decides whether activation info is needed first.
 * requestCompatVersion builds the request body if none was supplied and sends
 * QUERY_COMPAT_VERSION. onCompatResponse validates the reply and reports a success or failure
 * status. The setters feed values that are read only when the body is built, so they must be
 * called before checkCompatVersion. Once built, the body is kept in compatRequestBody and reused
 * by later checks.
 */
package app.upgrade.action;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.ralrolia.device.base.rpc.response.ApiResponse;
import com.ralrolia.device.base.rpc.utils.HttpRespCheckUtil;
import com.ralrolia.device.devicemng.data.ActivationInfo;
import com.ralrolia.pos.appstore.android.sdk.able.IAppVersionCompatible;
import com.ralrolia.pos.appstore.android.sdk.callback.ICommonCallback;
import com.ralrolia.pos.appstore.android.sdk.config.StatusCode;
import com.ralrolia.pos.appstore.android.sdk.config.UpgradeApis;
import com.ralrolia.pos.appstore.android.sdk.core.AppUpgradeAbility;
import com.ralrolia.pos.appstore.android.sdk.entity.AppUpdateVersionEntity;
import com.ralrolia.pos.appstore.android.sdk.entity.req.QueryVersionForAppRequest;
import com.ralrolia.pos.appstore.android.sdk.error.UpgradeException;
import com.ralrolia.pos.appstore.android.sdk.help.VersionHelper;
import com.ralrolia.pos.appstore.android.sdk.logger.Logger;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

import app.upgrade.callback.ApiCallback;
import app.upgrade.util.CallbackDispatcher;
import app.upgrade.util.DeviceInfoHelper;
import app.store.sdk.log.StatusReporter;

/**
 * 获取兼容及热更信息
 */
public class CompatVersionAction implements IAppVersionCompatible {
    /**
     * 核心能力
     */
    public final AppUpgradeAbility upgradeAbility;

    /**
     * 更新版本的请求body
     */
    public QueryVersionForAppRequest compatRequestBody;
    /**
     * 更新任务回调
     */
    public ICommonCallback<AppUpdateVersionEntity> compatCallback;
    /**
     * app版本号，用来做兼容性的控制
     */
    public int appVersionCode;

    public CompatVersionAction(AppUpgradeAbility upgradeAbility) {
        this.upgradeAbility = upgradeAbility;
    }

    @Override
    public void checkCompatVersion() {
        // When the ability allows bypassing activation, the request goes out without looking up
        // activation info at all.
        boolean canBypass = upgradeAbility.canBypassActivation();
        Logger.info("CompatVersionAction", "updateVersion, canBypass: " + canBypass + ", requestBody: " + (compatRequestBody != null));

        /**
         * 核心逻辑
         * 如果不能绕过激活，且对于 requestBody 没有实例化的话
         * 需要获取激活数据
         * 如果对于 requestBody 设置了的话，那么不需要激活数据
         */
        if (!canBypass && compatRequestBody == null) {
            // An activation failure is not fatal: the request still goes out with null activation
            // info, so shop id and device id fall back to the ability's values or to an empty
            // string.
            upgradeAbility.checkDeviceActivation(new ICommonCallback<ActivationInfo>() {
                @Override
                public void onCompleted(ActivationInfo activationInfo) {
                    requestCompatVersion(activationInfo);
                }

                @Override
                public void onFailure(String code, String message, Throwable throwable) {
                    Logger.error("CompatVersionAction", "checkDeviceActivation-onFailure, code: " + code + ", message: "
                            + message + ", Throwable: " + throwable.getMessage(), throwable);
                    requestCompatVersion(null);
                }
            });
        } else {
            requestCompatVersion(null);
        }
    }

    @Override
    public void setAppVersionCode(int versionCode) {
        this.appVersionCode = versionCode;
    }

    @Override
    public void setCompatCallback(ICommonCallback<AppUpdateVersionEntity> callback) {
        this.compatCallback = callback;
    }

    @Override
    public void setCompatVersionRequestBody(QueryVersionForAppRequest requestBody) {
        this.compatRequestBody = requestBody;
    }

    /**
     * 请求兼容性及热更新参数
     */
    public final void requestCompatVersion(ActivationInfo activationInfo) {
        // The body is built only once. A later call reuses it even if appVersionCode or the
        // activation info has changed since.
        if (this.compatRequestBody == null) {
            this.compatRequestBody = buildCompatRequest(upgradeAbility.getContext(), activationInfo);
        }

        // onSuccess only means a response arrived; whether the server accepted the call is checked
        // in onCompatResponse.
        upgradeAbility.request(compatRequestBody, UpgradeApis.QUERY_COMPAT_VERSION, new ApiCallback<ApiResponse<AppUpdateVersionEntity>>() {
            @Override
            public void onSuccess(String reqId, ApiResponse<AppUpdateVersionEntity> response) {
                onCompatResponse(response);
            }

            @Override
            public void onError(Throwable throwable) {
                StatusCode statusCode = StatusCode.COMPAT_VERSION_FAILURE.wrap(throwable);
                CallbackDispatcher.notifyError(true, statusCode, throwable, compatCallback);
                StatusReporter.report(statusCode, "N", "requestAppCompatVersion-onError-Throwable");
            }

            @Override
            public Type getType() {
                // An anonymous TypeToken subclass keeps the full generic type, so Gson can
                // deserialize the nested AppUpdateVersionEntity.
                return new TypeToken<ApiResponse<AppUpdateVersionEntity>>() {
                }.getType();
            }
        });
    }

    /**
     * 接口返回，校验是否成功
     *
     * @param apiResponse 兼容数据
     */
    public final void onCompatResponse(ApiResponse<AppUpdateVersionEntity> apiResponse) {
        try {
            // checkResp throws when the response is not a success. The two catch branches do the
            // same work and differ only in the tag they report.
            HttpRespCheckUtil.checkResp(apiResponse);
        } catch (UpgradeException exception) {
            StatusCode statusCode = StatusCode.COMPAT_VERSION_FAILURE.wrap(exception);
            CallbackDispatcher.notifyError(true, statusCode, exception, compatCallback);
            StatusReporter.report(statusCode, "N", "processResponse-UpgradeException");
            exception.printStackTrace();
            return;
        } catch (Throwable throwable) {
            StatusCode statusCode = StatusCode.COMPAT_VERSION_FAILURE.wrap(throwable);
            CallbackDispatcher.notifyError(true, statusCode, throwable, compatCallback);
            StatusReporter.report(statusCode, "N", "processResponse-Throwable");
            throwable.printStackTrace();
            return;
        }

        // A response that passes the check but carries null data is still treated as a failure.
        if (apiResponse.getData() != null) {
            CallbackDispatcher.notifyCompleted(apiResponse.getData(), compatCallback);
            StatusReporter.report(StatusCode.COMPAT_VERSION_SUCCESS, "Y", "processResponse");
        } else {
            StatusCode statusCode = StatusCode.COMPAT_VERSION_FAILURE;
            // The response's string form goes into the exception message so the failing reply can
            // be seen in the cause.
            CallbackDispatcher.notifyFailureWithCause(statusCode, new Exception(statusCode.toString() + ", ApiResponse: " + apiResponse), compatCallback);
            StatusReporter.report(statusCode, "N", "processResponse");
        }
    }

    /**
     * Each id prefers the ability's configured value, then the activation info, then an empty
     * string. For example, if getShopId returns "" and activation carries shop "S1", the body gets
     * "S1"; with null activation it gets "".
     */
    public final QueryVersionForAppRequest buildCompatRequest(Context context, ActivationInfo activationInfo) {
        String packageName = context.getPackageName();
        QueryVersionForAppRequest request = new QueryVersionForAppRequest();
        // Local version is the installed version code of this package, kept separate from the
        // appVersionCode supplied through the setter.
        request.setLocalVersion(VersionHelper.getVersionCode(context, packageName));
        request.setSystemVersion(Build.VERSION.SDK_INT);
        request.setAppVersionCode(appVersionCode);
        request.setOsType("Android");
        request.setPackageName(packageName);
        String shopId = upgradeAbility.getShopId();
        if (TextUtils.isEmpty(shopId)) {
            shopId = activationInfo != null ? activationInfo.getShopId() : "";
        }
        request.setShopId(shopId);
        String deviceId = upgradeAbility.getDeviceId();
        if (TextUtils.isEmpty(deviceId)) {
            deviceId = activationInfo != null ? activationInfo.getDeviceId() : "";
        }
        request.setDeviceId(deviceId);
        String deviceType = upgradeAbility.getDeviceType();
        // Device type and model fall back to values read from the device when the ability has none
        // configured.
        if (TextUtils.isEmpty(deviceType)) {
            deviceType = DeviceInfoHelper.getDeviceType(context);
        }
        request.setDeviceTypeCode(deviceType);

        String deviceModel = upgradeAbility.getDeviceModel();
        if (TextUtils.isEmpty(deviceModel)) {
            deviceModel = DeviceInfoHelper.getDeviceModel();
        }
        request.setDeviceModelCode(deviceModel);
        return request;
    }
}
