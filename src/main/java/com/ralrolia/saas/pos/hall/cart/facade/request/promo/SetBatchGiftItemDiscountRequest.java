/*
 * Carries a batch gift-item request: the target cart item id, a list of gift groups and a list of
 * reasons. Each group names an order, an order item and a quantity. Because GiftItemGroup is a
 * static nested class, groups are built without an outer request and attached through
 * setGiftItemGroupGroups.
 */
package com.ralrolia.saas.pos.hall.cart.facade.request.promo;

import com.ralrolia.saas.pos.common.base.CartBaseRequest;
import com.ralrolia.saas.pos.common.sdk.order.client.dto.model.common.OrderReasonDto;

import java.math.BigDecimal;
import java.util.List;

public class SetBatchGiftItemDiscountRequest extends CartBaseRequest {


    private String cartItemId;
    private List<GiftItemGroup> giftItemGroupGroups;
    private List<OrderReasonDto> reasons;

    public List<OrderReasonDto> getReasons() {
        return reasons;
    }

    public void setReasons(List<OrderReasonDto> reasons) {
        this.reasons = reasons;
    }

    public List<GiftItemGroup> getGiftItemGroupGroups() {
        return giftItemGroupGroups;
    }

    public void setGiftItemGroupGroups(List<GiftItemGroup> giftItemGroupGroups) {
        this.giftItemGroupGroups = giftItemGroupGroups;
    }

    public String getCartItemId() {
        return cartItemId;
    }

    public void setCartItemId(String cartItemId) {
        this.cartItemId = cartItemId;
    }

    /**
     * One instance per order item to give. The groups are independent, and nothing here stops two
     * groups from naming the same order item.
     */
    public static class GiftItemGroup {
        private String orderId;

        private String orderItemId;

        /**
         * Held as a BigDecimal, so fractional quantities such as 0.5 can be represented. No sign
         * or range check is made here.
         */
        private BigDecimal giveItemNum;


        public String getOrderId() {
            return orderId;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }

        public String getOrderItemId() {
            return orderItemId;
        }

        public void setOrderItemId(String orderItemId) {
            this.orderItemId = orderItemId;
        }

        public BigDecimal getGiveItemNum() {
            return giveItemNum;
        }

        public void setGiveItemNum(BigDecimal giveItemNum) {
            this.giveItemNum = giveItemNum;
        }
    }
}
