// Stand-in for the hardware service's AIDL interface com.jalsatra.service.device.PosDeviceServiceToken
// (the hardware service APK can't be had): a client token binder the SDK registers with the service.
package com.jalsatra.service.device;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

public interface PosDeviceServiceToken extends IInterface {

    abstract class Stub extends Binder implements PosDeviceServiceToken {
        private static final String DESCRIPTOR = "com.jalsatra.service.device.PosDeviceServiceToken";

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        public static PosDeviceServiceToken asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            return iin instanceof PosDeviceServiceToken ? (PosDeviceServiceToken) iin : null;
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
