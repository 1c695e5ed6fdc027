/*
 * Options for abolishing an order: whether to delete the cart, which defaults to true, and a
 * three-state choice about printing receipts.
 */
package com.ralrolia.saas.pos.common.sdk.order.client.dto.msg;

public class AbolishOrderMsg {

    /**
     * 是否需要删除购物车
     */
    private Boolean needDeleteCart = true;

    /**
     * null:未知
     * true:打印出品与补单小票
     * false:不打印出品与补单小票
     */
    private Boolean printReceipts;

    public Boolean getNeedDeleteCart() {
        return needDeleteCart;
    }

    public void setNeedDeleteCart(Boolean needDeleteCart) {
        this.needDeleteCart = needDeleteCart;
    }

    /**
     * Callers must handle null, which the field documentation defines as unknown, separately from
     * false.
     */
    public Boolean getPrintReceipts() {
        return printReceipts;
    }

    public void setPrintReceipts(Boolean printReceipts) {
        this.printReceipts = printReceipts;
    }

}
