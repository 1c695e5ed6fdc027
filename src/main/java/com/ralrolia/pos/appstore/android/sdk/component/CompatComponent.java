/*
 * Sends all three forms of startUpgrade through the manager's compatVersion. On failure it shows
 * the message, or fixed text when the message is empty, instead of the base class's single toast.
 */
package com.ralrolia.pos.appstore.android.sdk.component;

import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;

import com.ralrolia.pos.appstore.android.sdk.AppUpgradeManager;
import com.ralrolia.pos.appstore.android.sdk.entity.req.QueryVersionForAppRequest;

/**
 * 兼容版本检查组件，通过 compatVersion 获取版本信息
 */
public class CompatComponent extends BaseIntegrateComponent {

    public CompatComponent(FragmentActivity context) {
        super(context);
    }

    @Override
    public void startUpgrade(QueryVersionForAppRequest versionForApp) {
        AppUpgradeManager.getInstance().compatVersion(versionForApp, this);
    }

    @Override
    public void startUpgrade(int buildVersion) {
        AppUpgradeManager.getInstance().compatVersion(buildVersion, this);
    }

    @Override
    public void startUpgrade() {
        // With no argument, null is passed as the request.
        AppUpgradeManager.getInstance().compatVersion(null, this);
    }

    @Override
    public void handleVersionFailure(String status, String message, Throwable throwable) {
        // A null or empty message falls back to the fixed text.
        if (TextUtils.isEmpty(message)) {
            showToast("兼容版本获取异常");
        } else {
            showToast(message);
        }
    }
}
