/*
 * Input for setting the wait-call state of several cart items: one operation type for the whole
 * batch and, per item, a cart item id with the state to give it.
 */
package com.ralrolia.saas.pos.hall.cart.facade.request.batch;

import com.ralrolia.saas.pos.common.base.CartBaseRequest;

import java.util.List;

public class BatchResetWaitCallRequest extends CartBaseRequest {

    /**
     * 操作类型
     */
    private String type;

    /**
     * Entries are held as given; two entries with the same cart item id are not merged or rejected
     * here.
     */
    private List<WaitCallCartItemInfo> waitCallCartItemList;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public List<WaitCallCartItemInfo> getWaitCallCartItemList() {
        return waitCallCartItemList;
    }

    public void setWaitCallCartItemList(List<WaitCallCartItemInfo> waitCallCartItemList) {
        this.waitCallCartItemList = waitCallCartItemList;
    }

    /**
     * Plain holder for one item; the state is a String and is not checked against any set of
     * values here.
     */
    public static class WaitCallCartItemInfo {

        private String cartItemId;

        /**
         * 等叫状态
         */
        private String waitCallState;

        /**
         * 购物车商品id
         */
        public String getCartItemId() {
            return cartItemId;
        }

        /**
         * The id is stored as given, with no check that the item exists in the cart.
         */
        public void setCartItemId(String cartItemId) {
            this.cartItemId = cartItemId;
        }

        /**
         * 呼叫状态
         */
        public String getWaitCallState() {
            return waitCallState;
        }

        public void setWaitCallState(String waitCallState) {
            this.waitCallState = waitCallState;
        }
    }

}
