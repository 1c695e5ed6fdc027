/*
 * Groups dishes for serving, with each group pairing an order id with item ids from that order,
 * and adds a cancel flag and a child-dish setting. Every field carries the OpenField annotation.
 */
package com.ralrolia.saas.pos.hall.order.prod.client.request.dinner;

import com.ralrolia.saas.pos.common.annotations.OpenField;
import com.ralrolia.saas.pos.common.base.BaseRequest;
import com.ralrolia.saas.pos.common.enums.YesOrNoEnum;

import java.util.List;

/**
 * 堂食 分组出餐
 */
public class FinishDishRequest extends BaseRequest {

    @OpenField
    private List<FinishDishGroup> finishDishGroups;
    /**
     * 是否已取消
     */
    @OpenField
    private boolean isCancel;

    /**
     * Starts as the code of YesOrNoEnum.Y, so a caller that never sets it sends that code. Because
     * it is a String, any other value or null can also be set.
     */
    @OpenField
    private String containChildDish = YesOrNoEnum.Y.getCode();

    public List<FinishDishGroup> getFinishDishGroups() {
        return finishDishGroups;
    }

    public void setFinishDishGroups(List<FinishDishGroup> finishDishGroups) {
        this.finishDishGroups = finishDishGroups;
    }

    /**
     * With isCancel and setCancel as accessors, the bean property is cancel. It is false by
     * default.
     */
    public boolean isCancel() {
        return isCancel;
    }

    public void setCancel(boolean cancel) {
        isCancel = cancel;
    }

    public String getContainChildDish() { return containChildDish;}

    public void setContainChildDish(String containChildDish) { this.containChildDish = containChildDish;}

    /**
     * Static nested, so groups can be built and listed without a FinishDishRequest instance.
     */
    public static class FinishDishGroup {

        /**
         * 订单id
         */
        @OpenField
        private String orderId;

        /**
         * 分组下菜品id
         */
        @OpenField
        private List<String> orderItemIds;

        public String getOrderId() {
            return orderId;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }

        public List<String> getOrderItemIds() {
            return orderItemIds;
        }

        public void setOrderItemIds(List<String> orderItemIds) {
            this.orderItemIds = orderItemIds;
        }
    }
}
