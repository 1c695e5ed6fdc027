/*
 * Sends notes to the kitchen in groups, each naming an order, its item ids, the text to send and a
 * whole-order flag.
 */
package com.ralrolia.saas.pos.hall.order.prod.client.request.dinner;

import com.ralrolia.saas.pos.common.base.BaseRequest;

import java.util.List;

public class NotifyKitchenRequest extends BaseRequest {

    /**
     * 出餐分组数据
     */
    private List<NotifyKitchenGroup> notifyKitchenGroups;

    public List<NotifyKitchenGroup> getNotifyKitchenGroups() {
        return notifyKitchenGroups;
    }

    public void setNotifyKitchenGroups(List<NotifyKitchenGroup> notifyKitchenGroups) {
        this.notifyKitchenGroups = notifyKitchenGroups;
    }

    /**
     * Static nested group. wholeOrder and orderItemIds are separate fields with no rule between
     * them, so a group can set the flag and still list items, or list none.
     */
    public static class NotifyKitchenGroup {

        /**
         * 订单id
         */
        private String orderId;

        /**
         * 分组下菜品id
         */
        private List<String> orderItemIds;

        /**
         * 通知厨房内容
         */
        private String content;

        /**
         * 是否整单通知
         */
        private boolean wholeOrder;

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

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        /**
         * False unless set, the default for a boolean.
         */
        public boolean isWholeOrder() {
            return wholeOrder;
        }

        public void setWholeOrder(boolean wholeOrder) {
            this.wholeOrder = wholeOrder;
        }
    }
}
