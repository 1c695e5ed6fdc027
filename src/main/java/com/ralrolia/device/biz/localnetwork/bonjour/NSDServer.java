/*
 * Advertises this device on the local network through Android's NsdManager under the "_kpos._tcp"
 * type. startNSDServer builds the service info and a fresh RegistrationListener, and stopNSDServer
 * unregisters using that same listener. Both methods are synchronized so the manager and listener
 * fields change together. System callbacks are forwarded to whichever IRegisterState is set when
 * they arrive.
 */
package com.ralrolia.device.biz.localnetwork.bonjour;

import android.content.Context;
import android.net.nsd.NsdManager;
import android.net.nsd.NsdServiceInfo;

import com.ralrolia.device.devicemng.utils.LogUtil;

/**
 * 局域网服务注册（NSD/Bonjour）：以 serviceName、port 注册 "_kpos._tcp" 服务，供 NSDClient 发现
 */
public class NSDServer {

    private static final String TAG = "DeviceListBiz";

    //与 NSDClient.NSD_SERVER_TYPE 一致
    private static final String NSD_SERVER_TYPE = "_kpos._tcp";

    /**
     * Mirrors the four callbacks of NsdManager.RegistrationListener, receiving the system's
     * NsdServiceInfo and error code unchanged.
     */
    public interface IRegisterState {

        void onServiceRegistered(NsdServiceInfo nsdServiceInfo);

        void onRegistrationFailed(NsdServiceInfo nsdServiceInfo, int errorCode);

        void onServiceUnregistered(NsdServiceInfo nsdServiceInfo);

        void onUnRegistrationFailed(NsdServiceInfo nsdServiceInfo, int errorCode);
    }

    private NsdManager mNsdManager;

    private NsdManager.RegistrationListener mRegistrationListener;

    /**
     * Volatile because it can be set from any thread but is read inside system callbacks without
     * taking the lock.
     */
    private volatile IRegisterState mRegisterState;

    public void setRegisterState(IRegisterState registerState) {
        this.mRegisterState = registerState;
    }

    public synchronized void startNSDServer(Context context, String serviceName, int port) {
        LogUtil.i(TAG, "NSDServer#startNSDServer serviceName=" + serviceName + ",port=" + port);
        if (mRegistrationListener != null) {
            // 已注册过，先注销旧的再注册
            stopNSDServer();
        }
        NsdServiceInfo serviceInfo = new NsdServiceInfo();
        serviceInfo.setServiceName(serviceName);
        serviceInfo.setServiceType(NSD_SERVER_TYPE);
        serviceInfo.setPort(port);
        // The application context is used so the system service is not tied to a short-lived
        // component.
        mNsdManager = (NsdManager) context.getApplicationContext().getSystemService(Context.NSD_SERVICE);
        // If the service is unavailable, the method returns without registering and no callback
        // fires.
        if (mNsdManager == null) {
            LogUtil.e(TAG, "NSDServer#startNSDServer NsdManager is null");
            return;
        }
        // A new listener is created for each registration, because NsdManager rejects a listener
        // that is already in use.
        mRegistrationListener = new NsdManager.RegistrationListener() {
            @Override
            public void onRegistrationFailed(NsdServiceInfo info, int errorCode) {
                LogUtil.e(TAG, "NSDServer#onRegistrationFailed errorCode=" + errorCode);
                // Copying to a local prevents the field from changing between the null check and
                // the call.
                IRegisterState state = mRegisterState;
                if (state != null) {
                    state.onRegistrationFailed(info, errorCode);
                }
            }

            @Override
            public void onUnregistrationFailed(NsdServiceInfo info, int errorCode) {
                LogUtil.e(TAG, "NSDServer#onUnregistrationFailed errorCode=" + errorCode);
                IRegisterState state = mRegisterState;
                if (state != null) {
                    state.onUnRegistrationFailed(info, errorCode);
                }
            }

            @Override
            public void onServiceRegistered(NsdServiceInfo info) {
                LogUtil.i(TAG, "NSDServer#onServiceRegistered");
                IRegisterState state = mRegisterState;
                if (state != null) {
                    state.onServiceRegistered(info);
                }
            }

            @Override
            public void onServiceUnregistered(NsdServiceInfo info) {
                LogUtil.i(TAG, "NSDServer#onServiceUnregistered");
                IRegisterState state = mRegisterState;
                if (state != null) {
                    state.onServiceUnregistered(info);
                }
            }
        };
        // Registration is asynchronous, and its result arrives later through the listener. The
        // system may rename the service on a name conflict, so the actual name is the one in
        // onServiceRegistered's info.
        mNsdManager.registerService(serviceInfo, NsdManager.PROTOCOL_DNS_SD, mRegistrationListener);
    }

    public synchronized void stopNSDServer() {
        // Does nothing if start never ran or the service was already stopped.
        if (mNsdManager != null && mRegistrationListener != null) {
            try {
                mNsdManager.unregisterService(mRegistrationListener);
            } catch (Exception e) {
                LogUtil.e(TAG, "NSDServer#stopNSDServer error: " + e.getMessage());
            }
        }
        // Cleared even when unregistering failed, so the next start does not try to stop this
        // listener again. mNsdManager is kept.
        mRegistrationListener = null;
    }
}
