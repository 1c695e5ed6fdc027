package com.ralrolia.device.biz.localnetwork.bonjour

import android.net.nsd.NsdManager
import android.net.nsd.NsdServiceInfo
import com.ralrolia.device.devicemng.utils.LogUtil

class ResolveListenerImpl(
        private val discoveryListener: DiscoveryListenerImpl
) : NsdManager.ResolveListener {

    override fun onResolveFailed(serviceInfo: NsdServiceInfo?, errorCode: Int) {
        // Called when the resolve fails. Use the error code to debug.
        LogUtil.i(NSDClient.TAG, "onResolveFailed#解析失败，serviceName=${serviceInfo?.serviceName}, errorCode=${errorCode}")
        discoveryListener.client.mIServerFound?.onResolveFailed(serviceInfo, errorCode)
    }

    /**
     * A null serviceInfo logs port 0 and an empty name and adds nothing to the list.
     */
    override fun onServiceResolved(serviceInfo: NsdServiceInfo?) {
        val port = serviceInfo?.port ?: 0
        val serviceName = serviceInfo?.serviceName ?: ""
        val hostAddress = serviceInfo?.host?.hostAddress ?: ""
        LogUtil.i(NSDClient.TAG, "hostAddress=$hostAddress, serviceName=$serviceName, port=$port")
        val client = discoveryListener.client
        // An entry with the same service name is updated in place with the new port, name and host;
        // otherwise the resolved service is appended.
        val clientInfo = client.mResolveList.firstOrNull {
            it.serviceName == serviceName
        }
        if (clientInfo != null) {
            clientInfo.port = port
            clientInfo.serviceName = serviceName
            clientInfo.host = serviceInfo?.host
        } else {
            serviceInfo?.let {
                client.mResolveList.add(it)
            }
        }
        client.mIServerFound?.let {
            // Passes the live list, not a copy.
            it.onServerResolved(client.mResolveList)
        }
    }
}
