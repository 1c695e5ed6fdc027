/*
 * Receives NsdManager discovery callbacks for one NSDClient, logs each event and passes it on to
 * the client's current IServerFound, if one is set. Found services are recorded by name and sent
 * for resolution, and the results come back through ResolveListenerImpl.
 */
package com.ralrolia.device.biz.localnetwork.bonjour

import android.net.nsd.NsdManager
import android.net.nsd.NsdServiceInfo
import com.ralrolia.device.devicemng.utils.LogUtil

class DiscoveryListenerImpl(val client: NSDClient) : NsdManager.DiscoveryListener {
    override fun onStartDiscoveryFailed(serviceType: String, errorCode: Int) {
        LogUtil.e(NSDClient.TAG, "开启发现失败，errorCode=${errorCode}")
        // mIServerFound is read again on every callback, so after stopNSDServer clears it, events
        // are only logged.
        client.mIServerFound?.onStartDiscoveryFailed(serviceType, errorCode)
    }

    override fun onStopDiscoveryFailed(serviceType: String, errorCode: Int) {
        // Called as a result of a failed call to NsdManager.stopServiceDiscovery(String).
        LogUtil.e(NSDClient.TAG, "停止发现失败, errorCode=${errorCode}")
        client.mIServerFound?.onStopDiscoveryFailed(serviceType, errorCode)
    }

    override fun onDiscoveryStarted(serviceType: String) {
        // Called as soon as service discovery begins.
        LogUtil.e(NSDClient.TAG, "开启发现,serviceType=${serviceType}")
        client.mIServerFound?.onDiscoveryStarted(serviceType)
    }

    override fun onDiscoveryStopped(serviceType: String) {
        LogUtil.e(NSDClient.TAG, "停止发现, serviceType=${serviceType}")
        client.mIServerFound?.onDiscoveryStopped(serviceType)
    }

    override fun onServiceFound(service: NsdServiceInfo) {
        // A service was found! Do something with it.
        if (client.mServiceName != service.serviceName) {
            // 如果服务名不相等
            client.mFindServiceNames.add(service.serviceName)
            LogUtil.e(NSDClient.TAG, "发现服务->${service.serviceName}#size=${client.mFindServiceNames.size}")
        }
        client.mIServerFound?.onServiceFound(service)
        // Each found service gets its own ResolveListenerImpl, which reaches the client through
        // this listener. If mNsdManager is null, no resolve starts.
        client.mNsdManager?.resolveService(service, ResolveListenerImpl(this))
    }

    override fun onServiceLost(service: NsdServiceInfo) {
        LogUtil.e(NSDClient.TAG, "服务丢失->${service.serviceName}")
        client.mIServerFound?.onServiceLost(service)
    }
}
