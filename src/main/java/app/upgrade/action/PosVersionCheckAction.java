/*
 * Requests the main POS version for a shop. checkPosVersion validates and parses the shop id given
 * to setShopId, and requestVersion sends it through the upgrade ability's request call.
 * handleResponse then turns the reply into a success or failure on the callback given to
 * setPosVersionCallback. The shop id must be set before checkPosVersion, since a missing id fails
 * without any request.
 */
package app.upgrade.action;

import android.text.TextUtils;

import com.ralrolia.device.base.rpc.response.ApiResponse;
import com.ralrolia.device.base.rpc.utils.HttpRespCheckUtil;
import com.ralrolia.pos.appstore.android.sdk.able.IOnFailure;
import com.ralrolia.pos.appstore.android.sdk.able.IPosVersionCheckable;
import com.ralrolia.pos.appstore.android.sdk.callback.ICommonCallback;
import com.ralrolia.pos.appstore.android.sdk.config.StatusCode;
import com.ralrolia.pos.appstore.android.sdk.config.UpgradeApis;
import com.ralrolia.pos.appstore.android.sdk.core.AppUpgradeAbility;
import com.ralrolia.pos.appstore.android.sdk.entity.MainPosVersionEntity;
import com.ralrolia.pos.appstore.android.sdk.error.UpgradeException;
import com.google.gson.reflect.TypeToken;

import app.upgrade.callback.ApiCallback;
import app.upgrade.util.CallbackDispatcher;

import java.lang.reflect.Type;

public class PosVersionCheckAction implements IPosVersionCheckable {
    public final AppUpgradeAbility upgradeAbility;
    public String shopId;
    public ICommonCallback<MainPosVersionEntity> callback;

    public PosVersionCheckAction(AppUpgradeAbility proxy) {
        this.upgradeAbility = proxy;
    }

    @Override
    public void checkPosVersion() {
        // A null or empty id, and below any id that is not a plain long such as "12a", fail with
        // the same no-shop-id status before any request; "12345" goes on as 12345L.
        if (TextUtils.isEmpty(shopId)) {
            StatusCode status = StatusCode.MAIN_POS_VERSION_NONE_SHOP_ID;
            CallbackDispatcher.notifyFailure(status, (IOnFailure) callback);
            return;
        }

        Long longShopId;
        try {
            longShopId = Long.parseLong(shopId);
        } catch (NumberFormatException e) {
            StatusCode status = StatusCode.MAIN_POS_VERSION_NONE_SHOP_ID.wrap(e);
            CallbackDispatcher.notifyFailure(status, e, callback);
            e.printStackTrace();
            return;
        } catch (Throwable e) {
            StatusCode status = StatusCode.MAIN_POS_VERSION_NONE_SHOP_ID.wrap(e);
            CallbackDispatcher.notifyFailure(status, e, callback);
            e.printStackTrace();
            return;
        }

        requestVersion(longShopId);
    }

    @Override
    public void setPosVersionCallback(ICommonCallback<MainPosVersionEntity> callback) {
        this.callback = callback;
    }

    @Override
    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public final void requestVersion(Long longShopId) {
        // The anonymous ApiCallback supplies the generic response type through a TypeToken so the
        // reply can be parsed into ApiResponse of MainPosVersionEntity; transport errors arrive in
        // onError and are reported as a version-check failure.
        upgradeAbility.request(longShopId, UpgradeApis.QUERY_MAIN_POS_VERSION, new ApiCallback<ApiResponse<MainPosVersionEntity>>() {
            @Override
            public Type getResponseType() {
                return new TypeToken<ApiResponse<MainPosVersionEntity>>() {
                }.getType();
            }

            @Override
            public void onSuccess(String s, ApiResponse<MainPosVersionEntity> apiResponse) {
                PosVersionCheckAction.this.handleResponse(apiResponse);
            }

            @Override
            public void onError(Throwable e) {
                StatusCode status = StatusCode.MAIN_POS_VERSION_FAILURE.wrap(e);
                CallbackDispatcher.notifyFailure(true, status, e, callback);
                e.printStackTrace();
            }
        });
    }

    /**
     * checkResp throws for a reply it rejects, which becomes a failure wrapping that exception. A
     * reply that passes but has no data also fails, with a synthesized exception whose message
     * holds the status and the whole response.
     */
    public final void handleResponse(ApiResponse<MainPosVersionEntity> apiResponse) {
        // 检测RPC相应数据是否正常
        try {
            HttpRespCheckUtil.checkResp(apiResponse);
        } catch (UpgradeException upgradeException) {
            StatusCode status = StatusCode.MAIN_POS_VERSION_FAILURE.wrap(upgradeException);
            CallbackDispatcher.notifyFailure(true, status, upgradeException, callback);
            upgradeException.printStackTrace();
            return;
        } catch (Throwable throwable) {
            StatusCode status = StatusCode.MAIN_POS_VERSION_FAILURE.wrap(throwable);
            CallbackDispatcher.notifyFailure(true, status, throwable, callback);
            throwable.printStackTrace();
            return;
        }

        if (null != apiResponse.getData()) {
            CallbackDispatcher.notifySuccess(apiResponse.getData(), callback);
        } else {
            StatusCode status = StatusCode.MAIN_POS_VERSION_FAILURE;
            Throwable t = new Exception(status.toString() + ", ApiResponse: " + apiResponse);
            CallbackDispatcher.notifyFailure(status, t, callback);
        }
    }
}
