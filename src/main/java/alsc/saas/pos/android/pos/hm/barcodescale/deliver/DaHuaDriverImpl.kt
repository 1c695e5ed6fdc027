/*
 * Sends goods records to a networked barcode scale over a plain TCP socket and reports the result
 * of each batch to a listener. doDeliverGoods hands the list to sendM, which converts each item to
 * a PluVo, writes it through send on a reused connection, and sorts the item into a success or
 * error list according to the scale's reply. Failed items get one more pass, then the connection
 * is closed and the listener receives both lists with a state code. The socket, its streams, the
 * poll counter and both lists are instance fields shared by all these methods, and the lists hold
 * only the current batch until sendM clears them. doTestConnect opens and closes one connection,
 * and doEndConnect closes whatever is open.
 */
package alsc.saas.pos.android.pos.hm.barcodescale.deliver

import alsc.saas.pos.android.pos.hm.barcodescale.ConnectListener
import alsc.saas.pos.android.pos.hm.barcodescale.DeliverConfig
import alsc.saas.pos.android.pos.hm.barcodescale.GoodsDeliverListener
import alsc.saas.pos.android.pos.hm.barcodescale.GoodsPluVo
import alsc.saas.pos.android.pos.hm.barcodescale.IDeliverInterface
import alsc.saas.pos.android.pos.hm.barcodescale.PluVo
import alsc.saas.pos.android.pos.hm.barcodescale.util.DaHuaSteelyardConvertManager
import alsc.saas.pos.peripheral.common.log.LogUtils
import java.io.InputStream
import java.io.OutputStream
import java.io.PrintWriter
import java.io.StringWriter
import java.net.InetSocketAddress
import java.net.Socket

/**
 * 大华条码秤下发的网络数据协议
 */
class DaHuaDriverImpl : IDeliverInterface {

    /**
     * Port 4001 and the 5000 ms limit apply only to the socket connect in realConnect, while the
     * count of 3 bounds how many times send polls for a reply, not how many times an item is
     * resent.
     */
    companion object {
        /** 默认的端口号 */
        private const val S_DEFAULT_DATA_PORT = 4001
        /** 超时时间 */
        private const val S_TIME_OUT = 5 * 1000
        /**
         * 最大重试次数
         */
        private const val S_MAX_RETRY_COUNT = 3

        private const val TAG = "DaHuaDriverImpl"

    }

    /**
     * Null until realConnect runs, and null again after release or releaseAll; validConnect reuses
     * it across the items of one batch while it stays connected to the same host.
     */
    private var socket: Socket? = null
    /** 标记重试次数 */
    private var count: Int = 0

    //输入流
    private var input: InputStream? = null
    //输出流
    private var out: OutputStream? = null

    /**
     * Filled by send as the scale acknowledges items, and by sendM when conversion yields null;
     * both lists are read and then cleared at the end of sendM.
     */
    private var mSuccessList = mutableListOf<GoodsPluVo>()
    private var mErrorList = mutableListOf<GoodsPluVo>()


    /**
     * Processes a batch in two passes: every item is tried once, then every item that ended in
     * mErrorList is tried once more before the connection is closed. The listener receives the
     * success items followed by the failed items, with state 1 when none failed, 3 when some
     * succeeded and some failed, and 2 when none succeeded. For example, 5 items with 4
     * acknowledged and 1 failing twice give state 3 and a list of 5, while an empty input list
     * gives state 2 and an empty list.
     */
    private fun sendM(
        goodsPluVoList: List<GoodsPluVo>,
        address: String,
        listener: GoodsDeliverListener,
    ) {
        LogUtils.i(
            "PERIPHERAL_DELIVER_TAG",
            "$TAG info: 大华称IP  :" + address + "下发商品个数: ${goodsPluVoList.size}" + "Begin",
        )

        for (goodsPluVo in goodsPluVoList) {
            val pluVo = DaHuaSteelyardConvertManager.getPluVoConverter().convert(goodsPluVo)
            if (pluVo != null) {
                send(goodsPluVo, pluVo, address)
            } else {
                mErrorList += goodsPluVo
            }
        }

        if (mErrorList.isNotEmpty()) {
            LogUtils.i(
                "PERIPHERAL_DELIVER_TAG",
                "$TAG info: 大华称IP  :${address}本次有下发商品失败，失败个数: ${mErrorList.size}",
            )
            LogUtils.i(
                "PERIPHERAL_DELIVER_TAG",
                "$TAG info: 大华称IP  :${address}本次下发失败商品重试 ================= ${mErrorList.size} Begin",
            )
            // The failed items are copied out and mErrorList is emptied before the second pass,
            // because send and the null-conversion branch append to that same list; after this
            // pass it holds only items that failed twice.
            val errorListResend = mutableListOf<GoodsPluVo>()
            errorListResend.addAll(mErrorList)
            mErrorList.clear()
            if (errorListResend.isNotEmpty()) {
                for (goodsPluVo in errorListResend) {
                    // Conversion runs again on the retry, so an item whose conversion gave null in
                    // the first pass goes through the converter a second time.
                    val pluVo = DaHuaSteelyardConvertManager.getPluVoConverter().convert(goodsPluVo)
                    if (pluVo != null) {
                        send(goodsPluVo, pluVo, address)
                    } else {
                        mErrorList += goodsPluVo
                    }
                }
            }
            LogUtils.i(
                "PERIPHERAL_DELIVER_TAG",
                "$TAG info: 大华称IP  :${address}本次下发失败商品重试 ================= ${mErrorList.size} End",
            )
            LogUtils.i(
                "PERIPHERAL_DELIVER_TAG",
                "$TAG info: 大华称IP  :${address}本次下发失败商品剩余${mErrorList.size} 个",
            )
        } else {
            LogUtils.i(
                "PERIPHERAL_DELIVER_TAG",
                "$TAG info: 大华称IP  :${address}本次下发商品全部成功",
            )
        }
        // The connection is closed once per batch here, after both passes, so items that succeed
        // one after another share one socket.
        releaseAll()
        // Only acknowledged items get status true; failed items keep the status they arrived with.
        for (goodsPluVo in mSuccessList) {
            goodsPluVo.status = true
        }

        val deliverGoodsList = mutableListOf<GoodsPluVo>()
        deliverGoodsList.addAll(mSuccessList)
        deliverGoodsList.addAll(mErrorList)

        if (mSuccessList.isEmpty()) {
            callback(deliverGoodsList, 2, "下发失败", listener)
        } else {
            if (mErrorList.isEmpty()) {
                callback(deliverGoodsList, 1, "下发成功", listener)
            } else {
                callback(deliverGoodsList, 3, "下发成功", listener)
            }
        }

        // Clearing after the callback leaves the delivered list intact, because deliverGoodsList
        // is a separate list built from both.
        mSuccessList.clear()
        mErrorList.clear()

        LogUtils.i(
            "PERIPHERAL_DELIVER_TAG",
            "$TAG info: 大华称IP  :${address}" + "下发商品个数: ${goodsPluVoList.size}" + "End",
        )
        LogUtils.i(
            "PERIPHERAL_DELIVER_TAG",
            "info: ${TAG}线程${Thread.currentThread().id}",
        )
    }


    /**
     * Writes one record and polls the input stream for the scale's reply, adding the item to one
     * of the two lists on each path. An acknowledged reply or a rejected reply leaves the
     * connection open for the next item. End of stream, an empty read, no reply or an exception
     * closes it through addToErrorListAndRelease, so the next validConnect reconnects.
     */
    private fun send(goodsPluVo: GoodsPluVo, vo: PluVo, address: String) {
        LogUtils.i(
            "PERIPHERAL_DELIVER_TAG",
            "$TAG info: 大华称下发商品  :" + goodsPluVo.toLog(),
        )
        // Used only in log messages.
        val plu = vo.pluId.toLong()
        try {
            //验证连接状态
            validConnect(address)

            writeAndFlushData(vo)

            // Gives the scale time to answer before the first poll; the loop then polls at most
            // three times with 50 ms pauses, so without a reply the item fails after roughly 100 +
            // 50 + 50 ms.
            Thread.sleep(100)

            //读取返回状态
            count = 0
            while (count < S_MAX_RETRY_COUNT) {
                // available() is used instead of a blocking read, so the loop waits only in its
                // sleeps; the reply is judged on whatever bytes were present at the first poll
                // that found any.
                val available = input!!.available()
                if (available != 0) {
                    val returnState = ByteArray(available)
                    val ret = input!!.read(returnState)

                    LogUtils.i(
                        "PERIPHERAL_DELIVER_TAG",
                        TAG + " info: 大华称下发商品 : ${vo.originName}, 返回数据: " + String(returnState) + ", 状态: " + ret
                    )
                    if (ret == -1) {
                        //下发失败
                        LogUtils.i(
                            "PERIPHERAL_DELIVER_TAG",
                            "$TAG info: 大华称下发商品 : ${vo.originName}, 输入流没有可用的字节 PLU: $plu, 下发失败"
                        )
                        addToErrorListAndRelease(goodsPluVo)
                        return
                    } else if (ret != 0) {
                        count = 0
                        // DeliverConfig.isOk decides from the reply bytes and the sent record; a
                        // false result counts the item as failed but keeps the connection.
                        if (DeliverConfig.isOk(returnState, vo)) {
                            LogUtils.i(
                                "PERIPHERAL_DELIVER_TAG",
                                "$TAG info: 大华称下发商品 : ${vo.originName}, PLU: $plu, 下发成功"
                            )
                            mSuccessList += goodsPluVo
                            return
                        } else {
                            LogUtils.i(
                                "PERIPHERAL_DELIVER_TAG",
                                "$TAG info: 大华称下发商品 : ${vo.originName}, 条码秤返回数据解析异常, 认为是下发失败 PLU: $plu, 下发失败"
                            )
                            mErrorList += goodsPluVo
                            return
                        }
                    } else {
                        LogUtils.i(
                            "PERIPHERAL_DELIVER_TAG",
                            "$TAG info: 大华称下发商品 : ${vo.originName}, 无法获取大华条码秤的返回数据 PLU: $plu, 下发失败"
                        )
                        addToErrorListAndRelease(goodsPluVo)
                        return
                    }
                } else {
                    // The pre-increment makes the third empty poll fail the item: counts 1 and 2
                    // log and poll again, and count 3 gives up.
                    if (++count == S_MAX_RETRY_COUNT) {
                        LogUtils.i(
                            "PERIPHERAL_DELIVER_TAG",
                            TAG + " info: 大华称下发商品 : ${vo.originName}, PLU: $plu, count = $count, 下发失败"
                        )
                        addToErrorListAndRelease(goodsPluVo)
                        return
                    } else {
                        LogUtils.i(
                            "PERIPHERAL_DELIVER_TAG",
                            TAG + " info: 大华称下发商品 : ${vo.originName}, 数据流里还没有发现数据可以读取, 再次尝试第 $count 次数"
                        )
                    }
                }
                Thread.sleep(50)
            }
        } catch (ex: Exception) {
            // The full stack trace goes into the log text because the exception is not rethrown;
            // connect failures raised inside validConnect also end here.
            val sw = StringWriter()
            ex.printStackTrace(PrintWriter(sw, true))
            LogUtils.i(
                "PERIPHERAL_DELIVER_TAG",
                "$TAG info: 大华称下发商品出现异常 : ${vo.originName} Exception: $sw",
            )
            addToErrorListAndRelease(goodsPluVo)
        }
    }


    /**
     * Resetting count and dropping the connection makes the next item start on a fresh socket.
     */
    private fun addToErrorListAndRelease(goodsPluVo: GoodsPluVo) {
        mErrorList += goodsPluVo
        count = 0
        release()
    }


    /**
     * Closes any previous socket first, so calling this on an open connection replaces that
     * connection.
     */
    fun connect(address: String) {
        release()
        realConnect(address)
    }


    private fun realConnect(address: String) {
        //socket连接
        socket = Socket()
        // Only the connect step has the 5000 ms limit, and no read timeout is set. If connect
        // throws, socket stays set to the unconnected instance and the streams stay null, which
        // makes the next validConnect reconnect.
        socket!!.connect(InetSocketAddress(address, S_DEFAULT_DATA_PORT), S_TIME_OUT)
        //输出流
        out = socket!!.getOutputStream()
        //输入流
        input = socket!!.getInputStream()
    }


    private fun writeAndFlushData(vo: PluVo) {
        val bytes = vo.getBytes()
        writeBytes(bytes)
        // Each record is followed by the fixed trailer bytes 13, 10, 3, and the stream is flushed
        // once after both writes.
        writeBytes(byteArrayOf(13, 10, 3))
        out?.flush()
    }


    private fun writeBytes(bytes: ByteArray) {
        // When out is null the write is skipped, so writing without a connection sends nothing
        // instead of throwing.
        out?.write(bytes)
    }


    private fun callback(
        goods: List<GoodsPluVo>, state: Int, msg: String, listener: GoodsDeliverListener,
    ) {
        // Listener exceptions are caught and logged so they cannot leave sendM before it clears
        // its lists.
        try {
            listener.deliverStateCallback(goods, state, msg)
        } catch (ex: Exception) {
            val sw = StringWriter()
            ex.printStackTrace(PrintWriter(sw, true))
            LogUtils.i(
                "PERIPHERAL_DELIVER_TAG",
                "$TAG info: 大华称下发商品 回调出现异常 : Exception: $sw",
            )
        }
    }


    private fun validConnect(address: String) {
        LogUtils.i(
            "PERIPHERAL_DELIVER_TAG",
            " ${TAG} info: 大华称验证连接 address: $address ",
        )
        // Missing streams mean there was no connection yet or it was closed after a failure, so a
        // new one is opened.
        if (input == null || out == null) {
            connect(address)
            return
        }
        // Reconnects when the socket is no longer connected or its remote IP text differs from
        // address; because getHostAddress returns the numeric form, an address given as a host
        // name never matches, and each item then opens a new connection.
        if ((socket != null && !socket!!.isConnected) || (socket != null && address != socket!!.inetAddress.hostAddress)) {
            connect(address)
            return
        }
        LogUtils.i(
            "PERIPHERAL_DELIVER_TAG",
            " ${TAG} info: 大华称 socket重用, 不需要多次创建 address: $address ",
        )
        // Reached only when the socket is reused; this block only logs.
        socket?.let {
            if (it.inetAddress != null) {
                LogUtils.i(
                    "PERIPHERAL_DELIVER_TAG",
                    " ${TAG} info: 大华称 已经连接的socket 的地址: ${it.inetAddress.hostAddress}, 外部传递的 address: $address",
                )
            }
        }
    }


    /**
     * Opens one connection and closes it at once, reporting 1 to the listener when connect
     * succeeded and 2 when it threw; unlike callback, exceptions from connectCallback are not
     * caught here.
     */
    private fun testConnect(address: String, listener: ConnectListener) {
        LogUtils.i(
            "PERIPHERAL_DELIVER_TAG",
            "$TAG info: 大华称测试连接 【Begin】",
        )
        var result = true
        try {
            connect(address)
        } catch (ex: Exception) {
            result = false
            val sw = StringWriter()
            ex.printStackTrace(PrintWriter(sw, true))
            LogUtils.i(
                "PERIPHERAL_DELIVER_TAG",
                "$TAG info: 大华称测试连接出现异常 : $address Exception: $sw",
            )
        }
        LogUtils.i(
            "PERIPHERAL_DELIVER_TAG",
            "$TAG info: 大华称测试连接 " + if (result) "成功" else "失败 【End】",
        )
        //连接一次就直接释放资源
        releaseAll()
        listener.connectCallback(if (result) 1 else 2)
    }


    /**
     * Closes input, output and socket in that order and nulls each field, logging instead of
     * throwing on close errors; it runs before every new connection, after each failed item and
     * from doEndConnect.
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
            LogUtils.i(
                "PERIPHERAL_DELIVER_TAG",
                TAG + " info: 大华称下发商品 " + "释放资源时出现异常"
            )
        }
    }


    /**
     * Closes the same way as release, and also logs success or prints the stack trace on error; it
     * ends each batch and each connection test.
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
            LogUtils.i(
                "PERIPHERAL_DELIVER_TAG",
                "$TAG info: 大华称 释放资源成功",
            )
        } catch (ex: java.lang.Exception) {
            ex.printStackTrace()
            LogUtils.i(
                "PERIPHERAL_DELIVER_TAG",
                TAG + " info: 大华称下发商品 " + "释放全部资源时出现异常"
            )
        }
    }


    /**
     * Runs the whole batch on the calling thread, including the socket connect and the sleeps in
     * send.
     */
    override fun doDeliverGoods(
        goodsPluVoList: List<GoodsPluVo>,
        address: String,
        listener: GoodsDeliverListener,
    ) {
        sendM(goodsPluVoList, address, listener)
    }


    override fun doTestConnect(address: String, listener: ConnectListener) {
        testConnect(address, listener)
    }


    /**
     * Closes any open connection and leaves the result lists untouched.
     */
    override fun doEndConnect() {
        release()
    }

}
