/*
 * Contract for reading device activation, with setters for an on-POS flag and for a callback typed
 * to ActivationInfo results.
 */
package com.ralrolia.pos.appstore.android.sdk.able;

import com.ralrolia.device.devicemng.data.ActivationInfo;
import com.ralrolia.pos.appstore.android.sdk.callback.ICommonCallback;

public interface IActivatable {

    void setOnPos(boolean onPos);

    void setActivationCallback(ICommonCallback<ActivationInfo> action);

    void readDeviceActivation();
}
