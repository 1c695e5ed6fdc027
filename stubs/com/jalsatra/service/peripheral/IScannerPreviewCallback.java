// Stand-in for the hardware service's AIDL interface (the hardware service APK can't be had): the
// callback through which the service hands each scanner camera frame to the SDK. In-process only.
package com.jalsatra.service.peripheral;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

public interface IScannerPreviewCallback extends IInterface {

    void onResponse(byte[] frameData, int width, int height) throws RemoteException;

    abstract class Stub extends Binder implements IScannerPreviewCallback {
        private static final String DESCRIPTOR = "com.jalsatra.service.peripheral.IScannerPreviewCallback";

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        public static IScannerPreviewCallback asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            return iin instanceof IScannerPreviewCallback ? (IScannerPreviewCallback) iin : null;
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
