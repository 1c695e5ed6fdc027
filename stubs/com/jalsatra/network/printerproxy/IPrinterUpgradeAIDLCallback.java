// Stand-in for the hardware service's AIDL interface
// com.jalsatra.network.printerproxy.IPrinterUpgradeAIDLCallback (the hardware service APK can't be
// had): the outcome of a printer detection (JSON text) or firmware upgrade. In-process only: no
// remote proxy.
package com.jalsatra.network.printerproxy;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

public interface IPrinterUpgradeAIDLCallback extends IInterface {

    void onDetectionComplete(String message) throws RemoteException;

    void onUpgradeComplete(boolean isSuccess, String message) throws RemoteException;

    abstract class Stub extends Binder implements IPrinterUpgradeAIDLCallback {
        private static final String DESCRIPTOR = "com.jalsatra.network.printerproxy.IPrinterUpgradeAIDLCallback";

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        public static IPrinterUpgradeAIDLCallback asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            return iin instanceof IPrinterUpgradeAIDLCallback ? (IPrinterUpgradeAIDLCallback) iin : null;
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
