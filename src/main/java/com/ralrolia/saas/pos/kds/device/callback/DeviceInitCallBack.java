/*
 * Callback with a single no-argument notification that an initialization has finished.
 */
package com.ralrolia.saas.pos.kds.device.callback;

public interface DeviceInitCallBack {
    void onInitFinish();
}
