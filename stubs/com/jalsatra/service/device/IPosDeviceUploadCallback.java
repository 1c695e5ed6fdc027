// Stand-in for the hardware service's AIDL interface
// com.jalsatra.service.device.IPosDeviceUploadCallback (the hardware service APK can't be had): the
// progress and outcome of a log upload. In-process only: no remote proxy.
package com.jalsatra.service.device;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

public interface IPosDeviceUploadCallback extends IInterface {

    void onSystemSuccess(String result) throws RemoteException;

    void onOssSuccess(String result) throws RemoteException;

    void onProgress(long current, long total) throws RemoteException;

    void onFailure(String message) throws RemoteException;

    abstract class Stub extends Binder implements IPosDeviceUploadCallback {
        private static final String DESCRIPTOR = "com.jalsatra.service.device.IPosDeviceUploadCallback";

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        public static IPosDeviceUploadCallback asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            return iin instanceof IPosDeviceUploadCallback ? (IPosDeviceUploadCallback) iin : null;
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
