/*
 * Callback contract for silent-install outcomes; each method is keyed by the package name.
 */
package com.ralrolia.pos.appstore.android.sdk.able;

public interface ISilentInstallProcess {

    void onSilentInstallCompleted(String packageName);

    void onSilentInstallSuccess(String packageName);

    void onSilentInstallFailure(String packageName);
}
