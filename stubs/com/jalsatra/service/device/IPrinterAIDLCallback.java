// Stand-in for the hardware service's AIDL interface
// com.jalsatra.service.device.IPrinterAIDLCallback (the hardware service APK can't be had): each
// printer address a LAN search finds, then the end of the search. In-process only: no remote proxy.
package com.jalsatra.service.device;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

public interface IPrinterAIDLCallback extends IInterface {

    void onSearch(String address) throws RemoteException;

    void onComplete() throws RemoteException;

    abstract class Stub extends Binder implements IPrinterAIDLCallback {
        private static final String DESCRIPTOR = "com.jalsatra.service.device.IPrinterAIDLCallback";

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        public static IPrinterAIDLCallback asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            return iin instanceof IPrinterAIDLCallback ? (IPrinterAIDLCallback) iin : null;
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
