/*
 * Keeps the device clock near network time. A timer task fetches NTP time, and when it differs
 * from the wall clock by more than a threshold, the hardware SDK is initialised and told to set
 * the system date-time. Hosts are tried in order until one gives a nonzero time.
 */
package com.ralrolia.device.biz.localnetwork.ntp

import android.os.SystemClock
import com.ralrolia.device.devicemng.utils.LogUtil
import com.ralrolia.device.utils.AppContextUtils
import com.ralrolia.device.utils.TimeUtils
import com.jalsatra.hardwaresdk.HardwareSDKManager
import com.jalsatra.hardwaresdk.callback.IInitFinishCallback
import java.util.Date
import java.util.TimerTask
import kotlin.math.abs

fun adjustTimeFromNtp(period: Long = 15 * 60 * 1000, diffTime: Long = 5 * 1000) {
    val scheduleTask = object: TimerTask() {
        override fun run() {
            // 检查是否有修正时间的必要
            fixPosTimeIfNeed(diffTime)
        }
    }
    TimeUtils.schedule(scheduleTask, 5 * 1000, period)
}

fun fixPosTimeIfNeed(diffTime: Long = 5 * 1000) {
    getNtpTime {
        // abs makes ahead and behind count alike: with the 5000 ms default, a clock 3 s off is
        // left alone and one 6 s off either way is reset.
        if (abs(System.currentTimeMillis() - it) > diffTime) {
            // 修正时间
            HardwareSDKManager.getInstance().initHardwareSDK(AppContextUtils.getAppContext(), object: IInitFinishCallback {
                override fun initFinished(isFinish: Boolean) {
                    LogUtil.i("[ntp]", "HardwareSDKManager.getInstance().setSystemDateTime,isFinish:$isFinish, systemDateTime:$it")
                    if (isFinish) {
                        HardwareSDKManager.getInstance().setSystemDateTime(it, null)
                    }
                }
            })
        }
    }

}

/**
 * 依次请求各 NTP 服务器，第一个成功返回的时间交给 success 回调。
 */
fun getNtpTime(success: ((Long) -> Unit)? = null) {
    val ntpServers = mutableSetOf(
            "ntp2.aliyun.com",
            "time1.cloud.tencent.com",
            "cn.pool.ntp.org",
    )
    // Queries run one after another and block, up to a 30000 timeout per host; if every host
    // returns 0 the callback is never invoked.
    ntpServers.forEach {
        val time = sync(it)
        if (time != 0L) {
            success?.invoke(time)
            // A non-local return from the inline forEach, so later hosts are not queried once one
            // succeeds.
            return
        }
    }
}

private fun sync(host: String) : Long {
    val client = SntpClient()
    if (client.requestTime(host, 30000)) {
        val localHost = client.ntpTimeReference
        val ntpTime = client.ntpTime
        val nowTime = SystemClock.elapsedRealtime()
        // Adds the elapsed time since the reply was taken: ntpTime 1,000,000 at reference 500 with
        // elapsed now 800 gives 1,000,300.
        val systemDateTime = ntpTime + nowTime - localHost
        LogUtil.i("[ntp]", "$host ---> ${Date(systemDateTime)},##$systemDateTime")
        return systemDateTime
    }
    // 0 is the failure marker that getNtpTime checks for.
    return 0
}
