/*
 * Generic callback delivering a typed result or an error message.
 */
package com.ralrolia.device.devicemng.android;

public interface IDeviceCallback<T> {
    void onSuccess(T t);

    void onError(String msg);
}
