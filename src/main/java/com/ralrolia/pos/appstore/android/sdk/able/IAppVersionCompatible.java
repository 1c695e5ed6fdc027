/*
 * Contract for a compatibility version check: the target is given either as an int version code or
 * as a request body, and results go to an AppUpdateVersionEntity callback.
 */
package com.ralrolia.pos.appstore.android.sdk.able;

import com.ralrolia.pos.appstore.android.sdk.callback.ICommonCallback;
import com.ralrolia.pos.appstore.android.sdk.entity.AppUpdateVersionEntity;
import com.ralrolia.pos.appstore.android.sdk.entity.req.QueryVersionForAppRequest;

public interface IAppVersionCompatible {
    // Setter
    void setAppVersionCode(int appVersionCode);
    void setCompatVersionRequestBody(QueryVersionForAppRequest requestBody);
    void setCompatCallback(ICommonCallback<AppUpdateVersionEntity> action);

    void checkCompatVersion();
}
