/*
 * Extends the batch kitchen message with free text, a whole-order flag and a list of sub-order
 * item ids meant for notifying only specific items.
 */
package com.ralrolia.saas.pos.common.sdk.order.client.dto.msg;

import com.ralrolia.saas.pos.hall.order.prod.client.event.kitchen.BatchOrderKitchenMessage;

import java.util.List;

public class NotifyKitchenMsg extends BatchOrderKitchenMessage {
    /**
     * 信息
     */
    private String content;

    /**
     * 是否全单通知
     */
    private boolean wholeOrder;

    /**
     * 需要通知的子单列表(在指定子单情况下)
     */
    private List<String> orderItemIds;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    /**
     * wholeOrder defaults to false, so a message covers only the listed items unless the flag is
     * set; orderItemIds is meant for that case.
     */
    public boolean isWholeOrder() {
        return wholeOrder;
    }

    public void setWholeOrder(boolean wholeOrder) {
        this.wholeOrder = wholeOrder;
    }

    public List<String> getOrderItemIds() {
        return orderItemIds;
    }

    public void setOrderItemIds(List<String> orderItemIds) {
        this.orderItemIds = orderItemIds;
    }
}
