// Stand-in for the hardware service's AIDL interface com.jalsatra.service.peripheral.IPeripheralService
// (the hardware service APK, which drives the scale, card reader, scanner and smart plate, can't be
// had). Only the calls the SDK makes. Stub.asInterface gives the service object when it lives in
// this process (a test binds one); there is no remote proxy.
package com.jalsatra.service.peripheral;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import com.jalsatra.service.peripheral.entity.CommandExtra;

import java.util.Map;

public interface IPeripheralService extends IInterface {

    void registerClientToken(Token token, String processName) throws RemoteException;

    void startGetPeripheralData(String processName, int peripheral, int[] configs, IPeripheralDataCallback callback) throws RemoteException;

    void stopGetPeripheralData(String processName, int peripheral) throws RemoteException;

    void controlPeripheral(String processName, int peripheral, Map controlTypes) throws RemoteException;

    String sendCommand(String processName, CommandExtra commandExtra) throws RemoteException;

    String getPeripheralInfoResult(String processName, CommandExtra commandExtra) throws RemoteException;

    boolean sendCommandWithResult(String processName, CommandExtra commandExtra) throws RemoteException;

    void startGetScannerData(String processName, IScannerPreviewCallback previewCallback, IPeripheralDataCallback dataCallback) throws RemoteException;

    void stopGetScannerData(String processName) throws RemoteException;

    int getCameraDefaultOrientation() throws RemoteException;

    abstract class Stub extends Binder implements IPeripheralService {
        private static final String DESCRIPTOR = "com.jalsatra.service.peripheral.IPeripheralService";

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        public static IPeripheralService asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            return iin instanceof IPeripheralService ? (IPeripheralService) iin : null;
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
