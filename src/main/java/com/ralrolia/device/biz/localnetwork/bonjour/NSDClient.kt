/*
 * Runs DNS-SD discovery for _kpos._tcp through NsdManager and reports found and resolved services
 * to one IServerFound. startNSDClient resets state and starts discovery on a worker thread, and
 * stopNSDServer halts it. A start token guarded by the instance lock lets a later stop or start
 * cancel a start that is still waiting to run.
 */
package com.ralrolia.device.biz.localnetwork.bonjour

import android.content.Context
import android.net.nsd.NsdManager
import android.net.nsd.NsdServiceInfo
import com.ralrolia.device.base.common.utils.ThreadUtil

class NSDClient {

    companion object {
        const val TAG = "DeviceListBiz"
        const val NSD_SERVER_TYPE = "_kpos._tcp"
    }

    var mNsdManager: NsdManager? = null
    private var mDiscoveryListener: NsdManager.DiscoveryListener? = null
    /**
     * Every start and every stop raises this token. A queued start runs only if its captured token
     * is still current. For example, a start takes 1, a stop makes it 2 before the worker runs,
     * and discovery is skipped.
     */
    private var mStartToken = 0
    var mIServerFound: IServerFound? = null
    var mServiceName: String? = null
    private var mContext: Context? = null
    /**
     * Nothing here clears this set, so names build up across restarts.
     */
    val mFindServiceNames = mutableSetOf<String>()
    val mResolveList = arrayListOf<NsdServiceInfo>()

    interface IServerFound {
        fun onServiceFound(serviceInfo: NsdServiceInfo)
        fun onServerResolved(serviceInfos: List<NsdServiceInfo>)
        fun onResolveFailed(serviceInfo: NsdServiceInfo?, errorCode: Int)
        fun onServiceLost(serviceInfo: NsdServiceInfo)
        fun onStartDiscoveryFailed(serviceType: String, errorCode: Int)
        fun onStopDiscoveryFailed(serviceType: String, errorCode: Int)
        fun onDiscoveryStarted(serviceType: String)
        fun onDiscoveryStopped(serviceType: String)
    }

    fun setServerFound(iServerFound: IServerFound?) {
        mIServerFound = iServerFound
    }

    fun startNSDClient(context: Context?, serviceName: String?) {
        mResolveList.clear()
        this@NSDClient.mContext = context
        this@NSDClient.mServiceName = serviceName
        val token = synchronized(this) { ++mStartToken }
        ThreadUtil.runOnWorkThread {
            synchronized(this@NSDClient) {
                if (token == mStartToken) {
                    // A null context passed to startNSDClient throws here on the worker thread.
                    mNsdManager = mContext!!.getSystemService(Context.NSD_SERVICE) as NsdManager?
                    initializeDiscoveryListener()
                    mNsdManager?.discoverServices(NSD_SERVER_TYPE, NsdManager.PROTOCOL_DNS_SD, mDiscoveryListener)
                }
            }
        }
    }

    private fun initializeDiscoveryListener() {
        mDiscoveryListener = DiscoveryListenerImpl(this)
    }

    fun stopNSDServer() {
        synchronized(this) {
            mStartToken++
            mDiscoveryListener?.let { mNsdManager?.stopServiceDiscovery(it) }
            mDiscoveryListener = null
        }
        mIServerFound = null
        mResolveList.clear()
    }
}
