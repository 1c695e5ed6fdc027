/*
 * Keeps one lazily created, process-wide NSDServer and starts or stops its network service
 * discovery registration. Registration runs on a ThreadUtil worker thread: it starts the server
 * with the application context, service name and port, then attaches the callback once
 * startNSDServer returns. Unregistering stops the same NSDServer instance directly on the caller's
 * thread.
 */
package com.ralrolia.device.biz.localnetwork.bonjour

import com.ralrolia.device.base.common.utils.ThreadUtil
import com.ralrolia.device.devicemng.utils.LogUtil
import com.ralrolia.device.utils.ContextHelper
import kotlin.jvm.JvmStatic

class NSDServerManager private constructor() {

    private var mNsdServer: NSDServer = NSDServer()

    companion object {
        private const val TAG: String = "DeviceListBiz"

        @JvmStatic
        val instance: NSDServerManager by lazy(LazyThreadSafetyMode.SYNCHRONIZED)
        {
            NSDServerManager()
        }
    }

    fun registerNsdServer(serviceName: String, port: Int, callback: NSDServer.IRegisterState) {
        LogUtil.i(TAG, "NsdServerManager#registerNsdServer")
        ThreadUtil.runOnWorkThread {
            mNsdServer.startNSDServer(ContextHelper.getContext(), serviceName, port)
            mNsdServer.setRegisterState(callback)
        }
    }

    fun unregisterNsdServer() {
        LogUtil.i(TAG, "NsdServerManager#unregisterNsdServer")
        // Runs synchronously on the calling thread rather than being queued on the worker thread
        // used for registration.
        mNsdServer.stopNSDServer()
    }
}
