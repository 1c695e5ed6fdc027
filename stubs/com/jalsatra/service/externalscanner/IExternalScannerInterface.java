// Stand-in for the hardware service's AIDL interface com.jalsatra.service.externalscanner.IExternalScannerInterface
// (the hardware service APK, which drives the external USB scanners, can't be had). Only the calls the
// SDK makes. Stub.asInterface gives the service object when it lives in this process (a test binds
// one); there is no remote proxy.
package com.jalsatra.service.externalscanner;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

public interface IExternalScannerInterface extends IInterface {

    void registerClientToken(Token token, String packageName) throws RemoteException;

    void startExternalScanner(String processName, IExternalScannerListener listener) throws RemoteException;

    void stopExternalScanner(String processName) throws RemoteException;

    void setExternalScannerListener(String processName, IExternalScannerListener listener) throws RemoteException;

    void sendCommandGetResult(String processName, int deviceId, String cmd, IExternalScannerListener listener) throws RemoteException;

    String getScannerInfoList() throws RemoteException;

    String getScannerOnLineList() throws RemoteException;

    String getScannerSupportList() throws RemoteException;

    abstract class Stub extends Binder implements IExternalScannerInterface {
        private static final String DESCRIPTOR = "com.jalsatra.service.externalscanner.IExternalScannerInterface";

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        public static IExternalScannerInterface asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            return iin instanceof IExternalScannerInterface ? (IExternalScannerInterface) iin : null;
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
