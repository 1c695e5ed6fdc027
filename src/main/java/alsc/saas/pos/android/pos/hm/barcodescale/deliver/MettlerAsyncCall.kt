/*
 * Sends goodsPluVoList to a scale at ipAddress in batches of up to 100, running every step on one
 * background HandlerThread. start() posts a message so that tryDeliver runs on that thread.
 * tryDeliver copies the next batch into mProcessingList, and deliverGoods writes it through
 * mAoScale. Status codes handled by mHandler then route to deliverSuccess, which marks the batch
 * and moves on, or to deliverError, which resends the batch once before skipping it. When every
 * batch has been tried, callbackNotify runs, and terminate reports an overall state to the
 * listener and stops the thread.
 */
package alsc.saas.pos.android.pos.hm.barcodescale.deliver

import alsc.saas.pos.android.pos.hm.barcodescale.GoodsDeliverListener
import alsc.saas.pos.android.pos.hm.barcodescale.GoodsPluVo
import alsc.saas.pos.peripheral.common.log.LogUtils

import android.os.Handler
import android.os.HandlerThread
import android.util.Log
import android.util.Pair

import com.google.gson.Gson
import com.mt.rt.aoapi.AOScale
import com.mt.rt.aoapi.DataType

import java.io.PrintWriter
import java.io.StringWriter

import org.json.JSONObject

/**
 * Subclasses supply callbackNotify. It runs just before terminate, both after the last batch and
 * when a barcode-config or hot-key delivery fails.
 */
abstract class MettlerAsyncCall(
    val goodsPluVoList: List<GoodsPluVo>,
    val ipAddress: String,
    val listener: GoodsDeliverListener
) {
    companion object {
        private const val TAG = "MtAsyncCall_"
        private const val S_DEFAULT_DATA_PORT = 3001
        /**
         * With 250 goods, tryDeliver sends indices 0–99, then 100–199, then 200–249.
         */
        private const val S_MAX_DELIVER_COUNT = 100//单次最多发送100个商品
        /**
         * The count is kept per batch, so each batch is written at most twice before tryDeliver
         * moves past it.
         */
        private const val S_MAX_RETRY_COUNT = 1//最多重试1次
        /**
         * Posted only by start(). It matches none of the status codes that mHandler handles.
         */
        private const val S_START_DELIVER = -1000
        //当前下发的类型
        private const val DELIVER_TYPE_NONE = 0
        private const val DELIVER_TYPE_GOODS = 1
        private const val DELIVER_TYPE_BARCODE_CONFIG = 2
        private const val DELIVER_TYPE_HOT_KEY = 3
    }

    /**
     * Moves forward when a batch is taken, not when it succeeds, so a batch that fails its retry
     * is never sent again.
     */
    private var mProcessedLength = 0//已经处理过的商品长度
    private var mIsDeliverSuccess = false//本次下发是否成功
    private var mCurrDeliverType = DELIVER_TYPE_NONE//当前下发的类型
    private var mDeliverGoodsRetryCount = 0//下发商品失败的重试次数
    private val mHandlerThread = HandlerThread("MtDThread")
    private var mProcessingList: MutableList<GoodsPluVo> = mutableListOf()//正在处理的商品
    private var mSuccessList: MutableList<GoodsPluVo> = mutableListOf()//已下发成功的列表
    private val mHotKeySpName = "$ipAddress#4#HotKey"//电子秤保存HotKey的标识
    private val mBarcodeConfigSpName = "$ipAddress#4#BarcodeConfig"//电子秤保存条码配置信息的标识

    /**
     * Must stay above mHandler. Initializers run in declaration order, and the thread's looper
     * only exists once the thread has started.
     */
    init {
        mHandlerThread.start()
    }

    private val mHandler = Handler(mHandlerThread.looper) { msg ->
        LogUtils.i("PERIPHERAL_DELIVER_TAG", "${getLogPrefix()} info:托利多条码秤返回值 ${msg.what}")
        // Codes not listed here, such as 18, are ignored. The callback returns true in every case.
        when(msg.what) {
            8, 4, 5 -> {//都按下发失败处理
                deliverError()
            }
            3 -> {//3,操作成功
                // Code 3 counts as success only if code 6 arrived after the latest write reset the
                // flag.
                if (mIsDeliverSuccess) {
                    deliverSuccess()
                } else {
                    deliverError()
                }
            }
            6 -> {
                //文件接收成功
                mIsDeliverSuccess = true
            }
            S_START_DELIVER -> {
                tryDeliver()
            }
            10, 11, 12, 13, 14, 15, 16, 17, 19, 20, 21 -> {//按下发失败处理
                deliverError()
            }
        }
        true
    }
    private val mAoScale = AOScale(mHandler)

    private fun getLogPrefix() = "MtAsyncCall_${Thread.currentThread().name}_${Thread.currentThread().id}_"

    fun start() {
        mHandler.sendEmptyMessage(S_START_DELIVER)
    }

    /**
     * 下发结束
     */
    fun terminate() {
        // The state is reported before quitting. After quit(), messages still queued, and scale
        // codes that arrive later, are not handled.
        callbackDeliverState()
        mHandlerThread.quit()
    }

    //尝试去下发、也可以下发的商品分为多次进行
    private fun tryDeliver() {
        LogUtils.i("PERIPHERAL_DELIVER_TAG", "${getLogPrefix()}info:托利多 尝试下发")
        if (!isBarcodeConfigDelivered()) {
            //先保证条码配置发送到电子秤
            deliverBarcodeConfig()
            return
        }
        // With an empty goodsPluVoList this branch is skipped and the run ends at once with state
        // 2, because mSuccessList is empty.
        if (mProcessedLength < goodsPluVoList.size) {
            var next = mProcessedLength + S_MAX_DELIVER_COUNT
            if (next >= goodsPluVoList.size) {
                next = goodsPluVoList.size
            }
            // Replaces the previous batch. A batch that failed its retry is dropped here without
            // ever joining mSuccessList.
            mProcessingList.clear()
            for (i in mProcessedLength until next) {
                mProcessingList.add(goodsPluVoList[i])
            }
            mProcessedLength = next
            mDeliverGoodsRetryCount = 0
            deliverGoods()
            return
        }
        callbackNotify()
        terminate()
    }

    //是否下发了条码格式
    private fun isBarcodeConfigDelivered(): Boolean {
        return true
    }

    abstract fun callbackNotify()

    //下发失败
    private fun deliverError() {
        LogUtils.i("PERIPHERAL_DELIVER_TAG", "${getLogPrefix()} info:托利多 deliver失败")
        when (mCurrDeliverType) {
            DELIVER_TYPE_HOT_KEY, DELIVER_TYPE_BARCODE_CONFIG-> {
                mCurrDeliverType = DELIVER_TYPE_NONE
                //若下发条码格式、热键失败，则整个下发失败
                callbackNotify()
                terminate()
            }
            else -> {
                mCurrDeliverType = DELIVER_TYPE_NONE
                //下发失败，尝试重试
                if (mDeliverGoodsRetryCount < S_MAX_RETRY_COUNT) {
                    mDeliverGoodsRetryCount++
                    deliverGoods()
                } else {
                    tryDeliver()
                }
            }
        }
    }

    //下发成功
    private fun deliverSuccess() {
        LogUtils.i("PERIPHERAL_DELIVER_TAG", "${getLogPrefix()}info:托利多 下发成功")
        // A success that arrives while mCurrDeliverType is DELIVER_TYPE_NONE matches no branch and
        // does nothing.
        when (mCurrDeliverType) {
            DELIVER_TYPE_HOT_KEY -> {
                tryDeliver()
            }
            DELIVER_TYPE_BARCODE_CONFIG -> {
                tryDeliver()
            }
            DELIVER_TYPE_GOODS -> {
                // Only batches confirmed here count toward the final state.
                mProcessingList.forEach {it.status = true }
                mSuccessList.addAll(mProcessingList)
                mProcessingList.clear()
                tryDeliver()
            }
        }
    }

    //回调下发状态
    private fun callbackDeliverState() {
        LogUtils.i("PERIPHERAL_DELIVER_TAG", "${getLogPrefix()}info: 托利多 状态回调")
        // The state is 2 when nothing succeeded, 1 when every item did, and 3 otherwise. For
        // example, 250 goods with one failed batch of 100 give 150 successes and state 3.
        when {
            mSuccessList.isEmpty() -> {
                callback(goodsPluVoList, 2, "")
            }
            mSuccessList.size == goodsPluVoList.size -> {
                callback(goodsPluVoList, 1, "")
            }
            else -> {
                callback(goodsPluVoList, 3, "")
            }
        }
    }

    private fun callback(goodsPluVoList: List<GoodsPluVo>, state: Int, msg: String) {
        try {
            // Listener exceptions are caught and logged, so terminate still reaches
            // mHandlerThread.quit().
            listener.deliverStateCallback(goodsPluVoList, state, msg)
        } catch (e: Exception) {
            val sw = StringWriter()
            val pw = PrintWriter(sw, true)
            e.printStackTrace(pw)
            LogUtils.i("PERIPHERAL_DELIVER_TAG", "MtAsyncCall_ info: 托利多称下发商品 回调出现异常 : Exception: $sw")
        }
    }

    //下发条码格式
    private fun deliverBarcodeConfig() {
        LogUtils.i("PERIPHERAL_DELIVER_TAG", "${getLogPrefix()}info:托利多 下发条码配置")
        mIsDeliverSuccess = false
        mCurrDeliverType = DELIVER_TYPE_BARCODE_CONFIG
        try {
            val deviceInfo = Pair<String, Int>(ipAddress, S_DEFAULT_DATA_PORT)
            val data = Gson().toJson(MettlerConvertUtils.getMettlerBarcodesConfig())
            LogUtils.i("PERIPHERAL_DELIVER_TAG", "${getLogPrefix()}下发条码配置: $data")
            mAoScale.write(mutableListOf(deviceInfo), DataType.BARCODE, JSONObject(data))
        } catch (e: Exception) {
            LogUtils.i("PERIPHERAL_DELIVER_TAG", "${getLogPrefix()}info:托利多条码配置下发异常")
            Log.d(TAG, e.message, e)
        }
    }

    //下发热键
    private fun deliverHotKeys() {
        LogUtils.i("PERIPHERAL_DELIVER_TAG", "${getLogPrefix()}info:托利多 下发快捷键")
        mIsDeliverSuccess = false
        mCurrDeliverType = DELIVER_TYPE_HOT_KEY
        try {
            val deviceInfo = Pair<String, Int>(ipAddress, S_DEFAULT_DATA_PORT)
            val data = Gson().toJson(MettlerConvertUtils.getHotKeyData())
            LogUtils.i("PERIPHERAL_DELIVER_TAG", "${getLogPrefix()}下发快捷键: $data")
            mAoScale.write(mutableListOf(deviceInfo), DataType.PRESETKEY, JSONObject(data))
        } catch (e: Exception) {
            LogUtils.i("PERIPHERAL_DELIVER_TAG", "${getLogPrefix()}info:托利多热键下发异常")
            Log.d(TAG, e.message, e)
        }
    }

    //下发商品
    private fun deliverGoods() {
        LogUtils.i("PERIPHERAL_DELIVER_TAG", "${getLogPrefix()}info:托利多商品下发")
        // Cleared before each write so that a code 6 left over from the previous write cannot turn
        // this write's code 3 into a success.
        mIsDeliverSuccess = false
        mCurrDeliverType = DELIVER_TYPE_GOODS
        try {
            val deviceInfo = Pair<String, Int>(ipAddress, S_DEFAULT_DATA_PORT)
            val data = Gson().toJson(MettlerConvertUtils.goods2MettlerGoods(mProcessingList))
            val mettlerData = JSONObject(data)
            LogUtils.i("PERIPHERAL_DELIVER_TAG", "${getLogPrefix()}下发商品: $data")
            mAoScale.write(mutableListOf(deviceInfo), DataType.PLUET, mettlerData)
        } catch (e: Exception) {
            LogUtils.i("PERIPHERAL_DELIVER_TAG", "${getLogPrefix()}info:托利多商品下发异常")
            Log.d(TAG, e.message, e)
            deliverError()
        }
    }
}
