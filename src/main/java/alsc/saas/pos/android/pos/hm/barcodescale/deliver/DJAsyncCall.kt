/*
 * Starts one delivery run for a list of goods. It picks a barcode mode from the scale mode held by
 * BarCodeScaleWeightManager. It then initialises the Aclas tool at the address with a
 * RealSyncCallListener, which converts and sends the goods once init succeeds. The end of the run,
 * on success, failure or error, is reported back through callbackNotify, which subclasses
 * implement.
 */
package alsc.saas.pos.android.pos.hm.barcodescale.deliver

import AclasLSToolSdk.AclasLSTool
import alsc.saas.pos.android.pos.hm.barcodescale.BarCodeScaleWeightManager
import alsc.saas.pos.android.pos.hm.barcodescale.GoodsDeliverListener
import alsc.saas.pos.android.pos.hm.barcodescale.GoodsPluVo

abstract class DJAsyncCall {
    fun realSyncCall(
        tools: AclasLSTool,
        goodsPluVoList: List<GoodsPluVo>,
        address: String,
        listener: GoodsDeliverListener
    ) {
        val mode = extractGetMode()
        tools.Init(
            address,
            RealSyncCallListener(goodsPluVoList, address, tools, listener, this, mode)
        )
    }

    /**
     *  根据条码秤模式获取下发模式
     */
    private fun extractGetMode(): Int {
        // Mode 1 (2F_5W_5E_1C) has no branch of its own, so like any unknown value it falls to the
        // else value 0x0C; the result is passed to convertDJ for every item.
        return when (BarCodeScaleWeightManager.getInstance().scaleMode) {
            PRICE_SCALE_MODE_2F_5W_5N_1C -> 0x07
            PRICE_SCALE_MODE_2F_5W_5E_5N_1C -> 0x5e
            PRICE_SCALE_MODE_2F_5W_5N_5E_1C -> 0x57
            else -> 0x0C
        }
    }

    /**
     * DJDriverImpl implements this by closing the tool, which wakes the thread waiting on the
     * current chunk.
     */
    abstract fun callbackNotify()

    companion object {
        const val TAG = "DJDriverImpl"

        /**
         * 热键下发回调次数
         */
        const val SEND_KEY_CALL_BACK = 4
        const val PRICE_SCALE_MODE_2F_5W_5E_1C = 1
        const val PRICE_SCALE_MODE_2F_5W_5N_1C = 2
        const val PRICE_SCALE_MODE_2F_5W_5E_5N_1C = 3
        const val PRICE_SCALE_MODE_2F_5W_5N_5E_1C = 4
    }
}
