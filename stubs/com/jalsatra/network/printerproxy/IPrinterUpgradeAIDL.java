// Stand-in for the printer proxy service's AIDL interface com.jalsatra.network.printerproxy.IPrinterUpgradeAIDL
// (the printer proxy APK can't be had): printer firmware detection and upgrade; connection type, printer
// type and upgrade mode travel as enum ordinals. In-process only: no remote proxy.
package com.jalsatra.network.printerproxy;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

public interface IPrinterUpgradeAIDL extends IInterface {

    void startPrinterDetection(int connType, int printerType, String pidOrIp, String vidOrPort,
                               IPrinterUpgradeAIDLCallback callback) throws RemoteException;

    void startPrinterUpgrade(int upgradeMode, int connType, int printerType, String pidOrIp, String vidOrPort,
                             IPrinterUpgradeAIDLCallback callback) throws RemoteException;

    abstract class Stub extends Binder implements IPrinterUpgradeAIDL {
        private static final String DESCRIPTOR = "com.jalsatra.network.printerproxy.IPrinterUpgradeAIDL";

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        public static IPrinterUpgradeAIDL asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            return iin instanceof IPrinterUpgradeAIDL ? (IPrinterUpgradeAIDL) iin : null;
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
