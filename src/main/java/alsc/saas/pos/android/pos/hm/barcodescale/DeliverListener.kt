package alsc.saas.pos.android.pos.hm.barcodescale

/**
 * Reports a single item by id, unlike GoodsDeliverListener which reports a whole list.
 */
interface DeliverListener {
    /**
     * 下发商品回调
     * @param id 下发商品 ID
     * @param state 1 ：成功 2: 失败 ...
     */
    fun deliverStateCallback(id: Long?, state: Int, msg: String?)
}
