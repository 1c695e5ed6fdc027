// Stand-in for the hardware service's AIDL interface
// com.jalsatra.service.device.IPosDeviceControlAIDLCallback (the hardware service APK can't be
// had): the callback through which the service answers a control command, network or printer
// request with a JSON text. In-process only: no remote proxy.
package com.jalsatra.service.device;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

public interface IPosDeviceControlAIDLCallback extends IInterface {

    void onResult(String result) throws RemoteException;

    abstract class Stub extends Binder implements IPosDeviceControlAIDLCallback {
        private static final String DESCRIPTOR = "com.jalsatra.service.device.IPosDeviceControlAIDLCallback";

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        public static IPosDeviceControlAIDLCallback asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            return iin instanceof IPosDeviceControlAIDLCallback ? (IPosDeviceControlAIDLCallback) iin : null;
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
