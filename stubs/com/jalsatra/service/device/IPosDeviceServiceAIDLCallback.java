// Stand-in for the hardware service's AIDL interface
// com.jalsatra.service.device.IPosDeviceServiceAIDLCallback (the hardware service APK can't be
// had): the callback through which the service answers a test, monitor, install, scan or clean
// request with a map keyed by "return_code" and "return_msg". In-process only: no remote proxy.
package com.jalsatra.service.device;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import java.util.Map;

public interface IPosDeviceServiceAIDLCallback extends IInterface {

    void onResponse(Map response) throws RemoteException;

    abstract class Stub extends Binder implements IPosDeviceServiceAIDLCallback {
        private static final String DESCRIPTOR = "com.jalsatra.service.device.IPosDeviceServiceAIDLCallback";

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        public static IPosDeviceServiceAIDLCallback asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            return iin instanceof IPosDeviceServiceAIDLCallback ? (IPosDeviceServiceAIDLCallback) iin : null;
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
