/*
 * Install-state callback; payload says whether the lifecycle or a broadcast detected the change.
 */
package com.ralrolia.pos.appstore.android.sdk.able;

public interface ISystemInstallProcess {
    int BY_LIFECYCLE = 1;
    int BY_BROADCAST = 2;

    void onSystemInstallStateChanged(int payload, String packageName);
}
