/*
 * Releasable contract for update queries: setters take the request body, a flag to bypass the main
 * POS check, and an AppUpdateVersionEntity callback.
 */
package com.ralrolia.pos.appstore.android.sdk.able;

import com.ralrolia.pos.appstore.android.sdk.callback.ICommonCallback;
import com.ralrolia.pos.appstore.android.sdk.entity.AppUpdateVersionEntity;
import com.ralrolia.pos.appstore.android.sdk.entity.req.QueryVersionForAppRequest;

public interface IAppUpdatable extends IReleasable {
    void updateVersion();
    void setUpdateRequestBody(QueryVersionForAppRequest requestBody);
    void setBypassMainPosCheck(boolean bypassMainPosCheck);
    void getNewestAppInfo(String packageName);
    void setUpdateCallback(ICommonCallback<AppUpdateVersionEntity> action);
}
