/*
 * Android background service that, when created, binds to DeviceManagerService and, once
 * connected, registers a callback there under the alias "KDSMAIN"; the binding is dropped in
 * onDestroy. Clients get no binder from it, and it asks the system to recreate it after being
 * killed.
 */
package com.ralrolia.saas.pos.kds.service;

import android.app.Service;
import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.RemoteException;

import com.ralrolia.saas.pos.kds.IDeviceCallBack;
import com.ralrolia.saas.pos.kds.IDeviceInterface;
import com.ralrolia.saas.pos.kds.device.DeviceManagerService;
import com.ralrolia.saas.pos.kds.device.uitls.KdsLog;

public class KDSService extends Service {

    private IDeviceInterface deviceService;

    /**
     * Receives device messages tagged with alias, type and result; the empty body discards every
     * one of them.
     */
    private IDeviceCallBack deviceCallBack = new IDeviceCallBack.Stub() {
        @Override
        public void onMessage(String alias, String type, String result) throws RemoteException {
        }
    };

    private ServiceConnection mConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            deviceService = IDeviceInterface.Stub.asInterface(service);
            if (deviceService == null) {
                KdsLog.i("KDS", "设备管理服务启动失败！");
            }
            // Android calls onServiceConnected again when the bound service restarts, so
            // registration repeats on each reconnect.
            try {
                // 向设备管理服务注册回调
                deviceService.register("KDSMAIN", deviceCallBack);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {

        }
    };

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        Intent intent = new Intent(this, DeviceManagerService.class);
        // BIND_AUTO_CREATE starts DeviceManagerService if it is not running and keeps it alive
        // while this binding lasts.
        bindService(intent, mConnection, Service.BIND_AUTO_CREATE);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // After a kill the system recreates the service and calls this with a null intent, which
        // is unused here.
        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        KdsLog.i("KDS", "KDSService 服务已销毁");
        if (mConnection != null) {
            unbindService(mConnection);
        }
    }
}
