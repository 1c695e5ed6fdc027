// Stand-in for the hardware service's AIDL interface com.jalsatra.service.externalscanner.Token (the
// hardware service APK can't be had): a client token binder the SDK registers with the service.
package com.jalsatra.service.externalscanner;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

public interface Token extends IInterface {

    abstract class Stub extends Binder implements Token {
        private static final String DESCRIPTOR = "com.jalsatra.service.externalscanner.Token";

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
