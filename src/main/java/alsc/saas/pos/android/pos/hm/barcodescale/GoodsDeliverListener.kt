package alsc.saas.pos.android.pos.hm.barcodescale

/**
 * Gets back the chunk that was sent, or the whole list when doDeliverGoods itself throws.
 */
interface GoodsDeliverListener {
    /**
     * 下发商品回调
     * @param voList 下发商品VO
     * @param state      1 ：成功 2: 失败 ...
     */
    fun deliverStateCallback(
        voList: List<GoodsPluVo>,
        state: Int,
        msg: String = ""
    )
}
