/*
 * Reports the outcome of a connection test started by DJDriverImpl.doTestConnect. onInit maps the
 * SDK flag to 1 or 2, and onError always gives 2. Both paths then call driver.close, which
 * releases the tool on the UI thread.
 */
package alsc.saas.pos.android.pos.hm.barcodescale.deliver

import alsc.saas.pos.android.pos.hm.barcodescale.ConnectListener
import alsc.saas.pos.android.pos.hm.barcodescale.IinitListener
import alsc.saas.pos.android.pos.hm.barcodescale.deliver.DJAsyncCall.Companion.TAG
import alsc.saas.pos.peripheral.common.log.LogUtils

class DoTestConnectListener(
    private val listener: ConnectListener,
    private val driver: DJDriverImpl
) : IinitListener() {
    override fun onInit(
        flag: Boolean,
        info: String?
    ) {
        LogUtils.i("PERIPHERAL_DELIVER_TAG", "$TAG info: 顶尖条码秤  测试连接【成功】 -- ")
        listener.connectCallback(
            if (flag) 1 else 2
        )
        driver.close()
    }

    override fun onError(info: String?) {
        LogUtils.i("PERIPHERAL_DELIVER_TAG", "$TAG info: 顶尖条码秤  测试连接【失败】 -- ")
        listener.connectCallback(2)
        driver.close()
    }
}
