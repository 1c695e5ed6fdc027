/*
 * Releasable contract that installs an app described by a non-null AppReliedEntity and reports
 * through an IAppInstallCallback.
 */
package com.ralrolia.pos.appstore.android.sdk.able;

import androidx.annotation.NonNull;

import com.ralrolia.pos.appstore.android.sdk.callback.IAppInstallCallback;
import com.ralrolia.pos.appstore.android.sdk.entity.AppReliedEntity;

public interface IAppInstallable extends IReleasable {
    void installApplication(@NonNull AppReliedEntity relied);
    void setInstallCallback(IAppInstallCallback callback);
}
