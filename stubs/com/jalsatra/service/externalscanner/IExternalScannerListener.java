// Stand-in for the hardware service's AIDL interface (the hardware service APK can't be had): the
// callback through which the external scanner service hands scanned data (text) to the SDK.
// In-process only: no remote proxy.
package com.jalsatra.service.externalscanner;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

public interface IExternalScannerListener extends IInterface {

    void onResponse(String data) throws RemoteException;

    abstract class Stub extends Binder implements IExternalScannerListener {
        private static final String DESCRIPTOR = "com.jalsatra.service.externalscanner.IExternalScannerListener";

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
