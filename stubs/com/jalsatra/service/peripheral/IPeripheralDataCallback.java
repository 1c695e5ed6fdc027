// Stand-in for the hardware service's AIDL interface (the hardware service APK can't be had): the
// callback through which the service hands a peripheral's data (JSON text) to the SDK. In-process
// only: no remote proxy.
package com.jalsatra.service.peripheral;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

public interface IPeripheralDataCallback extends IInterface {

    void onResponse(String data) throws RemoteException;

    abstract class Stub extends Binder implements IPeripheralDataCallback {
        private static final String DESCRIPTOR = "com.jalsatra.service.peripheral.IPeripheralDataCallback";

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        public static IPeripheralDataCallback asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            return iin instanceof IPeripheralDataCallback ? (IPeripheralDataCallback) iin : null;
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
