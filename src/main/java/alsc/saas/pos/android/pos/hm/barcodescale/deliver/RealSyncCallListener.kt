/*
 * Handles the Aclas SDK callbacks for one chunk of goods. On a successful init it converts the
 * goods with the chosen mode and sends them. It then reports each outcome to the
 * GoodsDeliverListener and calls callbackNotify to end the run. When hot keys are pending, success
 * is reported as soon as the goods are sent. The run then ends only after SEND_KEY_CALL_BACK
 * hot-key callbacks.
 */
package alsc.saas.pos.android.pos.hm.barcodescale.deliver

import AclasLSToolSdk.AclasLSTool
import alsc.saas.pos.android.pos.hm.barcodescale.GoodsDeliverListener
import alsc.saas.pos.android.pos.hm.barcodescale.GoodsPluVo
import alsc.saas.pos.android.pos.hm.barcodescale.IinitListener
import alsc.saas.pos.android.pos.hm.barcodescale.deliver.DJAsyncCall.Companion.TAG
import alsc.saas.pos.android.pos.hm.barcodescale.ext.convertDJ
import alsc.saas.pos.peripheral.common.log.LogUtils
import java.io.PrintWriter
import java.io.StringWriter

class RealSyncCallListener(
    private val goodsPluVoList: List<GoodsPluVo>,
    private val address: String,
    private val tools: AclasLSTool,
    private val listener: GoodsDeliverListener,
    private val asyncCall: DJAsyncCall,
    private val mode: Int
) : IinitListener() {
    /**
     * 目前最多下发四个
     */
    var needSendHotKeyList: ArrayList<AclasLSTool.St_HotKey> = arrayListOf()
    /**
     * Counts hot-key callbacks; it is reset to 0 when the limit is reached or when an error
     * arrives.
     */
    var count = 0
    /**
     * True once success has been reported and hot keys are being sent, so a later onError does not
     * also report failure for the same goods.
     */
    var mayNotCallback = false
    /**
     * Set to the address followed by "#2" on each successful init.
     */
    var key = ""
    override fun onInit(
        flag: Boolean,
        info: String?
    ) {
        if (flag) {
            try {
                // Items whose conversion gives iPluCode -1 are dropped before sending, while the
                // callbacks still receive the full goodsPluVoList.
                val list = goodsPluVoList
                    .map {
                        it.convertDJ(mode)
                    }.filter {
                        it.iPluCode != -1
                    } as ArrayList<AclasLSTool.St_Plu_Data>
                // Cleared on every init, so no hot keys from an earlier run carry over.
                needSendHotKeyList.clear()
                key = "$address#2"
                LogUtils.i("PERIPHERAL_DELIVER_TAG", "$TAG info: 顶尖条码秤  :" + address + "下发商品个数: " + list.size)
                list.forEach {
                    LogUtils.i(
                        "PERIPHERAL_DELIVER_TAG",
                        "$TAG info: 顶尖条码秤  :" + address + "下发商品: " +
                                "${it.strName} price: ${it.dPrice} pluId: ${it.iPluCode} labelNo: ${it.ucLabelNo.toInt()} mode: ${it.ucBarcodeType.toInt()} "
                    )
                }
                tools.sendPluArray(list)
            } catch (e: Exception) {
                val writer = StringWriter()
                e.printStackTrace(PrintWriter(writer, true))
                LogUtils.i(
                    "PERIPHERAL_DELIVER_TAG",
                    "$TAG info: 顶尖条码秤初始化成功但是组装数据失败 : Exception: " + writer
                )
                // A conversion or send error counts as failure for the whole chunk and ends the
                // run.
                listener.deliverStateCallback(goodsPluVoList, 2)
                asyncCall.callbackNotify()
            }
        } else {
            LogUtils.i(
                "PERIPHERAL_DELIVER_TAG",
                "$TAG info: 顶尖条码秤初始化失败"
            )
            listener.deliverStateCallback(
                goodsPluVoList,
                2
            )
            asyncCall.callbackNotify()
        }
    }

    override fun onError(info: String?) {
        LogUtils.i(
            "PERIPHERAL_DELIVER_TAG",
            "$TAG info: 顶尖条码秤内部程序异常, 直接回调"
        )
        // Skipped when success was already reported before the hot keys were sent.
        if (!mayNotCallback) {
            listener.deliverStateCallback(goodsPluVoList, 2)
        }
        count = 0
        needSendHotKeyList.clear()
        mayNotCallback = false
        asyncCall.callbackNotify()
    }

    override fun onSendData(
        sending: Boolean,
        flag: Boolean,
        info: String?
    ) {
        LogUtils.i(
            "PERIPHERAL_DELIVER_TAG",
            "$TAG info: 顶尖条码秤 onSendData $sending, value: $info"
        )
        // A true sending reports success right away, before any hot-key step.
        if (sending) {
            // 判定是否需要下发快捷键, 不需要则立即返回
            if (needSendHotKeyList.isNotEmpty()) {
                LogUtils.i(
                    "PERIPHERAL_DELIVER_TAG",
                    "$TAG info: 顶尖条码秤下发商品成功, 开始下发快捷键, key size: ${needSendHotKeyList.size}"
                )
                listener.deliverStateCallback(
                    goodsPluVoList,
                    1
                )
                mayNotCallback = true
                // The run is not ended here; onSendHotKey calls callbackNotify after enough
                // callbacks.
                tools.sendHotKeys(
                    needSendHotKeyList
                )
            } else {
                LogUtils.i(
                    "PERIPHERAL_DELIVER_TAG",
                    "$TAG info: 顶尖条码秤下发商品成功, 不需要下发快捷键, 立即返回"
                )
                listener.deliverStateCallback(
                    goodsPluVoList,
                    1
                )
                asyncCall.callbackNotify()
            }
        } else {
            LogUtils.i(
                "PERIPHERAL_DELIVER_TAG",
                "$TAG info: 顶尖条码秤下发商品失败, 立即返回"
            )
            listener.deliverStateCallback(
                goodsPluVoList,
                2
            )
            asyncCall.callbackNotify()
        }
    }

    override fun onSendHotKey(
        sending: Boolean,
        info: String?
    ) {
        super.onSendHotKey(sending, info)
        // Every callback counts, whatever its sending value. Example: with SEND_KEY_CALL_BACK at
        // 4, callbacks 1 to 3 only log, and the fourth resets count and ends the run.
        count++
        if (count >= DJAsyncCall.SEND_KEY_CALL_BACK) {
            LogUtils.i(
                "PERIPHERAL_DELIVER_TAG",
                "$TAG info: 顶尖条码秤下发热键全部成功"
            )
            count = 0
            asyncCall.callbackNotify()
        } else {
            LogUtils.i(
                "PERIPHERAL_DELIVER_TAG",
                "$TAG info: 顶尖条码秤下发热键成功, 当前次数为: $count"
            )
        }
    }
}
