// Stand-in for the hardware service's AIDL interface
// com.jalsatra.service.device.IFileTransactAIDLCallback (the hardware service APK can't be had):
// the callback of getPackageMD5AndCopyFile: the MD5, the copied file's path and whether it
// succeeded. In-process only: no remote proxy.
package com.jalsatra.service.device;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

public interface IFileTransactAIDLCallback extends IInterface {

    void onResult(String md5, String path, boolean result) throws RemoteException;

    abstract class Stub extends Binder implements IFileTransactAIDLCallback {
        private static final String DESCRIPTOR = "com.jalsatra.service.device.IFileTransactAIDLCallback";

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        public static IFileTransactAIDLCallback asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            return iin instanceof IFileTransactAIDLCallback ? (IFileTransactAIDLCallback) iin : null;
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
