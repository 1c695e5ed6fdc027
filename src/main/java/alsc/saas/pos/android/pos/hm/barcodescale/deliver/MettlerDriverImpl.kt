/*
 * Sends a list of goods to a networked scale by starting an asynchronous call object, then blocks
 * the calling thread until that call signals back or 30 seconds pass. The lock and the
 * callbackArrived flag are shared between two threads: the delivering thread waits in
 * syncTimeoutWait, and the thread running callbackNotify sets the flag through
 * notifyTimeoutWaitLock. Connection testing is separate from delivery. It opens a socket to port
 * 3001 with a 30-second connect timeout, closes it again, and reports 1 for success or 2 for
 * failure to the listener.
 */
package alsc.saas.pos.android.pos.hm.barcodescale.deliver

import alsc.saas.pos.android.pos.hm.barcodescale.ConnectListener
import alsc.saas.pos.android.pos.hm.barcodescale.GoodsDeliverListener
import alsc.saas.pos.android.pos.hm.barcodescale.GoodsPluVo
import alsc.saas.pos.android.pos.hm.barcodescale.IDeliverInterface
import alsc.saas.pos.android.pos.hm.barcodescale.util.Utils
import alsc.saas.pos.peripheral.common.help.ThreadUtils
import alsc.saas.pos.peripheral.common.log.LogUtils

import android.text.TextUtils

import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.io.PrintWriter
import java.io.StringWriter
import java.net.InetSocketAddress
import java.net.Socket

/**
 * Delivery goes only through mettlerAsyncCall. The socket and stream fields are touched only by
 * connect, the test path and doEndConnect.
 */
class MettlerDriverImpl : IDeliverInterface {
    private var out: OutputStream? = null
    private var input: InputStream? = null
    private var socket: Socket? = null
    /**
     * Guards callbackArrived. The flag is reset to false before each delivery starts and set to
     * true by notifyTimeoutWaitLock.
     */
    private val lock = Object()
    private var callbackArrived = false

    /**
     * Holds the call in flight. Each new delivery terminates it and then replaces it.
     */
    private var mettlerAsyncCall: MettlerAsyncCall? = null

    companion object {
        private const val TAG = "MettlerDriverImpl"
        /**
         * Serves as both the socket connect timeout and the delivery wait limit, in milliseconds.
         */
        private const val S_TIME_OUT = 30000
        private const val S_DEFAULT_DATA_PORT = 3001
    }


    override fun doDeliverGoods(
        goodsPluVoList: List<GoodsPluVo>,
        address: String,
        listener: GoodsDeliverListener
    ) {
        // An empty list or a blank address returns at once, and the listener is never called.
        if (Utils.isEmpty(goodsPluVoList)) {
            LogUtils.i("PERIPHERAL_DELIVER_TAG", "$TAG info: 托利多称下发数据为空")
            return
        }
        if (TextUtils.isEmpty(address)) {
            LogUtils.i("PERIPHERAL_DELIVER_TAG", "$TAG info: 托利多称下发Ip为空")
            return
        }
        try {
            LogUtils.i("PERIPHERAL_DELIVER_TAG", "$TAG info: 托利多条码秤  :${address}下发商品 Begin")
            // Stops an earlier call that is still running before a new one takes its place in the
            // field.
            mettlerAsyncCall?.terminate()

            mettlerAsyncCall = object : MettlerAsyncCall(goodsPluVoList,address,listener) {
                // Runs on whichever thread the call reports from. It sets the flag and wakes the
                // thread blocked in syncTimeoutWait.
                override fun callbackNotify() {
                    LogUtils.i("PERIPHERAL_DELIVER_TAG","$TAG info: 托利多条码秤 收到回调 准备释放资源【callbackNotify】 -- ")
                    notifyTimeoutWaitLock()
                }
            }
            // The reset must come before start. If it came after, a fast callback could be wiped
            // out and the wait would then run the full 30 seconds.
            synchronized(lock) {
                callbackArrived = false
            }
            mettlerAsyncCall?.start()

            // doDeliverGoods returns only after this wait ends.
            syncTimeoutWait()
            LogUtils.i("PERIPHERAL_DELIVER_TAG", "$TAG info: 托利多条码秤  :${address}下发商品 End")
            LogUtils.i("PERIPHERAL_DELIVER_TAG","info: DJDriverImpl线程"+Thread.currentThread().id)
        } catch (e: Exception) {
            val exception = StringWriter()
            e.printStackTrace(PrintWriter(exception, true))
            LogUtils.i("PERIPHERAL_DELIVER_TAG","$TAG info: 托利多条码秤下发过程遇到失败 : Exception: $exception")
            mettlerAsyncCall?.terminate()
            notifyTimeoutWaitLock()
            // On any exception the listener receives state 2 with an empty message. The notify
            // call first frees any waiter.
            listener.deliverStateCallback(goodsPluVoList,2,"")
        }
    }

    private fun syncTimeoutWait() {
        synchronized(lock) {
            try {
                LogUtils.i("PERIPHERAL_DELIVER_TAG", "$TAG info: 托利多条码秤  Wait -- ")
                // Returns once the callback is recorded, after 30000 ms, or on interrupt; a
                // callback that came before the wait ends it at once.
                val deadline = System.currentTimeMillis() + S_TIME_OUT
                var remaining = S_TIME_OUT.toLong()
                while (!callbackArrived && remaining > 0) {
                    lock.wait(remaining)
                    // A spurious wakeup without the flag only shortens the wait. For example, a
                    // wakeup at 12000 ms leaves 18000 ms still to wait.
                    remaining = deadline - System.currentTimeMillis()
                }
            } catch (e: Exception) {
                LogUtils.i("PERIPHERAL_DELIVER_TAG", "$TAG info: 托利多条码秤  Wait Error-- ${e.message}")
            }

            // Runs however the wait ended: by callback, timeout or interrupt. terminate is called
            // every time, and the notify sets the flag once more.
            try {
                //异常 退出 或者超时退出
                mettlerAsyncCall?.terminate()
                notifyTimeoutWaitLock()
                LogUtils.i("PERIPHERAL_DELIVER_TAG",
                    "$TAG info: 托利多条码秤 没有收到下发的回调, 超时导致释放资源回收【close】 -- ")
            } catch (e: Exception) {
                LogUtils.i("PERIPHERAL_DELIVER_TAG","$TAG info: 托利多条码秤  close Error-- ${e.message}")
            }
        }
    }

    private fun notifyTimeoutWaitLock(){
        // notifyAll runs on the calling thread; it records the callback under the lock so a
        // waiter that has not started waiting yet still sees it.
        LogUtils.i("PERIPHERAL_DELIVER_TAG","$TAG info: 托利多条码秤 收到回调 准备释放资源【close】 -- ")
        synchronized(lock) {
            callbackArrived = true
            lock.notifyAll()
        }
    }

    override fun doTestConnect(address: String, listener: ConnectListener) {
        testConnect(address, listener)
    }

    override fun doEndConnect() {
        release()
    }

    @Throws(IOException::class)
    fun connect(address: String) {
        // Closes any existing socket first, so the fields describe at most one connection.
        release()
        realConnect(address)
    }

    @Throws(IOException::class)
    private fun realConnect(address: String) {
        socket = Socket()
        if (socket != null) {
            // Throws IOException if the connection is not made within 30000 ms. The streams are
            // assigned only after the connect succeeds.
            socket!!.connect(InetSocketAddress(address, S_DEFAULT_DATA_PORT), S_TIME_OUT)
            out = socket!!.getOutputStream()
            input = socket!!.getInputStream()
        }
    }

    private fun testConnect(address: String, listener: ConnectListener) {
        LogUtils.i("PERIPHERAL_DELIVER_TAG","$TAG info: 托利多称测试连接 【Begin】")
        var isSuccess = true
        try {
            connect(address)
        }catch (e: Exception){
            isSuccess = false
            val exception = StringWriter()
            e.printStackTrace(PrintWriter(exception, true))
            LogUtils.i("PERIPHERAL_DELIVER_TAG","$TAG info: 托利多称测试连接出现异常 : $address Exception: $exception")
        }
        LogUtils.i("PERIPHERAL_DELIVER_TAG","$TAG info: 托利多称测试连接 ${if(isSuccess) "成功" else "失败 【End】"}")
        // The socket is closed before the listener hears the result, so a test never leaves a
        // connection open.
        releaseAll()
        listener.connectCallback(if(isSuccess) 1 else 2)
    }

    /**
     * Closes the input, then the output, then the socket. If one close throws, the later steps are
     * skipped and their fields stay set.
     */
    private fun release() {
        try {
            if (input != null) {
                input!!.close()
            }
            input = null
            if (out != null) {
                out!!.close()
            }
            out = null
            if (socket != null) {
                socket!!.close()
            }
            socket = null
        } catch (e: Exception) {
            LogUtils.i("PERIPHERAL_DELIVER_TAG", "$TAG info: 托利多称下发商品 释放资源时出现异常")
        }
    }

    /**
     * Uses the same closing sequence as release, but logs on success and prints the stack trace on
     * failure.
     */
    private fun releaseAll() {
        try {
            if (input != null) {
                input!!.close()
            }
            input = null
            if (out != null) {
                out!!.close()
            }
            out = null
            if (socket != null) {
                socket!!.close()
            }
            socket = null

            LogUtils.i("PERIPHERAL_DELIVER_TAG", "$TAG info: 托利多称 释放资源成功")
        } catch (e: Exception) {
            e.printStackTrace()
            LogUtils.i("PERIPHERAL_DELIVER_TAG", "$TAG info: 托利多称下发商品 释放全部资源时出现异常")
        }
    }
}
