/*
 * An Android Service that creates an IDeviceInterface.Stub binder covering register, unregister,
 * topic registration and main-device switching. onBind returns null for any intent.
 */
package com.ralrolia.saas.pos.kds.common.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.os.RemoteException;

import com.ralrolia.saas.pos.kds.IDeviceCallBack;
import com.ralrolia.saas.pos.kds.IDeviceInterface;

public class TestService extends Service {

    /**
     * Each overridden method has an empty body and declares RemoteException as the AIDL stub
     * requires.
     */
    private IDeviceInterface.Stub mBinder = new IDeviceInterface.Stub(){

        @Override
        public void register(String s, IDeviceCallBack iDeviceCallBack) throws RemoteException {

        }

        @Override
        public void unregister(String s) throws RemoteException {

        }

        @Override
        public void lsRegisterTopic(String s, String s1) throws RemoteException {

        }

        @Override
        public void switchMainDevice(String s, String s1) throws RemoteException {

        }
    };

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
