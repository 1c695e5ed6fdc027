/*
 * Resolves the device's activation info by trying sources in a fixed order: the value already
 * cached on the upgrade ability, the device manager, a JSON copy in shared preferences, and
 * finally a remote request. The first source that yields usable data is delivered through
 * activationCallback, and later sources are not touched. Only the remote success path writes the
 * result back into the ability, so a later call is answered from the cache. The callback and onPos
 * are read when readDeviceActivation runs, so they must be set before calling it.
 */
package app.upgrade.action;

import android.content.SharedPreferences;
import android.text.TextUtils;

import com.ralrolia.device.devicemng.android.AndroidDeviceManager;
import com.ralrolia.device.devicemng.data.ActivationInfo;
import com.ralrolia.pos.appstore.android.sdk.able.IActivatable;
import com.ralrolia.pos.appstore.android.sdk.able.IOnFailure;
import com.ralrolia.pos.appstore.android.sdk.callback.ICommonCallback;
import com.ralrolia.pos.appstore.android.sdk.config.StatusCode;
import com.ralrolia.pos.appstore.android.sdk.core.AppUpgradeAbility;
import com.ralrolia.pos.appstore.android.sdk.help.JSONParser;
import com.ralrolia.pos.appstore.android.sdk.help.SystemHelper;
import com.ralrolia.pos.appstore.android.sdk.logger.Logger;

import app.store.upgrade.sdk.internal.core.remote.ActivationRequest;
import app.upgrade.util.CallbackDispatcher;
import app.store.sdk.log.StatusReporter;

import kotlin.Unit;

/**
 * 获取设备激活信息
 * {@link IActivatable}
 * {@link ActivationRequest}
 */
public class ActivationAction implements IActivatable {
    /**
     * 核心能力
     */
    public final AppUpgradeAbility upgradeAbility;

    /**
     * Passed to both the device manager lookup and the remote request; it defaults to true until
     * setOnPos changes it.
     */
    public boolean onPos = true;
    /**
     * 激活操作回调
     */
    public ICommonCallback<ActivationInfo> activationCallback;

    public ActivationAction(AppUpgradeAbility upgradeAbility) {
        this.upgradeAbility = upgradeAbility;
    }

    @Override
    public void readDeviceActivation() {
        // 1，当前实例中获取，通过回调注入过来的设备激活数据
        ActivationInfo deviceActivation = upgradeAbility.getDeviceActivation();
        // A cached value is accepted as is, without the non-empty shop id and device id check that
        // the later sources must pass.
        if (deviceActivation != null) {
            CallbackDispatcher.notifyCompleted(deviceActivation, activationCallback);
            return;
        }
        // 2、通过 Device 容器查询/读取 DeviceId
        try {
            // Any throwable from the device manager is logged and swallowed, so deviceActivation
            // stays null and the lookup falls through to the stored copy.
            deviceActivation = AndroidDeviceManager.getActivationInfo(upgradeAbility.getContext(), onPos);
        } catch (Throwable throwable) {
            Logger.error("ActivationAction", "readDeviceActivation-AndroidDeviceManager, Throwable: " + throwable.getMessage(), throwable);
            throwable.printStackTrace();
        }
        // Both ids must be non-empty; a partly filled result from the device manager is discarded
        // rather than delivered.
        if (deviceActivation != null && !TextUtils.isEmpty(deviceActivation.getShopId()) && !TextUtils.isEmpty(deviceActivation.getDeviceId())) {
            CallbackDispatcher.notifyCompleted(deviceActivation, activationCallback);
            return;
        }

        // 3、从SP 中获取激活数据
        ActivationInfo activationInfoBySP = queryActivationFromSp();
        if (activationInfoBySP != null && !TextUtils.isEmpty(activationInfoBySP.getShopId()) && !TextUtils.isEmpty(activationInfoBySP.getDeviceId())) {
            CallbackDispatcher.notifyCompleted(activationInfoBySP, activationCallback);
            return;
        }

        // 4、通过 saas 服务获取设备激活数据
        requestActivationBySaas();
    }

    @Override
    public void setActivationCallback(ICommonCallback<ActivationInfo> callback) {
        this.activationCallback = callback;
    }

    @Override
    public void setOnPos(boolean onPos) {
        this.onPos = onPos;
    }

    /**
     * 从 saas 服务获取设备激活信息
     */
    public final void requestActivationBySaas() {
        // The two private handlers below are passed as method references to the Kotlin request,
        // which is why they return Unit.
        ActivationRequest.requestActivation(upgradeAbility.getContext(), this::onActivationSuccess, this::onActivationFailure, onPos);
    }

    /**
     * 激活信息获取成功
     *
     * @param activationInfo 激活对象
     */
    private Unit onActivationSuccess(ActivationInfo activationInfo) {
        // 当前实例存储激活信息
        upgradeAbility.setDeviceActivation(activationInfo);
        // Caching before notifying means any readDeviceActivation call made from inside the
        // callback already hits step 1.
        CallbackDispatcher.notifyCompleted(activationInfo, this.activationCallback);
        StatusReporter.report(StatusCode.ACTIVATION_SUCCESS, "Y", "");
        return null;
    }

    /**
     * 激活失败时回调
     *
     * @param statusCode 错误码
     */
    private Unit onActivationFailure(StatusCode statusCode) {
        // The request's own status code is wrapped under ACTIVATION_FAILURE, so both the callback
        // and the report see it.
        StatusCode failure = StatusCode.ACTIVATION_FAILURE.wrap(statusCode);
        CallbackDispatcher.notifyFailure(failure, (IOnFailure) this.activationCallback);
        StatusReporter.report(failure, "N", "requestDeviceActivation-requestActivationBySaas");
        return null;
    }

    /**
     * 从sp 获取激活信息
     */
    public final ActivationInfo queryActivationFromSp() {
        try {
            SharedPreferences sp = SystemHelper.getSp(upgradeAbility.getContext());
            // A missing key yields the empty default and returns null; malformed JSON throws into
            // the catch below and also ends in null.
            String json = sp.getString("query_activation_from_saas", "");
            if (json != null && !json.isEmpty()) {
                return JSONParser.parseObject(json, ActivationInfo.class);
            }
        } catch (Throwable throwable) {
            Logger.error("ActivationAction", "queryActivationBySP, Throwable: " + throwable.getMessage(), throwable);
            throwable.printStackTrace();
        }
        return null;
    }

}
