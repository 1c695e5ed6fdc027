/*
 * Drives an Aclas barcode scale: it delivers goods in chunks of 500, runs connection tests and
 * releases the connection. Each chunk starts an asynchronous SDK run through DJAsyncCall. The
 * calling thread then blocks on lock until the run's callback closes the tool and sets delivered,
 * or until WAIT_TIME passes. Closing hands UnInit to the UI thread. That runnable then flags
 * completion and notifies the waiter, so chunks never overlap.
 */
package alsc.saas.pos.android.pos.hm.barcodescale.deliver

import AclasLSToolSdk.AclasLSTool
import alsc.saas.pos.android.pos.hm.barcodescale.ConnectListener
import alsc.saas.pos.android.pos.hm.barcodescale.GoodsDeliverListener
import alsc.saas.pos.android.pos.hm.barcodescale.GoodsPluVo
import alsc.saas.pos.android.pos.hm.barcodescale.IDeliverInterface
import alsc.saas.pos.android.pos.hm.barcodescale.deliver.DJAsyncCall.Companion.TAG
import alsc.saas.pos.peripheral.common.help.ThreadUtils
import alsc.saas.pos.peripheral.common.log.LogUtils
import java.io.PrintWriter
import java.io.StringWriter

class DJDriverImpl : IDeliverInterface {

    /**
     * Shared between the calling thread and UI-thread runnables; close takes it and nulls it under
     * lock, so the next getDJTools call builds a fresh instance.
     */
    private var tools: AclasLSTool? = null

    private val lock = Object()

    /**
     * Set under lock when a callback closes the tools for the current chunk.
     */
    private var delivered = false

    override fun doDeliverGoods(
        goodsPluVoList: List<GoodsPluVo>,
        address: String,
        listener: GoodsDeliverListener
    ) {
        try {
            LogUtils.i("PERIPHERAL_DELIVER_TAG", "$TAG info: 顶尖条码秤  :" + address + "下发商品 Begin")
            tools = getDJTools()
            val realSyncCall = getRealSyncCall()
            // Example: 1200 items give chunks of 500, 500 and 200, sent one after another, each
            // with its own wait of up to 30 s.
            goodsPluVoList.chunked(500).forEachIndexed { index, chunk ->
                println("Chunk $index: Size ${chunk.size}")
                // The previous chunk's close nulled tools, so this creates a new AclasLSTool for
                // the chunk.
                tools = getDJTools()
                synchronized(lock) {
                    // Reset before the run starts, so a flag left by the previous chunk cannot end
                    // this chunk's wait early.
                    delivered = false
                }
                tools?.apply {
                    realSyncCall.realSyncCall(this, chunk, address, listener)
                }
                // Returns only after this chunk's tool has been closed, either by its callback or
                // by the timeout path.
                syncWaitLock()
            }
            LogUtils.i("PERIPHERAL_DELIVER_TAG", "$TAG info: 顶尖条码秤  :" + address + "下发商品 End")
            LogUtils.i("PERIPHERAL_DELIVER_TAG", "info: $TAG" + "线程" + Thread.currentThread().id)
        } catch (e: Exception) {
            val writer = StringWriter()
            e.printStackTrace(PrintWriter(writer, true))
            LogUtils.i(
                "PERIPHERAL_DELIVER_TAG",
                "$TAG info: 顶尖条码秤下发过程遇到失败 : Exception: " + writer
            )
            close()
            // Failure is reported for the whole input list, including chunks already reported by
            // their own callbacks.
            listener.deliverStateCallback(goodsPluVoList, 2)
        }
    }

    private fun syncWaitLock() {
        synchronized(lock) {
            try {
                LogUtils.i("PERIPHERAL_DELIVER_TAG", "$TAG info: 顶尖条码秤  Wait -- ")
                val deadline = System.currentTimeMillis() + WAIT_TIME
                var remaining = WAIT_TIME
                // The remaining time is recomputed after each wake-up, so a spurious wake-up does
                // not cut the wait short; the remaining > 0 check also keeps wait from being
                // called with 0, which would wait without limit.
                while (!delivered && remaining > 0) {
                    lock.wait(remaining)
                    remaining = deadline - System.currentTimeMillis()
                }
            } catch (e: Exception) {
                LogUtils.i(
                    "PERIPHERAL_DELIVER_TAG", "$TAG info: 顶尖条码秤  Wait Error-- " +
                            e.message
                )
            }
            try {
                // Runs after a timeout as well; false leaves delivered unset, and if a callback
                // already closed the tool, close returns at once since tools is null.
                close(false)
            } catch (e: Exception) {
                LogUtils.i(
                    "PERIPHERAL_DELIVER_TAG", "$TAG info: 顶尖条码秤  close Error-- " +
                            e.message
                )
            }
        }
    }

    /**
     * 测试连接
     */
    override fun doTestConnect(address: String, listener: ConnectListener) {
        try {
            LogUtils.i("PERIPHERAL_DELIVER_TAG", "$TAG info: 顶尖条码秤  测试连接 -- ")
            tools = getDJTools()
            tools?.apply {
                // DoTestConnectListener reports the result and then closes this tool.
                Init(address, DoTestConnectListener(listener, this@DJDriverImpl))
            }
        } catch (e: Exception) {
            close()
            e.printStackTrace()
            listener.connectCallback(2)
        }
    }

    /**
     * 结束连接
     */
    override fun doEndConnect() {
        ThreadUtils.runOnUiThread {
            LogUtils.i("PERIPHERAL_DELIVER_TAG", "$TAG info: 顶尖条码秤  释放连接 【doEndConnect】Begin -- ")
            // Unlike close, this neither takes lock nor notifies a waiting delivery.
            tools?.UnInit()
            LogUtils.i("PERIPHERAL_DELIVER_TAG", "$TAG info: 顶尖条码秤  释放连接 【doEndConnect】End -- ")
            tools = null
        }
    }

    private fun getDJTools(): AclasLSTool? {
        if (tools == null) {
            tools = AclasLSTool()
        }
        return tools
    }

    private fun getRealSyncCall(): DJAsyncCall {
        return object : DJAsyncCall() {
            /**
             * recodeFlag defaults to true, so the chunk is marked delivered and the waiting thread
             * is released.
             */
            override fun callbackNotify() {
                LogUtils.i("PERIPHERAL_DELIVER_TAG", "$TAG info: 顶尖条码秤 收到回调 准备释放资源【callbackNotify】 -- ")
                this@DJDriverImpl.close()
            }
        }
    }

    /**
     * 释放资源
     */
    internal fun close(recodeFlag: Boolean = true) {
        // The tools are taken at once, so the next chunk gets new ones even before UnInit runs.
        // When tools is already null this returns before notifyAll.
        val current = synchronized(lock) { tools?.also { tools = null } } ?: return
        // The runnable takes lock only after UnInit; the waiter gives up lock while inside wait,
        // so the runnable can enter and notify.
        ThreadUtils.runOnUiThread {
            current.UnInit()
            if (recodeFlag) {
                LogUtils.i("PERIPHERAL_DELIVER_TAG", "$TAG info: 顶尖条码秤 收到回调 准备释放资源【close】 -- ")
            } else {
                LogUtils.i("PERIPHERAL_DELIVER_TAG", "$TAG info: 顶尖条码秤 没有收到下发的回调, 超时导致释放资源回收【close】 -- ")
            }
            synchronized(lock) {
                // Only a callback-driven close marks the chunk delivered; a timeout close just
                // notifies.
                if (recodeFlag) delivered = true
                lock.notifyAll()
            }
        }
    }

    companion object {
        const val WAIT_TIME = 30000L
    }
}
