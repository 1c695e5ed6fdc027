/*
 * Answers local server status queries by asking LocalserverStatusProcessor for the status and
 * waiting for the reply to arrive as a local broadcast. The receiver that init registers stores
 * the "ls_status" extra. If a blocking query is waiting, it releases the latch; otherwise it
 * forwards the status app-wide. The blocking query lets only one caller wait at a time, guarded by
 * isCountDown, and waits up to four minutes. It then resets the latch, the status and the flag so
 * the next query starts fresh. Without init, this receiver never sees the reply, so a blocking
 * query waits out its full timeout.
 */
package com.ralrolia.device.biz.localnetwork.localserver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.os.Looper
import android.text.TextUtils
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.ralrolia.device.base.common.utils.ThreadUtil
import com.ralrolia.device.devicemng.android.DeviceErrorCodeEnum
import com.ralrolia.device.devicemng.model.LocalserverStatusEntity
import com.ralrolia.saas.pos.kds.device.utils.GsonUtil
import com.ralrolia.device.devicemng.utils.LogUtil
import com.ralrolia.device.utils.AppContextUtils
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import kotlin.jvm.JvmStatic

class QueryMasterLsStatusHelper private constructor() {
    companion object {
        private const val TAG : String = "QueryMasterLsStatusHelper"

        private const val BROADCAST_ACTION_LOCALSERVER_STATUS = "com.ralrolia.android.device.LOCALSERVER_STATUS"

        @JvmStatic
        val instance : QueryMasterLsStatusHelper by lazy(LazyThreadSafetyMode.SYNCHRONIZED)
        {
            QueryMasterLsStatusHelper()
        }
    }

    /**
     * Single-use latch; it is replaced with a new one after every blocking query, since a
     * CountDownLatch cannot be reset.
     */
    @Volatile
    var mCountDownlatch: CountDownLatch = CountDownLatch(1)

    /**
     * True only while a blocking query is waiting, and it decides whether the receiver releases
     * the latch or forwards the status.
     */
    @Volatile
    var isCountDown = false

    /**
     * Last status received from the broadcast; it is cleared to an empty string once a blocking
     * query has read it.
     */
    @Volatile
    var mLocalserverStatus: String? = null

    private val mLocalserverStatusReceiver = object: BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (TextUtils.equals(intent.action, BROADCAST_ACTION_LOCALSERVER_STATUS)) {
                mLocalserverStatus = intent.getStringExtra("ls_status")

                if (isCountDown) {
                    LogUtil.i(TAG, "接收的数据->$mLocalserverStatus, isCountDown")
                    mCountDownlatch.countDown()
                } else {
                    // No query is waiting: forward the status as a global broadcast
                    LogUtil.i(TAG, "接收的数据->$mLocalserverStatus, 广播发出去")
                    // Sent through the context's global sendBroadcast, so this receiver,
                    // registered only with LocalBroadcastManager, does not receive it again.
                    val intent = Intent(BROADCAST_ACTION_LOCALSERVER_STATUS)
                    intent.putExtra("ls_status", mLocalserverStatus)
                    AppContextUtils.getAppContext().sendBroadcast(intent)
                }
            }
        }
    }

    fun init(context: Context) {
        LocalBroadcastManager.getInstance(context)
            .registerReceiver(mLocalserverStatusReceiver, IntentFilter(BROADCAST_ACTION_LOCALSERVER_STATUS))
    }

    /**
     * Always returns a Bundle whose "ls_status" is JSON, or a DEVICE_API_THREAD_ERROR entity when
     * called on the main thread, when another query is waiting, or when no status arrives in time.
     */
    fun handleQueryMasterLsStatus(): Bundle? {
        val result = Bundle()
        // Waiting up to four minutes here would block the main thread, so the call is refused at
        // once.
        if (Thread.currentThread() === Looper.getMainLooper().thread) {
            LogUtil.i(TAG, "queryLsLifecycleStatus#当前线程在主线程中，返回异常码出去")
            val statusEntity = LocalserverStatusEntity()
            statusEntity.errorCode = DeviceErrorCodeEnum.DEVICE_API_THREAD_ERROR.errorCode
            result.putString("ls_status", GsonUtil.toJSONString(statusEntity))
            return result
        }

        // Checking and setting the flag under one lock stops two threads from both claiming the
        // single latch.
        synchronized(this) {
            if (isCountDown) {
                LogUtil.i(TAG, "queryLsLifecycleStatus#当前线程->" + Thread.currentThread() + ",正在执行，返回异常码出去")
                val statusEntity = LocalserverStatusEntity()
                statusEntity.errorCode = DeviceErrorCodeEnum.DEVICE_API_THREAD_ERROR.errorCode
                result.putString("ls_status", GsonUtil.toJSONString(statusEntity))
                return result
            }
            isCountDown = true
        }

        LogUtil.i(TAG, "queryLsLifecycleStatus开始->" + Thread.currentThread())

        // The request goes out only after isCountDown is set, so even a fast reply releases the
        // latch instead of being forwarded.
        LocalserverStatusProcessor.instance.queryLsLifecycleStatus()

        try {
            // The wait is 4 * 60 = 240 seconds, and the timeout result is ignored; a missed reply
            // shows up only as an empty status below.
            mCountDownlatch.await(4 * 60L, TimeUnit.SECONDS)
        } catch (e: InterruptedException) {
            LogUtil.i(TAG, "mCountDownlatch#exception->" + e.message)
        }

        // Both a null status and an empty one lead to the error entity.
        var s: String = mLocalserverStatus ?: ""

        LogUtil.i(TAG, "s:=》$s")

        if (TextUtils.isEmpty(s)) {
            val statusEntity = LocalserverStatusEntity()
            statusEntity.errorCode = DeviceErrorCodeEnum.DEVICE_API_THREAD_ERROR.errorCode
            LogUtil.i(TAG, "queryLsLifecycleStatus#DEVICE_API_THREAD_ERROR->$s")
            s = GsonUtil.toJSONString(statusEntity)
        }

        result.putString("ls_status", s)
        LogUtil.i(TAG, "queryLsLifecycleStatus结束->$s")

        // The latch is replaced before isCountDown is cleared, so a new query cannot start on the
        // used latch.
        mLocalserverStatus = ""
        mCountDownlatch = CountDownLatch(1)
        isCountDown = false
        return result
    }

    /**
     * Fire-and-forget: it always returns null, and the reply is forwarded as a global broadcast
     * unless a blocking query happens to be waiting.
     */
    fun handleQueryMasterLsStatusAsync(): Bundle? {
        LogUtil.i(TAG, "queryLsLifecycleStatusAsync开始->" + Thread.currentThread())
        ThreadUtil.runOnWorkThread {
            LocalserverStatusProcessor.instance.queryLsLifecycleStatus()
        }
        return null
    }
}
