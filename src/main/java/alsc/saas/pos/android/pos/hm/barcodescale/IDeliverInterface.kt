/*
 * Contract for a barcode-scale driver: deliver goods to a scale at an address, test a connection,
 * and release that connection.
 */
package alsc.saas.pos.android.pos.hm.barcodescale

interface IDeliverInterface {
    /**
     * 下发商品
     */
    fun doDeliverGoods(
        goodsPluVoList: List<GoodsPluVo>,
        address: String,
        listener: GoodsDeliverListener
    )

    /**
     * 结束连接
     */
    fun doEndConnect()

    /**
     * 测试连接
     */
    fun doTestConnect(address: String, listener: ConnectListener)
}
